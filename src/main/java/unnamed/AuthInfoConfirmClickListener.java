/*
 * Dialog button handler that sends an auth request on click, giving the callback this listener so
 * it can reach the activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.veltelix.travel.ui.auth.AuthInfo;

public class AuthInfoConfirmClickListener implements DialogInterface.OnClickListener {

	final AuthInfo activity;

	public AuthInfoConfirmClickListener(AuthInfo activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		new AuthService(activity).send(new AuthInfoConfirmCallback(this));
	}

}
