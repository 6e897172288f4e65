/*
 * Handles the want-list response for SameWantPerson. The parsed list is stored on the activity and
 * passed to its display method, while empty bodies and JSON errors reset the results and show a
 * toast. Afterwards the result list is told to end its pending operation: load-more when the
 * activity's appending flag is set, pull-to-refresh otherwise. A request id taken once per
 * callback pairs the overlay shown in onStart with the one hidden in onFinish.
 */
package unnamed;

import com.veltelix.travel.ui.SameWantPerson;

import org.json.JSONException;

public class SameWantPersonCallback extends ResponseCallback {
    final SameWantPerson sameWantPerson;
    final long requestId;

    public SameWantPersonCallback(SameWantPerson sameWantPerson) {
        this.sameWantPerson = sameWantPerson;
        this.requestId = ChatHelper.nextRequestId(sameWantPerson);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(this.sameWantPerson, this.requestId);
    }

    @Override
    public void onSuccess(String response) {
        if (StringUtils.isNotEmpty(response)) {
            WantJsonParser jsonParser = new WantJsonParser();
            try {
                // The list is stored first and then read back through getWantList, so
                // callShowWants displays the same list the activity keeps.
                SameWantPerson.setWantList(this.sameWantPerson, jsonParser.parseWantList(response));
                SameWantPerson.callShowWants(this.sameWantPerson, SameWantPerson.getWantList(this.sameWantPerson));
            } catch (JSONException e) {
                SameWantPerson.callResetResults(this.sameWantPerson);
                ErrorToast.showJsonError(this.sameWantPerson, e);
            }
        } else {
            SameWantPerson.callResetResults(this.sameWantPerson);
            ErrorToast.showNoDataToast(this.sameWantPerson);
        }
        // This runs after a parsed list, a JSONException or an empty body. The appending flag is
        // cleared before onLoadMoreComplete(false), so the next response counts as a refresh
        // unless the flag is set again. When resultList is null, neither completion runs and the
        // flag stays set.
        if (SameWantPerson.isAppending(this.sameWantPerson) && this.sameWantPerson.resultList != null) {
            SameWantPerson.setAppending(this.sameWantPerson, false);
            this.sameWantPerson.resultList.onLoadMoreComplete(false);
        } else if (this.sameWantPerson.resultList != null) {
            this.sameWantPerson.resultList.onRefreshComplete();
        }
    }

    @Override
    public void onFailure(Throwable error, String content) {
        // A failed request clears the results; it shows no toast and ends the list's refresh or
        // load-more state.
        SameWantPerson.callResetResults(this.sameWantPerson);
        if (SameWantPerson.isAppending(this.sameWantPerson) && this.sameWantPerson.resultList != null) {
            SameWantPerson.setAppending(this.sameWantPerson, false);
            this.sameWantPerson.resultList.onLoadMoreComplete(false);
        } else if (this.sameWantPerson.resultList != null) {
            this.sameWantPerson.resultList.onRefreshComplete();
        }
    }

    @Override
    public void onFinish() {
        LoadingOverlay.hideOverlay(this.requestId);
    }
}
