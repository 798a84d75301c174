/*
 * Opens a dialog whose only content is a WebView loading the given page. Dismissing it clears the
 * dashboard tap guard and shows the dashboard button again.
 */
package vn.tormerex.game.sdk.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.webkit.WebView;

import vn.sgame.sdk.view.DashboardButton;
import vn.tormerex.game.sdk.SohaSDK;

public class DialogDetailDashBoard {
	public DialogDetailDashBoard(final Activity activity, String url) {
		WebView webView = new WebView(activity);
		webView.loadUrl(url);
		Dialog dialog = new Dialog(activity);
		dialog.setContentView(webView);
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface d) {
				// Without this reset every later tap on the dashboard button would be ignored.
				DashboardButton.isPendingClick = false;
				SohaSDK.showDashboard(activity);
			}
		});
		dialog.show();
	}
}
