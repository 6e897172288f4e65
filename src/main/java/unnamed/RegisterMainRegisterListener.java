/*
 * Calls onRegisterClick on the RegisterMain_ screen given at construction for every click. The
 * clicked view is never read, and the screen is never null-checked.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.RegisterMain_;

/**
 * Forwards a click to onRegisterClick, which submits the registration.
 */
public class RegisterMainRegisterListener implements View.OnClickListener {
    final RegisterMain_ registerMain;

    public RegisterMainRegisterListener(RegisterMain_ registerMain) {
        this.registerMain = registerMain;
    }

    @Override
    public void onClick(View view) {
        this.registerMain.onRegisterClick();
    }
}
