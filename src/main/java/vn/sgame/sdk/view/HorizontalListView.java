/*
 * Grid that lays every adapter item out in a single row by making the column count equal the item
 * count.
 */
package vn.sgame.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;
import android.widget.ListAdapter;

public class HorizontalListView extends GridView {
	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// Needs a non-null adapter, since its count is read before it is set; five items give five
		// columns.
		setNumColumns(adapter.getCount());
		super.setAdapter(adapter);
	}
}
