/*
 * Each click calls showAgreement on the RegistePhone_ screen held since construction. The clicked
 * view is not read, so several views could share this one instance.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.RegistePhone_;

/**
 * Forwards a click to showAgreement so this view opens the agreement.
 */
public class RegistePhoneShowAgreementListener implements View.OnClickListener {
    final RegistePhone_ registePhone;

    public RegistePhoneShowAgreementListener(RegistePhone_ registePhone) {
        this.registePhone = registePhone;
    }

    @Override
    public void onClick(View view) {
        this.registePhone.showAgreement();
    }
}
