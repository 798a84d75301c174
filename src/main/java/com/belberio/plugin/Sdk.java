/*
 * Static bridge between a Cocos2d-x Lua game and a login and payment SDK. initSdk must run first:
 * it stores the activity and creates the SDK object with the login and logout listeners, and
 * almost every other method dereferences both without a null check. Lua registers a function
 * handle through setCallback, and a successful login sends a "LOGIN|token|userId" string back to
 * it on the GL thread. Calls that open SDK dialogs are posted to the UI thread, and activity
 * lifecycle events are forwarded to the SDK.
 */
package com.belberio.plugin;

import android.content.Intent;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

import vn.tormerex.game.sdk.SohaSDK;
import vn.tormerex.game.sdk.dialogs.DialogLogin;
import vn.tormerex.game.sdk.dialogs.DialogPayment;
import vn.tormerex.game.sdk.utils.Utils;

public class Sdk {

	/**
	 * Activity given to initSdk, shared by every static method; null until initSdk runs.
	 */
	private static Cocos2dxActivity _context = null;
	private static SohaSDK mSohaSDK;
	/**
	 * Lua function handle set by setCallback; stays 0 until then and is used only when login
	 * succeeds.
	 */
	private static int _luaCallback = 0; //lua call function

	public static boolean initSdk(Cocos2dxActivity context) {
		_context = context;

		mSohaSDK = new SohaSDK(_context, mLoginListener, mLogoutListener);

		return true;
	}

	/**
	 * Feature names joined by "|", giving "login|pay".
	 */
	public static String getSupportList() {
		String str = "";

		str += "login|";
		str += "pay";

		return str;
	}

	public static void loadLibrary(){

	}

	public static void setCallback(int luaCallback) {
		Sdk._luaCallback = luaCallback;
	}

	/**
	 * The SDK login is posted to the UI thread, since Lua calls arrive on the GL thread.
	 */
	public static void login() {
		Log.d("========", "login");
        _context.runOnUiThread(new Runnable() {
	          public void run() {
	        	  mSohaSDK.login();
	          }
	    });
	}



	public static void logout() {
		Log.d("logout", "logout");
        _context.runOnUiThread(new Runnable() {
	          public void run() {
	        	  mSohaSDK.logout();
	          }
	    });
	}

	public static void showToolBar() {
		_context.runOnUiThread(new Runnable() {
			public void run() {
			}
		});
	}

	public static void enterPlatform() {
		_context.runOnUiThread(new Runnable() {
			public void run() {
			}
		});
	}

	/**
	 * Only zone, role ID, role name and level reach the SDK; the level becomes text, so 12 becomes
	 * "12", and dataType and ext are not used.
	 */
	public static void submitLoginGameRole(String roleID, String roleName, int roleLevel, String zoneID, String zoneName, int dataType, String ext) {
		Log.d("========", "submitLoginGameRole");
		mSohaSDK.setUserConfig(zoneID, roleID, roleName, roleLevel+"");
	}

	/**
	 * Opens the SDK payment flow on the UI thread with a listener that shows a toast on success
	 * and logs an error on dismiss.
	 */
	public static void pay(
			int price,
			int productID,
			final String productName,
			int productCount,
			String zoneID,
			String UIN,
			String roleID, final String roleName,String token) {
		_context.runOnUiThread(new Runnable() {
			public void run() {
				mSohaSDK.pay(new DialogPayment.OnPaymentListener() {
					@Override
					public void onSuccessful(String orderId) {
						// An empty order ID or the literal text "null" gives the toast without an
						// ID.
						if (orderId.equals("") || orderId.equals("null"))
						{
							Utils.toast(_context, "Payment successful");
						}
						else
						{
							Utils.toast(_context, "Payment successful; orderId="+orderId);
						}
					}

					@Override
					public void onDismiss() {
						Log.e("pay", "pay failed!!!");
					}
				});
			}
		});
	}

	public static void exitGame() {
		
	}
	
	 /**
	  * On success it builds "LOGIN|<accessToken>|<userId>", for example token "abc" and user "42"
	  * give "LOGIN|abc|42", and calls the Lua handle on the GL thread where Lua runs.
	  */
	 private static DialogLogin.OnLoginListener mLoginListener = new DialogLogin.OnLoginListener() {
			@Override
			public void onLoginSuccessful(final String userId, String accessToken) {
				final StringBuilder sb = new StringBuilder();
				sb.append("LOGIN");
				sb.append("|");
				sb.append(accessToken + "|");
				sb.append(userId);
				_context.runOnGLThread(new Runnable() {
					
					@Override
					public void run() {
						Cocos2dxLuaJavaBridge.callLuaFunctionWithString(_luaCallback, sb.toString());
						Log.e("TAG", "sb: LOGIN");
					}
				});
			}

			@Override
			public void onLoginFailed(String errorCode) {
				Log.e("Login", "login faild:" + errorCode);

			}
		};

		/**
		 * After a successful logout, the login flow is opened again at once.
		 */
		private static DialogLogin.OnLogoutListener mLogoutListener = new DialogLogin.OnLogoutListener() {
			@Override
			public void onLogoutSuccessful() {
				mSohaSDK.login();
			}
		};

	/**
	 * Passes the activity's current intent to the SDK on resume.
	 */
	public static void onResume() {
		mSohaSDK.onResume(_context.getIntent());
	}

	public static void onPause() {
		mSohaSDK.onPause();
	}

	public static void onDestroy() {
		mSohaSDK.onDestroy();
	}

	public static void onNewIntent(Intent intent) {
	}

	public static void onStart() {
	}

	public static void onStop() {
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		mSohaSDK.onActivityResult(requestCode, resultCode, data);
	}
}
