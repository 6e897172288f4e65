/*
 * Runnable that calls the generated settings screen's super fill-user-info step, then logs and
 * swallows any RuntimeException so it never propagates to the thread that runs it.
 */
package unnamed;

import android.util.Log;

import com.veltelix.travel.ui.SettingMain_;

public class SettingMainInitRunnable implements Runnable {

    final SettingMain_ owner;

    public SettingMainInitRunnable(SettingMain_ owner) {
        this.owner = owner;
    }

	@Override
	public void run() {
        try {
            SettingMain_.callSuperFillUserInfo(owner);
        } catch (RuntimeException e) {
        	Log.e("SettingMain_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
