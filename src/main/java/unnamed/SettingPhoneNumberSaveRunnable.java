/*
 * Runnable that passes its stored user model, together with the generated phone-number screen, to
 * the super fill-phone step; a RuntimeException from that step is logged and swallowed.
 */
package unnamed;

import android.util.Log;

import com.veltelix.travel.model.UserModel;
import com.veltelix.travel.ui.SettingPhoneNumber_;

public class SettingPhoneNumberSaveRunnable implements Runnable {

	final SettingPhoneNumber_ owner;
	/**
	 * Captured at construction, so a delayed run still uses the model given at that time.
	 */
	private final UserModel user;

	public SettingPhoneNumberSaveRunnable(SettingPhoneNumber_ dis,
			UserModel bean) {
		owner = dis;
		user = bean;
	}

	@Override
	public void run() {
		try {
			SettingPhoneNumber_.callSuperFillPhone(owner, user);
		} catch (RuntimeException e) {
			Log.e("SettingPhoneNumber_",
					"A runtime exception was thrown while executing code in a runnable",
					e);
		}
	}
}
