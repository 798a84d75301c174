/*
 * Shows the dashboard as a full-screen, non-cancelable dialog with the given items laid out
 * horizontally. The constructor hides the floating dashboard, records an "open_db" event through
 * three logging calls and then builds the UI. Tapping an item opens a detail dialog for that
 * item's URL and closes this one. Tapping the surrounding layout records "close_db", closes the
 * dialog, clears the button's pending-click flag and shows the floating dashboard again. The same
 * item list drives the list width, the adapter and the item click lookup.
 */
package vn.tormerex.game.sdk.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import java.util.List;

import vn.sgame.sdk.R;
import vn.sgame.sdk.view.DashboardButton;
import vn.sgame.sdk.view.HorizontalListView;
import vn.tormerex.game.sdk.SohaApplication;
import vn.tormerex.game.sdk.SohaSDK;
import vn.tormerex.game.sdk.adapter.AdapterDashboard;
import vn.tormerex.game.sdk.model.DashBoardItem;
import vn.tormerex.game.sdk.utils.ScreenUtils;
import vn.tormerex.game.sdk.utils.Utils;

public class DialogDashboardNew
{
	private Activity mActivity;
	private Dialog mDialog;
	private HorizontalListView lvDashboard;
	private RelativeLayout rlDb;
	private AdapterDashboard mAdapter;
	private List<DashBoardItem> listItem;
	
	/**
	 * Builds the UI from the constructor, so the dialog is shown as soon as the object is created.
	 */
	public DialogDashboardNew(Activity activity, List<DashBoardItem> mListItem)
	{
		this.mActivity = activity;
		this.listItem = mListItem;
		SohaSDK.hideDashboard();
		SohaSDK.fuckLog("open_db", "");
		SohaSDK.sendLog("open_db", "");
		SohaApplication.getInstance().trackEvent("sdk", "open_db", "");
		vInitUI();
	}
	
	public void vInitUI() {
		mDialog = new Dialog(mActivity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		mDialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnim;
		mDialog.getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDialog.setContentView(R.layout.dialog_dashboard_new);
		// The back key cannot dismiss it; only the item and background tap handlers close it.
		mDialog.setCancelable(false);
		mDialog.show();
		
		// Views are looked up after setContentView, because before that the dialog has no content
		// to search.
		rlDb = mDialog.findViewById(R.id.rlDb);		
		lvDashboard = mDialog.findViewById(R.id.lvItemsDashBoard);
		Log.e("____________________________sc", ScreenUtils.getScreenWidth(mActivity)+"");
		RelativeLayout.LayoutParams layouParam = (RelativeLayout.LayoutParams) lvDashboard.getLayoutParams();
		// Width is item count times the itemSize dimension in pixels, for example 4 items at 60 px
		// each gives 240 px, so the strip is only as wide as its items.
		layouParam.width = (int) (listItem.size() * mActivity.getResources().getDimension(R.dimen.itemSize));
		Log.e("________________________________dp",Utils.dpToPx(mActivity, listItem.size() * 60) + "__" + layouParam.width );
		lvDashboard.requestLayout();
		
		mAdapter  = new AdapterDashboard(mActivity, listItem);
		lvDashboard.setAdapter(mAdapter);

		lvDashboard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
									int pos, long id) {
                // pos indexes the same list the adapter shows. Unlike the background tap, this
                // path does not show the floating dashboard again.
                new DialogDetailDashBoard(mActivity, listItem.get(pos).getUrl());
                mDialog.dismiss();
			}
		});
		
		rlDb.setOnClickListener(new OnClickListener() 
		{		
			@Override
			public void onClick(View v) 
			{
				SohaSDK.fuckLog("close_db", "");
				SohaSDK.sendLog("close_db", "");
				SohaApplication.getInstance().trackEvent("sdk", "close_db", "");
				mDialog.dismiss();
				// Clears the flag so the dashboard button accepts its next click, then shows the
				// button again.
				DashboardButton.isPendingClick = false;
				SohaSDK.showDashboard(mActivity);
			}
		});
		
		rlDb.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Returns false so the touch is not consumed and the click listener still fires.
                return false;
            }
        });		
	}
}
