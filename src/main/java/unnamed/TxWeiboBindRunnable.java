/*
 * Runnable that calls the generated bind screen's super show-enter-button step, then logs and
 * swallows any RuntimeException so it does not escape the runnable.
 */
package unnamed;

import android.util.Log;

import com.veltelix.travel.ui.TxWeiboBind_;

public class TxWeiboBindRunnable implements Runnable {

    final TxWeiboBind_ owner;

    public TxWeiboBindRunnable(TxWeiboBind_ owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            TxWeiboBind_.callSuperShowEnterButton(owner);
        } catch (RuntimeException e) {
            Log.e("TxWeiboBind_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
