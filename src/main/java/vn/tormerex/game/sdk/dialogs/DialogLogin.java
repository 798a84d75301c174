/*
 * Sign-in dialog that checks the typed name and password with the server on each button tap and
 * reports the result to the listener. OnLoginListener is also the interface SohaSDK implements to
 * receive these results.
 */
package vn.tormerex.game.sdk.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import vn.sgame.sdk.R;
import vn.tormerex.game.sdk.server.SohaServer;

public class DialogLogin {
	public interface OnLoginListener {
		void onLoginSuccessful(String userId, String accessToken);

		void onLoginFailed(String errorCode);
	}

	public interface OnLogoutListener {
		void onLogoutSuccessful();
	}

	public DialogLogin(Activity activity, final OnLoginListener listener) {
		final Dialog dialog = new Dialog(activity);
		dialog.setContentView(R.layout.dialog_login);
		final EditText etUser = dialog.findViewById(R.id.etUser);
		final EditText etPass = dialog.findViewById(R.id.etPass);
		dialog.findViewById(R.id.btnLogin).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The server call runs on the UI thread inside the click. It returns null for a
				// refused sign-in, else the user id followed by the access token.
				String[] session = SohaServer.login(etUser.getText().toString(), etPass.getText().toString());
				if (session == null) {
					// The dialog stays open so the user can try again.
					listener.onLoginFailed("refused");
					return;
				}
				// Dismissed before the callback, so the listener already sees the dialog closed.
				dialog.dismiss();
				listener.onLoginSuccessful(session[0], session[1]);
			}
		});
		dialog.show();
	}
}
