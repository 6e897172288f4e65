/*
 * Receives the answer of the exit dialog and, only for choice 1, calls exitJieban with the stored
 * routeId and the screen's route callback; any other choice does nothing.
 */
package unnamed;

import com.veltelix.travel.ui.route.JoinedRoute;

class JoinedRouteLeaveConfirmListener implements ChatActionListener {

    final JoinedRouteLeaveAction outer;
    private final long routeId;

    JoinedRouteLeaveConfirmListener(final JoinedRouteLeaveAction outer, final long routeId) {
        this.outer = outer;
        this.routeId = routeId;
    }

    @Override
    public void onResult(final int choice) {
        if (1 == choice)
        {
            JoinedRoute joinedRoute = outer.route;
            JoinedRoute.getRouteFetcher(joinedRoute).exitJieban(routeId, JoinedRoute.getRouteCallback(joinedRoute));
        }
    }
}
