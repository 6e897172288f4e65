/*
 * Loads the route list for the RouteCities screen, showing and hiding a loading overlay keyed by a
 * per-request id. A non-empty response is parsed together with location data and shown. An empty
 * response only produces a toast when sorting by position, and the text depends on the route type.
 * Afterwards the list's load-more or refresh state is reset.
 */
package unnamed;

import android.widget.Toast;

import com.veltelix.travel.ui.route.RouteCities;

public class RouteCitiesLoadCallback extends ResponseCallback {
    final RouteCities cities;
    final long cityId;

    public RouteCitiesLoadCallback(RouteCities cities_) {
        cities = cities_;
        cityId = ChatHelper.nextRequestId(cities_);
    }

    @Override
    public void onRequestStart() {
        LoadingOverlay.showOverlay(cities, cityId);
    }

    @Override
    public void onResponse(String response) {
        if (StringUtils.isNotEmpty(response)) {
            // The parser is created on first use and then kept on the screen for later responses.
            if (cities.pageLoader == null) {
                cities.pageLoader = new TravelJsonParser();
            }
            RouteCities.doShowRoutes(cities, cities.pageLoader.parseJiebanListWithLocation(response));
        } else {
            // Other sort keys or route types show nothing for an empty response; the target_city
            // message includes indexData.cityName.
            if (RouteCities.getSortKey(cities).equals("position")) {
                if (RouteCities.getRouteType(cities).equals("target_city")) {
                    Toast.makeText(cities, "您附近没人想去" + cities.indexData.cityName + "哦", Toast.LENGTH_SHORT).show();
                } else if (RouteCities.getRouteType(cities).equals("now_city")) {
                    Toast.makeText(cities, "您附近没人想出远门哦", Toast.LENGTH_SHORT).show();
                }
            }
        }

        // After a load-more response, load-more is switched off; otherwise the refresh indicator
        // is completed. Both branches are skipped when the list view is null.
        if (RouteCities.isLoadingMore(cities) && cities.routeListView != null) {
        	RouteCities.setLoadingMore(cities, false);
            cities.routeListView.setLoadMoreEnabled(false);
        } else if (cities.routeListView != null) {
            cities.routeListView.onRefreshComplete();
        }
    }

    /**
     * Errors are reported to the user; the overlay is only hidden in onRequestEnd.
     */
    @Override
    public void onError(Throwable error, String content) {
        Toast.makeText(cities, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
        RouteCities.setLoadingMore(cities, false);
        if (cities.routeListView != null) {
            cities.routeListView.onLoadMoreComplete();
        }
    }

    @Override
    public void onRequestEnd() {
        LoadingOverlay.hideOverlay(cityId);
    }
}
