/*
 * Holds only the captured LoginAppMain_; every click calls its onLookAroundClick directly, so
 * repeated taps each trigger it.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.LoginAppMain_;

/**
 * Forwards a click to onLookAroundClick, which opens guest browsing.
 */
public class LoginAppMainLookAroundClickListener implements View.OnClickListener {

    final LoginAppMain_ activity;

    public LoginAppMainLookAroundClickListener(LoginAppMain_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onLookAroundClick();
    }
}
