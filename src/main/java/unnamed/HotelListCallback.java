/*
 * Loads a page of hotel listings into the HotelList screen and then settles its refresh or
 * load-more state. The request id from the constructor ties the overlay shown in onStart to the
 * one hidden in onFinish. On success the body is parsed through the screen's page data and the
 * result is rendered. After success or error, the list view then either ends a pending load-more,
 * clearing the loading flag, or ends a pull-to-refresh.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.veltelix.travel.ui.bnb.HotelList;

import java.util.ArrayList;
import java.util.List;

public class HotelListCallback extends ResponseCallback {
    final long requestId;
    final HotelList hotelList;

    public HotelListCallback(HotelList hotelList) {
        super();
        this.hotelList = hotelList;
        requestId = ChatHelper.nextRequestId(hotelList);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(hotelList, requestId);
    }

    @Override
    public void onSuccess(String result) {
        if (StringUtils.isNotEmpty(result)) {
            List hotelModels = new ArrayList();
            // The empty list built above is thrown away, and the parser's list is what gets
            // rendered and counted below.
            hotelModels = HotelList.getPageData(hotelList).parseBnbInfos(result);
            HotelList.renderList(hotelList, hotelModels);
            // A short first page means there is nothing more to load
            if (HotelList.getCurrentPage(hotelList) == 1 && hotelModels.size() < 20)
                hotelList.rootLayout.setVisibility(View.GONE);
        }
        // When the loading flag is set, the request was a load-more, so the flag is cleared before
        // the view is told loading finished. Otherwise the refresh indicator is closed. Neither
        // step runs if hotelListView is null.
        if (HotelList.isLoading(hotelList) && hotelList.hotelListView != null) {
            HotelList.setLoading(hotelList, false);
            hotelList.hotelListView.setLoadComplete(false);
        } else if (hotelList.hotelListView != null) hotelList.hotelListView.onRefreshComplete();
    }

    @Override
    public void onErrorMessage(Throwable error, String content) {
        // Any error shows the same fixed message and settles the loading state as onSuccess does;
        // the overlay is still hidden in onFinish.
        Toast.makeText(hotelList, "没有数据", Toast.LENGTH_SHORT).show();
        if (HotelList.isLoading(hotelList) && hotelList.hotelListView != null) {
            HotelList.setLoading(hotelList, false);
            hotelList.hotelListView.setLoadComplete(false);
        } else if (hotelList.hotelListView != null) hotelList.hotelListView.onRefreshComplete();
    }

    @Override
    public void onFinish() {
        LoadingOverlay.hideOverlay(requestId);
    }
}
