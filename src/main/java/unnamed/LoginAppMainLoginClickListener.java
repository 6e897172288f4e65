/*
 * Bound to the login button's view; each click calls onLoginClick on the LoginAppMain_ captured at
 * construction, with no checks of its own.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.LoginAppMain_;

/**
 * Forwards a click to onLoginClick, which sends the form to the login.
 */
public class LoginAppMainLoginClickListener implements View.OnClickListener {

    final LoginAppMain_ activity;

    public LoginAppMainLoginClickListener(LoginAppMain_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onLoginClick();
    }
}
