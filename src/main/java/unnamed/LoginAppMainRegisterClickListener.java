/*
 * Holds only the captured LoginAppMain_; every click calls its onRegisterClick directly, so
 * repeated taps each trigger it.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.LoginAppMain_;

/**
 * Forwards a click to onRegisterClick, which opens registration.
 */
public class LoginAppMainRegisterClickListener implements View.OnClickListener {

    final LoginAppMain_ activity;

    public LoginAppMainRegisterClickListener(LoginAppMain_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onRegisterClick();
    }
}
