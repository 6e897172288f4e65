/*
 * Callback for route list requests on the RouteMain screen, covering both the normal route list
 * and search results. Non-empty content is parsed with a TravelJsonParser, and the screen's
 * searching flag chooses between the search parse and the city-route parse. The result is stored
 * and shown. Empty content or a parse error resets the routes and shows a toast. After success or
 * failure, any pending load-more or refresh state on the list is ended.
 */
package unnamed;

import com.veltelix.travel.ui.route.RouteMain;

import org.json.JSONException;

public class RouteMainLoader extends ResponseCallback {
    final RouteMain main;
    final long requestId;

    public RouteMainLoader(RouteMain main) {
        this.main = main;
        requestId = ChatHelper.nextRequestId(main);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(main, requestId);
    }

    @Override
    public void onSuccess(String content) {
        if (StringUtils.isNotEmpty(content)) {
            // The parser is created on first use and kept on the screen, so later responses reuse
            // it.
            if (RouteMain.getSearchRequest(main) == null) {
                RouteMain.setSearchRequest(main, new TravelJsonParser());
            }
            try {
                if (RouteMain.isSearching(main)) {
                    RouteMain.setSearchResults(main, RouteMain.getSearchRequest(main).parseCityRouteList(content));
                    RouteMain.callShowRoutes(main, RouteMain.getSearchResults(main));
                } else {
                    RouteMain.setRoutes(main, RouteMain.getSearchRequest(main).parseCityRoutes(content));
                    RouteMain.callShowRoutes(main, RouteMain.getRoutes(main));
                }
            } catch (JSONException e) {
                RouteMain.callResetRoutes(main);
                ErrorToast.showJsonError(main, e);
            }
        } else {
            RouteMain.callResetRoutes(main);
            ErrorToast.showNoDataToast(main);
        }
        // A pending load-more is cleared and completed with false; otherwise the pull-to-refresh
        // is completed. Both are skipped when routeList is null.
        if (RouteMain.isLoadingMore(main) && main.routeList != null) {
            RouteMain.setLoadingMore(main, false);
            main.routeList.onLoadMoreComplete(false);
        } else if (main.routeList != null) {
            main.routeList.onRefreshComplete();
        }
    }

    @Override
    public void onFailure(Throwable e, String errorResponse) {
        // A failure resets the routes without any toast, then ends the list state the same way as
        // the success path.
        RouteMain.callResetRoutes(main);
        if (RouteMain.isLoadingMore(main) && main.routeList != null) {
            RouteMain.setLoadingMore(main, false);
            main.routeList.onLoadMoreComplete(false);
        } else if (main.routeList != null) {
            main.routeList.onRefreshComplete();
        }
    }

    @Override
    public void onFinish() {
        LoadingOverlay.hideOverlay(requestId);
    }
}
