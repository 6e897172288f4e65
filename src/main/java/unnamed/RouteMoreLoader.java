/*
 * Callback that loads a route list for the RouteMore screen. Non-empty content is parsed with a
 * TravelJsonParser created on first use, stored in routeList and handed to onRoutesLoaded. A parse
 * error is only printed, and empty content does nothing. On failure it toasts a connection message
 * and ends any pending load-more or refresh.
 */
package unnamed;

import android.widget.Toast;

import com.veltelix.travel.ui.route.RouteMore;

import org.json.JSONException;

public class RouteMoreLoader extends ResponseCallback {
    final RouteMore more;
    final long requestId;

    public RouteMoreLoader(RouteMore more) {
        this.more = more;
        requestId = ChatHelper.nextRequestId(more);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(more, requestId);
    }

    @Override
    public void onSuccess(String content) {
        if (StringUtils.isNotEmpty(content)) {
            if (more.jsonParser == null) {
                more.jsonParser = new TravelJsonParser();
            }
            try {
                more.routeList = more.jsonParser.parseCityRouteList(content);
                RouteMore.onRoutesLoaded(more, more.routeList);
                // The screen is registered as the list's refresh and load-more listener only after
                // a successful parse. These casts require RouteMore to implement both interfaces,
                // or a ClassCastException is thrown.
                more.listView.setOnRefreshListener((OnRefreshListener) more);
                more.listView.setOnLoadMoreListener((OnLoadMoreListener) more);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Throwable e, String errorResponse) {
        Toast.makeText(more, "服务器无法连接，请检查您的网络。", Toast.LENGTH_SHORT).show();
        if (RouteMore.isLoadingMore(more) && more.listView != null) {
            RouteMore.setLoadingMore(more, false);
            more.listView.onLoadMoreComplete(false);
        } else if (more.listView != null) {
            more.listView.onRefreshComplete();
        }
    }

    @Override
    public void onFinish() {
        LoadingOverlay.hideOverlay(requestId);
    }
}
