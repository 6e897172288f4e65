/*
 * Runnable that calls JoinedRoute_.callSuperInitViews on the held screen and logs any
 * RuntimeException, so the exception does not propagate out of run().
 */
package unnamed;

import android.util.Log;

import com.veltelix.travel.ui.route.JoinedRoute_;

public class JoinedRouteRunnable implements Runnable {
    final JoinedRoute_ route;

    public JoinedRouteRunnable(JoinedRoute_ route_) {
        route = route_;
    }

    @Override
    public void run() {
        try {
            JoinedRoute_.callSuperInitViews(route);
        } catch(RuntimeException e) {
            Log.e("JoinedRoute_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
