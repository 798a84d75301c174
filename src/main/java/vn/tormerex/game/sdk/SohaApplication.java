/*
 * Application subclass that keeps itself in a static field on creation and passes tracking events
 * to the server log.
 */
package vn.tormerex.game.sdk;

import android.app.Application;

import vn.tormerex.game.sdk.server.SohaServer;

public class SohaApplication extends Application {
	private static SohaApplication instance;

	/**
	 * Returns null until onCreate has run.
	 */
	public static SohaApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	public void trackEvent(String category, String action, String label) {
		SohaServer.log(category, action, label);
	}
}
