/*
 * Action callback whose confirmation triggers onRefresh on the route cities screen.
 */
package unnamed;

import com.veltelix.travel.ui.route.RouteCities;

public class RouteCitiesRefreshListener implements ActionCallback {
    final RouteCities cities;

    public RouteCitiesRefreshListener(RouteCities cities_) {
        cities = cities_;
    }

    @Override
    public void onConfirm() {
        cities.onRefresh();
    }
}
