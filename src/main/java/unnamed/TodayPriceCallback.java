/*
 * Fetches room rows for the TodayPrice screen while a loading overlay, keyed by the constructor's
 * request id, is shown. A non-empty response is parsed by the screen's store, and the list is
 * refreshed afterwards.
 */
package unnamed;

import com.veltelix.travel.ui.bnb.TodayPrice;

import java.util.ArrayList;
import java.util.List;

public class TodayPriceCallback extends ResponseCallback {
    final long requestId;
    final TodayPrice price;

    public TodayPriceCallback(TodayPrice price) {
        super();
        this.price = price;
        requestId = ChatHelper.nextRequestId(price);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(price, requestId);
    }

    @Override
    public void onSuccess(String result) {
        if (StringUtils.isNotEmpty(result)) {
            List roomModels = new ArrayList();
            roomModels = TodayPrice.getStore(price).parseBnbRooms(result);
            // Only a non-empty parse replaces todayList. If zero rooms come back, the refresh
            // below redraws the rows that were already there.
            if (roomModels.size() > 0) {
                price.commonModel.todayList = roomModels;
            }
            TodayPrice.refreshList(price);
        }
    }

    @Override
    public void onError(Throwable error) {
        super.onError(error);
    }

    @Override
    public void onFinish() {
        LoadingOverlay.hideOverlay(requestId);
    }
}
