/*
 * Runnable that calls PublishedRoute_.callSuperShowTitleUi on the held screen, logging any
 * RuntimeException under the PublishedRoute_ tag instead of letting it escape run().
 */
package unnamed;

import android.util.Log;

import com.veltelix.travel.ui.route.PublishedRoute_;

public class PublishedRouteRunnable implements Runnable {
    final PublishedRoute_ route;

    public PublishedRouteRunnable(PublishedRoute_ route_) {
        route = route_;
    }

    @Override
    public void run() {
        try {
            PublishedRoute_.callSuperShowTitleUi(route);
        } catch(RuntimeException e) {
            Log.e("PublishedRoute_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
