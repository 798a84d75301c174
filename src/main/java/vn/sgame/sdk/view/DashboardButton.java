/*
 * Floating "Menu" button that, when tapped, builds dashboard entries from the dashboard string
 * array and opens the dashboard dialog with them.
 */
package vn.sgame.sdk.view;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import vn.sgame.sdk.R;
import vn.tormerex.game.sdk.dialogs.DialogDashboardNew;
import vn.tormerex.game.sdk.model.DashBoardItem;

public class DashboardButton extends Button implements View.OnClickListener {
	/**
	 * Static, so shared by every button: set on the first tap and cleared when a
	 * DialogDetailDashBoard is dismissed, so later taps open no second dialog meanwhile.
	 */
	public static boolean isPendingClick;

	public DashboardButton(Activity activity) {
		super(activity);
		setText("Menu");
		setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (isPendingClick) return;
		isPendingClick = true;
		List<DashBoardItem> items = new ArrayList<DashBoardItem>();
		// Each array entry must read title|url, because DashBoardItem splits it on the pipe.
		for (String item : getResources().getStringArray(R.array.dashboard)) items.add(new DashBoardItem(item));
		new DialogDashboardNew((Activity) getContext(), items);
	}
}
