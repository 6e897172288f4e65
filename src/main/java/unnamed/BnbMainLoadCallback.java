/*
 * Loads the special-price room list for BnbMain. A loading overlay keyed by a fresh request id
 * wraps the request, and a non-empty reply is parsed into commonModel.specialList before the list
 * is redrawn.
 */
package unnamed;

import com.veltelix.travel.ui.bnb.BnbMain;

import java.util.List;

/**
 * Response handler for the hotel's special-price rooms; stores the parsed rooms and redraws the
 * list.
 */
public class BnbMainLoadCallback extends ResponseCallback {
    final long requestId;
    final BnbMain main;

    public BnbMainLoadCallback(BnbMain main) {
        super();
        this.main = main;
        requestId = ChatHelper.nextRequestId(main);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(main, requestId);
    }

    @Override
    public void onSuccess(String result) {
        if (StringUtils.isNotEmpty(result)) {
            List rooms = BnbMain.getHelper(main).parseBnbRooms(result);
            // An empty parse keeps the previous specialList.
            if (rooms.size() > 0) {
                main.commonModel.specialList = rooms;
            }
            // The redraw runs even when nothing parsed, so the list shows whatever specialList
            // already held; an empty reply skips the redraw.
            BnbMain.refreshList(main);
        }
    }

    @Override
    public void onFinish() {
        LoadingOverlay.hideOverlay(requestId);
    }
}
