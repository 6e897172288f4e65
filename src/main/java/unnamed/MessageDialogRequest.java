/*
 * Holds what one message dialog needs. show posts MessageDialogShowTask to the UI thread of the
 * context, which must be an Activity, and the callback later gets 0, 1 or 2.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public class MessageDialogRequest {

	Context context;
	ChatActionListener callback;
	String message;
	String confirmText, cancelText;

	public MessageDialogRequest(Context context, ChatActionListener callback,
			String message, String confirmText, String cancelText) {
		this.context = context;
		this.callback = callback;
		this.message = message;
		this.confirmText = confirmText;
		this.cancelText = cancelText;
	}

	public void show() {
		((Activity) context).runOnUiThread(new MessageDialogShowTask(this));
	}
}
