/*
 * Callback that loads route index data for a RouteIndex screen. Non-empty content is parsed by the
 * screen's cityRequest into cityData, and its adapters are then refreshed from that data. Empty
 * content is ignored, and failures go to the base handling. The request id ties the overlay's show
 * and hide together.
 */
package unnamed;

import com.veltelix.travel.ui.route.RouteIndex;

public class RouteIndexLoader extends ResponseCallback {
    final RouteIndex index;
    final long requestId;

    public RouteIndexLoader(RouteIndex index) {
        this.index = index;
        requestId = ChatHelper.nextRequestId(index);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(index, requestId);
    }

    @Override
    public void onSuccess(String content) {
        if (StringUtils.isNotEmpty(content)) {
            index.cityData = index.cityRequest.parseRouteIndex(content);
            index.refreshAdapters(index.cityData);
        }
    }

    @Override
    public void onFailure(Throwable e, String errorResponse) {
        super.onFailure(e, errorResponse);
    }

    @Override
    public void onFinish() {
        LoadingOverlay.hideOverlay(requestId);
    }
}
