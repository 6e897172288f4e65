/*
 * Each click calls onLoginClick on the RegistePhone_ screen held since construction. The clicked
 * view is not read, so several views could share this one instance.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.RegistePhone_;

/**
 * Forwards a click to onLoginClick so this view starts the login step.
 */
public class RegistePhoneLoginListener implements View.OnClickListener {
    final RegistePhone_ registePhone;

    public RegistePhoneLoginListener(RegistePhone_ registePhone) {
        this.registePhone = registePhone;
    }

    @Override
    public void onClick(View view) {
        this.registePhone.onLoginClick();
    }
}
