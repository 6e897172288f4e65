/*
 * Runnable that calls SettingAboutUs_.callSuperShowVersionInfo on the held instance and logs any
 * RuntimeException under the SettingAboutUs_ tag, so an exception from that call does not reach
 * the thread running it.
 */
package unnamed;

import android.util.Log;

import com.veltelix.travel.ui.SettingAboutUs_;

public class SettingAboutRunnable implements Runnable {
    final SettingAboutUs_ settingAboutUs;

    public SettingAboutRunnable(SettingAboutUs_ settingAboutUs) {
        this.settingAboutUs = settingAboutUs;
    }

    @Override
    public void run() {
        try {
            SettingAboutUs_.callSuperShowVersionInfo(this.settingAboutUs);
        } catch (RuntimeException e) {
            Log.e("SettingAboutUs_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
