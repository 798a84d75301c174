// Stand-in for the SDK's servers (sign-in, billing, event log).
package vn.tormerex.game.sdk.server;

import android.util.Log;

import java.util.UUID;

public class SohaServer {
	public static boolean paid; // set by tests only
	private static int orders;

	public static String[] login(String userName, String password) {
		if (userName.isEmpty() || password.isEmpty()) return null;
		return new String[] {"id_" + userName, UUID.randomUUID().toString()};
	}

	public static String pay(String order) {
		return paid ? order + "_" + ++orders : null;
	}

	public static void log(String kind, String event, String data) {
		Log.i("SohaServer", kind + "|" + event + "|" + data);
	}
}
