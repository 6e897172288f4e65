/*
 * Dispatches messages to the held activity by code: 1 calls a(false) only while c is set, 2 calls
 * a_3() then a_6.c_2(), and any other code falls through to Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;

public class ActivityHandler extends Handler {
	final FragmentActivity activity;
	
	public ActivityHandler(final FragmentActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 1:
				if (this.activity.c) {
					this.activity.a(false);
				}
				break;
			case 2:
				this.activity.a_3();
				activity.a_6.c_2();
				break;
			default:
				super.handleMessage(msg);
				break;
		}
	}	
}
