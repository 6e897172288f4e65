/*
 * Loads the travel book list. It shows a loading overlay keyed to this request, creates the
 * owner's parser on the first successful reply, parses the reply into the owner's list and
 * displays it. Parse errors, empty replies and failures all fall back to the owner's reload path,
 * and the first two also show an error toast.
 */
package unnamed;

import com.veltelix.travel.ui.TravelBookMain;

import org.json.JSONException;

public class TravelBookCallback extends ResponseCallback {

    final TravelBookMain owner;
    final long requestId;

    public TravelBookCallback(TravelBookMain owner) {
        this.owner = owner;
        this.requestId = ChatHelper.nextRequestId(owner);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(owner, requestId);
    }

    @Override
    public void onSuccess(String result) {
        if (StringUtils.isNotEmpty(result)) {
            // The parser is kept on the owner, so it is created once and reused by later replies.
            if (TravelBookMain.getBookData(owner) == null) {
                TravelBookMain.setBookData(owner, new AppListJsonParser());
            }

            try {
                // The list is stored on the owner before display, so showBooksFrom gets the
                // freshly parsed list.
                TravelBookMain.setBookList(owner, TravelBookMain.getBookData(owner).parseAppList(result));
                TravelBookMain.showBooksFrom(owner, TravelBookMain.getBookList(owner));
            } catch (JSONException e) {
                TravelBookMain.reloadBooksFrom(owner);
                ErrorToast.showJsonError(owner, e);
            }
        } else {
            TravelBookMain.reloadBooksFrom(owner);
            ErrorToast.showNoDataToast(owner);
        }
    }

    @Override
    public void onFailure(Throwable error, String content) {
        TravelBookMain.reloadBooksFrom(owner);
    }

    @Override
    public void onFinish() {
        LoadingOverlay.hideOverlay(this.requestId);
    }
}
