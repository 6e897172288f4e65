/*
 * Handles a submit request from the PublishedRoute screen, bracketing it with a loading overlay
 * keyed by a per-request id. A parseable non-empty response has its message toasted and, on
 * success, reloads page 1. An empty or unparseable response, or a network error, calls
 * doReloadRoutes instead.
 */
package unnamed;

import android.widget.Toast;

import com.veltelix.travel.ui.route.PublishedRoute;

import org.json.JSONException;

public class PublishedRouteSubmitCallback extends ResponseCallback{
    final PublishedRoute route;
    final long routeId;

    public PublishedRouteSubmitCallback(PublishedRoute route_) {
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
            try {
                ApiResult result = LocationParser.parseSimpleResult(response);
                Toast.makeText(route, result.message, Toast.LENGTH_SHORT).show();
                if(result.success){
                	PublishedRoute.doLoadPage(route, 1);
                }
            } catch (JSONException e) {
            	PublishedRoute.doReloadRoutes(route);
                ErrorToast.showJsonError(route, e);
            }
        } else {
        	PublishedRoute.doReloadRoutes(route);
            ErrorToast.showNoDataToast(route);
        }
        
        // The non-load-more branch calls onLoadMoreComplete rather than onRefreshComplete. Both
        // branches are skipped when the list view is null.
        if (PublishedRoute.isLoadingMore(route) && route.routeListView != null) {
        	PublishedRoute.setLoadingMore(route, false);
            route.routeListView.setLoadMoreEnabled(false);
        } else if (route.routeListView != null) {
            route.routeListView.onLoadMoreComplete();
        }
    }

    @Override
    public void onError(Throwable error, String content) {
        // Network errors only trigger a reload; the loading-more flag and the list state are not
        // reset here.
        PublishedRoute.doReloadRoutes(route);
    }

    @Override
    public void onRequestEnd() {
        LoadingOverlay.hideOverlay(routeId);
    }
}
