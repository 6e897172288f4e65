/*
 * Runnable that calls RouteDetails_.runLoadRouteData for the held screen. Any RuntimeException is
 * caught and logged under the RouteDetails_ tag instead of propagating.
 */
package unnamed;

import android.util.Log;

import com.veltelix.travel.ui.route.RouteDetails_;

public class RouteDetailsRunnable implements Runnable {
    final RouteDetails_ details;

    public RouteDetailsRunnable(RouteDetails_ details) {
        this.details = details;
    }

    @Override
    public void run() {
        try {
            RouteDetails_.runLoadRouteData(details);
        } catch (RuntimeException exception) {
            Log.e("RouteDetails_", "A runtime exception was thrown while executing code in a runnable", exception);
        }
    }
}
