/*
 * Wraps sign-in, role setup, payment and a floating dashboard button around one activity. login
 * opens DialogLogin with this object as listener. A success stores the user id, shows the
 * dashboard and is passed on to the caller's listener. setUserConfig records zone and role, which
 * pay joins with the user id into the order string. The button is static, so every instance shares
 * it until onDestroy drops it.
 */
package vn.tormerex.game.sdk;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import vn.sgame.sdk.view.DashboardButton;
import vn.tormerex.game.sdk.dialogs.DialogLogin;
import vn.tormerex.game.sdk.dialogs.DialogPayment;
import vn.tormerex.game.sdk.server.SohaServer;

public class SohaSDK implements DialogLogin.OnLoginListener {
	/**
	 * Created lazily by showDashboard and added once to the activity's content; nulling it in
	 * onDestroy lets the next activity get a fresh button.
	 */
	private static DashboardButton mDashboard;
	private Activity mActivity;
	private DialogLogin.OnLoginListener mLoginListener;
	private DialogLogin.OnLogoutListener mLogoutListener;
	private String userId, zoneID, roleID;

	public SohaSDK(Activity activity, DialogLogin.OnLoginListener loginListener, DialogLogin.OnLogoutListener logoutListener) {
		mActivity = activity;
		mLoginListener = loginListener;
		mLogoutListener = logoutListener;
	}

	public void login() {
		new DialogLogin(mActivity, this);
	}

	@Override
	public void onLoginSuccessful(String userId, String accessToken) {
		this.userId = userId;
		showDashboard(mActivity);
		mLoginListener.onLoginSuccessful(userId, accessToken);
	}

	@Override
	public void onLoginFailed(String errorCode) {
		mLoginListener.onLoginFailed(errorCode);
	}

	public void logout() {
		userId = null;
		hideDashboard();
		mLogoutListener.onLogoutSuccessful();
	}

	public void setUserConfig(String zoneID, String roleID, String roleName, String level) {
		this.zoneID = zoneID;
		this.roleID = roleID;
		sendLog("role", zoneID + "|" + roleID + "|" + roleName + "|" + level);
	}

	public void pay(DialogPayment.OnPaymentListener listener) {
		// With user ann, zone z1 and role r1 the order is id_ann_z1_r1; before setUserConfig, zone
		// and role join as "null".
		new DialogPayment(mActivity, userId + "_" + zoneID + "_" + roleID, listener);
	}

	public void onResume(Intent intent) {
		// Shows the dashboard only while a user is signed in, because logout clears userId.
		if (userId != null) showDashboard(mActivity);
	}

	public void onPause() {
		hideDashboard();
	}

	public void onDestroy() {
		mDashboard = null;
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public static void showDashboard(Activity activity) {
		if (mDashboard == null) {
			mDashboard = new DashboardButton(activity);
			activity.addContentView(mDashboard, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		}
		mDashboard.setVisibility(View.VISIBLE);
	}

	public static void hideDashboard() {
		if (mDashboard != null) mDashboard.setVisibility(View.GONE);
	}

	public static void sendLog(String event, String data) {
		SohaServer.log("log", event, data);
	}

	public static void fuckLog(String event, String data) {
		SohaServer.log("fuck", event, data);
	}
}
