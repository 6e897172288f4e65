/*
 * Each click calls onGetCodeClick on the RegistePhone_ screen held since construction. The clicked
 * view is not read, so several views could share this one instance.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.RegistePhone_;

/**
 * Forwards a click to onGetCodeClick so this view asks for a code.
 */
public class RegistePhoneGetCodeListener implements View.OnClickListener {
    final RegistePhone_ registePhone;

    public RegistePhoneGetCodeListener(RegistePhone_ registePhone) {
        this.registePhone = registePhone;
    }

    @Override
    public void onClick(View view) {
        this.registePhone.onGetCodeClick();
    }
}
