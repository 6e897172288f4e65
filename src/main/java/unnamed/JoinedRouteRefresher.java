/*
 * Maps an ActionCallback confirmation to onRefresh on the joined-route screen.
 */
package unnamed;

import com.veltelix.travel.ui.route.JoinedRoute;

public class JoinedRouteRefresher implements ActionCallback {

    final JoinedRoute route;

    public JoinedRouteRefresher(final JoinedRoute route) {
        this.route = route;
    }

    @Override
    public void onConfirm() {
        route.onRefresh();
    }
}
