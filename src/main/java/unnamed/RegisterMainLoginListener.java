/*
 * Calls onLoginClick on the RegisterMain_ screen given at construction for every click. The
 * clicked view is never read, and the screen is never null-checked.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.RegisterMain_;

/**
 * Forwards a click to onLoginClick on the registration screen.
 */
public class RegisterMainLoginListener implements View.OnClickListener {
    final RegisterMain_ registerMain;

    public RegisterMainLoginListener(RegisterMain_ registerMain) {
        this.registerMain = registerMain;
    }

    @Override
    public void onClick(View view) {
        this.registerMain.onLoginClick();
    }
}
