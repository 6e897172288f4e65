/*
 * Runnable that calls the generated book screen's super load-books step, then logs and swallows
 * any RuntimeException so it does not escape the runnable.
 */
package unnamed;

import android.util.Log;

import com.veltelix.travel.ui.TravelBookMain_;

public class TravelBookRunnable implements Runnable {

    final TravelBookMain_ owner;

    public TravelBookRunnable(TravelBookMain_ owner) {
        this.owner = owner;
    }

	@Override
	public void run() {
        try {
            TravelBookMain_.callSuperLoadBooks(owner);
        } catch (RuntimeException e) {
        	Log.e("TravelBookMain_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
