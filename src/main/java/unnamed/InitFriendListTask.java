/*
 * Posted as a Runnable that calls ContactsMain_.callSuperInitFriendList for one activity; catching
 * here keeps a failure from reaching the thread that runs the task.
 */
package unnamed;

import android.util.Log;

import com.veltelix.travel.ui.ContactsMain_;

/**
 * Runs the friend list's first load once the views are bound; runtime exceptions are logged.
 */
public class InitFriendListTask implements Runnable {

	final ContactsMain_ activity;

	public InitFriendListTask(ContactsMain_ activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			ContactsMain_.callSuperInitFriendList(activity);
		} catch (RuntimeException e) {
			Log.e("ContactsMain_", "A runtime exception was thrown while executing code in a runnable", e);
		}
	}
}
