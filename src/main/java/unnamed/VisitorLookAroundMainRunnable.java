/*
 * Runs the activity's first-page load through the static callSuperLoadFirstPage. Any
 * RuntimeException is logged under the activity's tag, so it does not escape run.
 */
package unnamed;

import android.util.Log;

import com.veltelix.travel.ui.VisitorLookAroundMain_;

public class VisitorLookAroundMainRunnable implements Runnable {
    
    final VisitorLookAroundMain_ activity;
    
    public VisitorLookAroundMainRunnable(VisitorLookAroundMain_ activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        try {
            VisitorLookAroundMain_.callSuperLoadFirstPage(activity);
        } catch (RuntimeException e) {
            // Errors that are not RuntimeExceptions are not caught here and still propagate.
            Log.e("VisitorLookAroundMain_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
    
}
