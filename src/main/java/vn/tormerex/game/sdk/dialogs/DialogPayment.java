/*
 * Pay/Cancel alert that charges the given order through the server only when Pay is tapped, then
 * reports either an order id or a dismissal.
 */
package vn.tormerex.game.sdk.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import vn.tormerex.game.sdk.server.SohaServer;

public class DialogPayment {
	public interface OnPaymentListener {
		void onSuccessful(String orderId);

		void onDismiss();
	}

	public DialogPayment(Activity activity, final String order, final OnPaymentListener listener) {
		DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// One listener serves both buttons: Cancel, and a Pay that the server refuses with
				// null, both end in onDismiss.
				String orderId = which == DialogInterface.BUTTON_POSITIVE ? SohaServer.pay(order) : null;
				if (orderId == null) listener.onDismiss();
				else listener.onSuccessful(orderId);
			}
		};
		new AlertDialog.Builder(activity).setTitle("Payment")
				.setPositiveButton("Pay", click).setNegativeButton("Cancel", click).show();
	}
}
