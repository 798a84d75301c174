/*
 * Robolectric tests that drive the game activity through the Sdk plugin the way a user would:
 * signing in through the login dialog, paying through the alert and tapping the floating
 * dashboard. Each test starts from a fully set-up activity. Results are read from captured logs,
 * toasts and the latest dialog, which the login, latest and dashboard helpers expose.
 */
package com.belberio.plugin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.ComponentName;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;

import org.cocos2dx.lua.AppActivity;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import vn.sgame.sdk.R;
import vn.sgame.sdk.view.DashboardButton;
import vn.tormerex.game.sdk.server.SohaServer;

@RunWith(RobolectricTestRunner.class)
public class SdkTest {
	ActivityController<AppActivity> game = Robolectric.buildActivity(AppActivity.class).setup();

	@After
	public void end() {
		game.destroy();
		// Both flags are static, so they would carry into the next test if not reset here.
		SohaServer.paid = DashboardButton.isPendingClick = false;
	}

	Dialog login(String password) {
		Sdk.setCallback(7);
		Sdk.login();
		Dialog dialog = latest();
		((EditText) dialog.findViewById(R.id.etUser)).setText("ann");
		((EditText) dialog.findViewById(R.id.etPass)).setText(password);
		dialog.findViewById(R.id.btnLogin).performClick();
		return dialog;
	}

	Dialog latest() {
		return ShadowDialog.getLatestDialog();
	}

	View dashboard() {
		// Expects the dashboard to be the first child of the content frame, since the activity
		// sets no content view of its own.
		return ((ViewGroup) game.get().findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void loginLogoutAndLifecycle() throws Exception {
		assertEquals("login|pay", Sdk.getSupportList());
		// getReceiverInfo throws when the receiver is not declared in the manifest, which fails
		// the test.
		game.get().getPackageManager().getReceiverInfo(new ComponentName(game.get(), ExAlarmReceiver.class), 0);
		// An empty password is refused, so the dialog stays up and Lua receives nothing.
		assertTrue(login("").isShowing());
		assertTrue(ShadowLog.getLogsForTag("Lua").isEmpty());
		login("pw");
		// Lua callback 7 receives LOGIN, then the 36-character token, then the user id.
		assertTrue(ShadowLog.getLogsForTag("Lua").get(0).msg.matches("7:LOGIN\\|[0-9a-f-]{36}\\|id_ann"));
		assertEquals("sb: LOGIN", ShadowLog.getLogsForTag("TAG").get(0).msg);
		game.pause();
		assertFalse(dashboard().isShown());
		game.resume();
		assertTrue(dashboard().isShown());
		Sdk.logout();
		assertFalse(dashboard().isShown());
		assertTrue(latest().isShowing());
	}

	void pay() {
		Sdk.pay(5, 1, "gems", 1, "z1", "u", "r1", "Hero", "t");
		((AlertDialog) latest()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs the tasks posted to the main looper, so the payment result is delivered before the
		// test asserts.
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void payIsUnpaidUnlessBillingIsSetToPay() {
		login("pw");
		Sdk.submitLoginGameRole("r1", "Hero", 12, "z1", "Zone", 0, "");
		pay();
		// With billing off the server returns null, so the test expects only a failure log and no
		// toast.
		assertEquals("pay failed!!!", ShadowLog.getLogsForTag("pay").get(0).msg);
		assertNull(ShadowToast.getLatestToast());
		// Turns billing on, so the next pay returns an order id.
		SohaServer.paid = true;
		pay();
		// The order id is user, zone and role joined by underscores, followed by the server's
		// running order count.
		assertTrue(ShadowToast.getTextOfLatestToast().matches("Payment successful; orderId=id_ann_z1_r1_\\d+"));
	}

	@Test
	public void floatingDashboard() {
		login("pw");
		dashboard().performClick();
		Dialog dialog = latest();
		GridView list = dialog.findViewById(R.id.lvItemsDashBoard);
		assertEquals(3, list.getCount());
		assertEquals(180, list.getLayoutParams().width);
		assertFalse(dashboard().isShown());
		// Position 1 is the second dashboard entry, which is expected to open the support page.
		list.performItemClick(null, 1, 1);
		assertFalse(dialog.isShowing());
		Dialog page = latest();
		View web = ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("https://example.com/support", shadowOf((WebView) web).getLastLoadedUrl());
		page.dismiss();
		// Lets the dismiss listener run, clearing the tap guard so the next tap opens the
		// dashboard again.
		ShadowLooper.idleMainLooper();
		dashboard().performClick();
		dialog = latest();
		// rlDb is expected to act as a close area that restores the button without opening a page.
		dialog.findViewById(R.id.rlDb).performClick();
		assertFalse(dialog.isShowing() || DashboardButton.isPendingClick);
		assertTrue(dashboard().isShown());
	}
}
