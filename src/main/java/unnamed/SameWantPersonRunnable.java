/*
 * Runnable that calls SameWantPerson_.callSuperInitMap on the held instance and logs any
 * RuntimeException under the SameWantPerson_ tag, so an exception from that call does not reach
 * the thread running it.
 */
package unnamed;

import android.util.Log;

import com.veltelix.travel.ui.SameWantPerson_;

public class SameWantPersonRunnable implements Runnable {
    final SameWantPerson_ sameWantPerson;

    public SameWantPersonRunnable(SameWantPerson_ sameWantPerson) {
        this.sameWantPerson = sameWantPerson;
    }

    @Override
    public void run() {
        try {
            SameWantPerson_.callSuperInitMap(this.sameWantPerson);
        } catch (RuntimeException e) {
            Log.e("SameWantPerson_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
