/*
 * Runs the activity's want load through the static callSuperLoadWant. Any RuntimeException is
 * caught and logged under the activity's tag, so run returns normally.
 */
package unnamed;

import android.util.Log;

import com.veltelix.travel.ui.WantDetails_;

public class WantDetailsRunnable implements Runnable {
    
    final WantDetails_ activity;
    
    public WantDetailsRunnable(WantDetails_ activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        try {
            WantDetails_.callSuperLoadWant(activity);
        } catch (RuntimeException e) {
            Log.e("WantDetails_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
    
}
