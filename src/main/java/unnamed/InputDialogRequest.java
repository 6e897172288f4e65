/*
 * Carries the context, callback and texts for one input dialog. show posts InputDialogShowTask to
 * the activity's UI thread, so the context must be an Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public class InputDialogRequest {

	Context context;
	InputDialogCallback callback;
	String title, hint, confirmText, cancelText;

	public InputDialogRequest(Context context, InputDialogCallback callback,
			String title, String hint, String confirmText, String cancelText) {
		this.context = context;
		this.callback = callback;
		this.title = title;
		this.hint = hint;
		this.confirmText = confirmText;
		this.cancelText = cancelText;
	}

	public void show() {
		((Activity) context).runOnUiThread(new InputDialogShowTask(this));
	}
}
