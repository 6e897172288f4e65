/*
 * Loads published routes for the PublishedRoute screen, bracketing the request with a loading
 * overlay keyed by a per-request id. A non-empty response is parsed into route summaries, stored
 * on the screen and shown. Afterwards the list's refresh or load-more state is reset.
 */
package unnamed;

import com.veltelix.travel.ui.route.PublishedRoute;

import java.util.ArrayList;

import org.json.JSONException;

public class PublishedRouteLoadCallback extends ResponseCallback{
    final PublishedRoute route;
    final long routeId;

    public PublishedRouteLoadCallback(PublishedRoute route_) {
        route = route_;
        routeId = ChatHelper.nextRequestId(route_);
    }

    @Override
    public void onRequestStart() {
        LoadingOverlay.showOverlay(route, routeId);
    }

    @Override
    public void onResponse(String response) {
        if (StringUtils.isNotEmpty(response)) {
            // The parser is created on first use and then kept on the screen for later responses.
            if(null == PublishedRoute.getPageLoader(route)){
            	PublishedRoute.setPageLoader(route, new TravelJsonParser());
            }
            // The stored routes are cleared before parsing, so a JSONException leaves the stored
            // list empty rather than holding the previous routes.
            PublishedRoute.setRoutes(route, new ArrayList());
            try {
                PublishedRoute.setRoutes(route, PublishedRoute.getPageLoader(route).parseJiebanSummaries(response));
                PublishedRoute.doShowRoutes(route, PublishedRoute.getRoutes(route));
            } catch (JSONException e) {
                ErrorToast.showJsonError(route, e);
            }
        } else {
            ErrorToast.showNoDataToast(route);
        }

        // After a load-more response, load-more is switched off; otherwise the pull-to-refresh
        // indicator is completed. Both branches are skipped when the list view is null.
        if (PublishedRoute.isLoadingMore(route) && route.routeListView != null) {
        	PublishedRoute.setLoadingMore(route, false);
            route.routeListView.setLoadMoreEnabled(false);
        } else if (route.routeListView != null) {
            route.routeListView.onRefreshComplete();
        }
    }

    @Override
    public void onError(Throwable error, String content) {
    	// Any network error schedules a reload and ends the list's refresh or load-more state.
    	PublishedRoute.doReloadRoutes(route);
    	PublishedRoute.setLoadingMore(route, false);
        if (route.routeListView != null) {
            route.routeListView.onLoadMoreComplete();
        }
    }

    @Override
    public void onRequestEnd() {
        LoadingOverlay.hideOverlay(routeId);
    }
}
