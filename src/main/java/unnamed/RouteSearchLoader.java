/*
 * Callback for route search requests on the RouteSearch screen. Non-empty content is parsed with
 * parseJiebanListWithCityLookup, using a TravelJsonParser kept on the screen and created on first
 * use. The result goes to showResults. A parse error shows a toast asking the user to restart the
 * app, and empty content does nothing.
 */
package unnamed;

import android.widget.Toast;

import com.veltelix.travel.ui.route.RouteSearch;

import org.json.JSONException;

public class RouteSearchLoader extends ResponseCallback {
    final RouteSearch search;
    final long requestId;

    public RouteSearchLoader(RouteSearch search) {
        this.search = search;
        requestId = ChatHelper.nextRequestId(search);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(search, requestId);
    }

    @Override
    public void onSuccess(String content) {
        if (StringUtils.isNotEmpty(content)) {
            if (RouteSearch.getSearchLoader(search) == null) {
                RouteSearch.setSearchLoader(search, new TravelJsonParser());
            }
            try {
                search.showResults(RouteSearch.getSearchLoader(search).parseJiebanListWithCityLookup(content));
            } catch (JSONException e) {
                Toast.makeText(search, "数据解析异常，请重新启动软件", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Throwable e, String errorResponse) {
        Toast.makeText(search, "服务器抽风了，找网管去~", Toast.LENGTH_SHORT).show();
        // Load-more takes precedence: its flag is cleared and it completes with false. The refresh
        // is completed only when no load-more is pending and listView exists.
        if (RouteSearch.isLoadingMore(search) && search.listView != null) {
            RouteSearch.setLoadingMore(search, false);
            search.listView.onLoadMoreComplete(false);
        } else if (search.listView != null) {
            search.listView.onRefreshComplete();
        }
    }

    @Override
    public void onFinish() {
        LoadingOverlay.hideOverlay(requestId);
    }
}
