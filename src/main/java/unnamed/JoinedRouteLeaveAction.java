/*
 * Asks for confirmation before exiting the route with the given routeId: the dialog is stored on
 * the screen through setRouteAdapter, then shown, and JoinedRouteLeaveConfirmListener handles the
 * answer.
 */
package unnamed;

import com.veltelix.travel.ui.route.JoinedRoute;

public class JoinedRouteLeaveAction implements UnfollowListener {

    final JoinedRoute route;

    public JoinedRouteLeaveAction(final JoinedRoute route) {
        this.route = route;
    }

    @Override
    public void onUnfollow(final long routeId) {
        JoinedRoute.setRouteAdapter(route, new MessageDialogRequest(
                route, new JoinedRouteLeaveConfirmListener(this, routeId),
                "是否退出该行程？", null, null
        ));
        JoinedRoute.getRouteAdapter(route).show();
    }
}
