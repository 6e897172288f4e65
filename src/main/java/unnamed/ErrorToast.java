/*
 * Static helpers that show short toasts for missing data and for data that cannot be parsed, and
 * log exceptions under the ErrorToast tag.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * The common error toasts and the error log.
 */
public class ErrorToast {

	private static final String TAG = "ErrorToast";

	public static void showNoDataToast(Context context) {
		Toast.makeText(context, "没有数据", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Shown when a reply is not the JSON the parser expects; the cause is logged.
	 */
	public static void showJsonError(Context context, Exception e) {
		logException(e);
		Toast.makeText(context, "数据解析错误", Toast.LENGTH_SHORT).show();
	}

	public static void logException(Exception e) {
		// Passing the exception as the third argument makes Log.e write its stack trace as well.
		Log.e(TAG, String.valueOf(e), e);
	}
}
