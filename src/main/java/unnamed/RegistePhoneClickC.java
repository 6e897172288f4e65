package unnamed;

import android.view.View;

import com.veltelix.travel.ui.RegistePhone_;

/**
 * Forwards a click to onLoginClick so this view starts the login step.
 */
public class RegistePhoneClickC implements View.OnClickListener {
    final RegistePhone_ registePhone;

    public RegistePhoneClickC(RegistePhone_ registePhone) {
        this.registePhone = registePhone;
    }

    @Override
    public void onClick(View view) {
        this.registePhone.onLoginClick();
    }
}
