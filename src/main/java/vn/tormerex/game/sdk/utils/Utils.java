/*
 * Helpers for showing short toasts and for converting dp to pixels.
 */
package vn.tormerex.game.sdk.utils;

import android.content.Context;
import android.widget.Toast;

public class Utils {
	public static void toast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	public static int dpToPx(Context context, int dp) {
		// Scales by display density and rounds, so 3 dp at density 1.5 gives 4.5, which rounds to
		// 5 px.
		return Math.round(dp * context.getResources().getDisplayMetrics().density);
	}
}
