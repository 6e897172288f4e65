/*
 * Handles one look-around request. onStart shows the loading overlay under a request id taken at
 * construction, onSuccess parses the wants and hands them to the screen, and onFinish hides that
 * same overlay. Any outcome other than a parsed list asks the screen to locate again.
 */
package unnamed;

import com.veltelix.travel.ui.LookAroundMain;

import org.json.JSONException;

/**
 * Loads a page of nearby wants for the look-around list, and ends the list's refresh or
 * load-more state.
 */
public class LookAroundResultCallback extends ResponseCallback {
    final LookAroundMain lookAroundMain;
    final long requestId;

    public LookAroundResultCallback(LookAroundMain lookAroundMain) {
        this.lookAroundMain = lookAroundMain;
        // The id ties showOverlay and hideOverlay together, so this request's overlay is the one
        // removed.
        this.requestId = ChatHelper.nextRequestId(lookAroundMain);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(this.lookAroundMain, this.requestId);
    }

    @Override
    public void onSuccess(String response) {
        if (StringUtils.isNotEmpty(response)) {
            try {
                LookAroundMain.setItems(this.lookAroundMain,
                        LookAroundMain.getSession(this.lookAroundMain).parseWantListWithUser(response));
                LookAroundMain.showItems(this.lookAroundMain, LookAroundMain.getItems(this.lookAroundMain));
            } catch (JSONException e) {
                LookAroundMain.triggerLocate(this.lookAroundMain);
                ErrorToast.showJsonError(this.lookAroundMain, e);
            }
        } else {
            LookAroundMain.triggerLocate(this.lookAroundMain);
            ErrorToast.showNoDataToast(this.lookAroundMain);
        }
        endListState();
    }

    @Override
    public void onFailure(Throwable error, String content) {
        LookAroundMain.triggerLocate(this.lookAroundMain);
        endListState();
    }

    @Override
    public void onFinish() {
        LoadingOverlay.hideOverlay(this.requestId);
    }

    private void endListState() {
        // While a load-more is running, only that flag and the no-more-data marker are reset.
        // Otherwise a pull-to-refresh is completed, if the list view exists yet.
        if (LookAroundMain.isLoadingMore(this.lookAroundMain)) {
            LookAroundMain.setLoadingMore(this.lookAroundMain, false);
            this.lookAroundMain.listView.setNoMoreData(false);
        } else if (this.lookAroundMain.listView != null) {
            this.lookAroundMain.listView.onRefreshComplete();
        }
    }
}
