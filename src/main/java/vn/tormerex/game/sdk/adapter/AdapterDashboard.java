/*
 * Array adapter that renders each dashboard item as a single-text row, whose text is the item's
 * toString, that is, its title.
 */
package vn.tormerex.game.sdk.adapter;

import android.app.Activity;
import android.widget.ArrayAdapter;

import java.util.List;

import vn.tormerex.game.sdk.model.DashBoardItem;

public class AdapterDashboard extends ArrayAdapter<DashBoardItem> {
	public AdapterDashboard(Activity activity, List<DashBoardItem> items) {
		super(activity, android.R.layout.simple_list_item_1, items);
	}
}
