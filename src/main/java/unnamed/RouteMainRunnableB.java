/*
 * Runnable that calls RouteMain_.callSuperExitSearchMode for the held screen. Any RuntimeException
 * is caught and logged under the RouteMain_ tag instead of propagating.
 */
package unnamed;

import android.util.Log;

import com.veltelix.travel.ui.route.RouteMain_;

public class RouteMainRunnableB implements Runnable {
    final RouteMain_ main;

    public RouteMainRunnableB(RouteMain_ main) {
        this.main = main;
    }

    @Override
    public void run() {
        try {
            RouteMain_.callSuperExitSearchMode(main);
        } catch (RuntimeException exception) {
            Log.e("RouteMain_", "A runtime exception was thrown while executing code in a runnable", exception);
        }
    }
}
