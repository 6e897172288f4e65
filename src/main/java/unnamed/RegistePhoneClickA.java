package unnamed;

import android.view.View;

import com.veltelix.travel.ui.RegistePhone_;

/**
 * Forwards a click to showAgreement so this view opens the agreement.
 */
public class RegistePhoneClickA implements View.OnClickListener {
    final RegistePhone_ registePhone;

    public RegistePhoneClickA(RegistePhone_ registePhone) {
        this.registePhone = registePhone;
    }

    @Override
    public void onClick(View view) {
        this.registePhone.showAgreement();
    }
}
