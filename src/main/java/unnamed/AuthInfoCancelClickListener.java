/*
 * Dialog button handler whose click takes no action, so pressing that button changes no state in
 * this code.
 */
package unnamed;

import android.content.DialogInterface;

import com.veltelix.travel.ui.auth.AuthInfo;

public class AuthInfoCancelClickListener implements DialogInterface.OnClickListener {

	final AuthInfo activity;

	public AuthInfoCancelClickListener(AuthInfo activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		// DO NOTHING
	}

}
