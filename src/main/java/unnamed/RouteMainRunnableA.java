/*
 * Runnable that calls RouteMain_.callSuperInitViews for the held screen. Any RuntimeException is
 * caught and logged under the RouteMain_ tag instead of propagating.
 */
package unnamed;

import android.util.Log;

import com.veltelix.travel.ui.route.RouteMain_;

public class RouteMainRunnableA implements Runnable {
    final RouteMain_ main;

    public RouteMainRunnableA(RouteMain_ main) {
        this.main = main;
    }

    @Override
    public void run() {
        try {
            RouteMain_.callSuperInitViews(main);
        } catch (RuntimeException exception) {
            Log.e("RouteMain_", "A runtime exception was thrown while executing code in a runnable", exception);
        }
    }
}
