/*
 * Loads the route list with city names for the joined-route screen and shows it in the
 * pull-to-refresh list. load shows an overlay under the request id taken at construction and
 * cancel hides it. A parser is created on the screen only when none exists, then reused.
 */
package unnamed;

import com.veltelix.travel.ui.route.JoinedRoute;

import java.util.ArrayList;

import org.json.JSONException;

public class JoinedRouteLoadTask extends ResponseCallback {

    final JoinedRoute route;
    final long uid;

    public JoinedRouteLoadTask(final JoinedRoute route) {
        this.route = route;
        this.uid = ChatHelper.nextRequestId(route);
    }

    @Override
    public void load() {
        LoadingOverlay.showOverlay(route, uid);
    }

    @Override
    public void onResponse(final String response) {
        if (StringUtils.isNotEmpty(response)) {
            if (JoinedRoute.getRouteRequester(route) == null) {
                JoinedRoute.setRouteRequester(route, new TravelJsonParser());
            }
            // Routes are reset to an empty list before parsing, so a JSONException leaves the
            // stored routes empty rather than holding the previous ones.
            JoinedRoute.setRoutes(route, new ArrayList());
            try {
                JoinedRoute.setRoutes(route, JoinedRoute.getRouteRequester(route).parseJiebanWithCityNames(response));
                JoinedRoute.callShowRoutes(route, JoinedRoute.getRoutes(route));
            } catch (JSONException e) {
                ErrorToast.showJsonError(route, e);
            }
        } else {
            ErrorToast.showNoDataToast(route);
        }
        // Refresh and load-more are completed whatever the response was; onError completes them
        // too.
        if (JoinedRoute.isRefreshing(route) && route.listView != null) {
            JoinedRoute.setRefreshing(route, false);
            route.listView.onRefreshComplete(false);
        } else if (route.listView != null) {
            route.listView.onRefreshComplete();
        }
    }

    @Override
    public void onError(Throwable e, String response) {
        JoinedRoute.callRefreshList(route);
        if (JoinedRoute.isRefreshing(route) && route.listView != null) {
            JoinedRoute.setRefreshing(route, false);
            route.listView.onRefreshComplete(false);
        } else if (route.listView != null) {
            // With no refresh pending, a failure ends load-more, while onResponse ends the refresh
            // header instead.
            route.listView.onLoadMoreComplete();
        }
    }

    @Override
    public void cancel() {
        LoadingOverlay.hideOverlay(uid);
    }
}
