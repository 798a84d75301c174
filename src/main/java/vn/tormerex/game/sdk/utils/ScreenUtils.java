/*
 * Returns the display width in pixels from the activity's resources.
 */
package vn.tormerex.game.sdk.utils;

import android.app.Activity;

public class ScreenUtils {
	public static int getScreenWidth(Activity activity) {
		return activity.getResources().getDisplayMetrics().widthPixels;
	}
}
