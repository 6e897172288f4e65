/*
 * show posts LoadingDialogShowTask to the Activity's UI thread, which opens NetworkErrorDialog
 * unless one is showing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public class LoadingDialogRequest {

	Context context;

	public LoadingDialogRequest(Context context) {
		super();
		this.context = context;
	}

	public void show() {
		((Activity) context).runOnUiThread(new LoadingDialogShowTask(this));
	}
}
