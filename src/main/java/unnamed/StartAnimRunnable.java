/*
 * Runnable that calls the generated start screen's super init-data-and-login step, then logs and
 * swallows any RuntimeException so it does not escape the runnable.
 */
package unnamed;

import android.util.Log;

import com.veltelix.travel.ui.StartAnimMain_;

public class StartAnimRunnable implements Runnable {

    final StartAnimMain_ owner;

    public StartAnimRunnable(StartAnimMain_ owner) {
        this.owner = owner;
    }

	@Override
	public void run() {
        try {
            StartAnimMain_.callSuperInitDataAndLogin(owner);
        } catch (RuntimeException e) {
        	Log.e("StartAnimMain_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
