/*
 * Action callback whose confirmation triggers onRefresh on the published-routes screen.
 */
package unnamed;

import com.veltelix.travel.ui.route.PublishedRoute;

public class PublishedRouteRefreshListener implements ActionCallback {
    final PublishedRoute route;

    public PublishedRouteRefreshListener(PublishedRoute route_) {
        route = route_;
    }

    @Override
    public void onConfirm() {
        route.onRefresh();
    }
}
