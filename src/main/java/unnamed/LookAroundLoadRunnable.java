/*
 * Runnable that calls LookAroundMain_.invokeSuperInit on the held activity, catching any
 * RuntimeException and logging it under the LookAroundMain_ tag so it does not escape run.
 */
package unnamed;

import android.util.Log;

import com.veltelix.travel.ui.LookAroundMain_;

public class LookAroundLoadRunnable implements Runnable {
    private final LookAroundMain_ lookAroundActivity;

    public LookAroundLoadRunnable(LookAroundMain_ activity) {
        lookAroundActivity = activity;
    }

    @Override
    public void run() {
        try {
            LookAroundMain_.invokeSuperInit(lookAroundActivity);
        } catch (RuntimeException e) {
            Log.e("LookAroundMain_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
