/*
 * Runnable that calls RegisterMain_.callSuperShowRegisterTitle on the held instance, logging any
 * RuntimeException under the RegisterMain_ tag instead of letting it reach the thread that runs
 * it.
 */
package unnamed;

import android.util.Log;

import com.veltelix.travel.ui.RegisterMain_;

public class RegisterMainRunnable implements Runnable {
    final RegisterMain_ registerMain;

    public RegisterMainRunnable(RegisterMain_ registerMain) {
        this.registerMain = registerMain;
    }

    @Override
    public void run() {
        try {
            RegisterMain_.callSuperShowRegisterTitle(this.registerMain);
        } catch (RuntimeException e) {
            Log.e("RegisterMain_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
