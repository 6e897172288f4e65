/*
 * Holds the SettingPhoneNumber_ given at construction and relays every click to it, without
 * reading the view.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.SettingPhoneNumber_;

/**
 * Click listener whose only action is the owner's onBackClick.
 */
public class SettingPhoneNumberBackClick implements View.OnClickListener {

	final SettingPhoneNumber_ owner;

	public SettingPhoneNumberBackClick(SettingPhoneNumber_ dis) {
		owner = dis;
	}

	@Override
	public void onClick(View v) {
		owner.onBackClick();
	}
}
