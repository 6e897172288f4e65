/*
 * Reports the stages of one search request to the TeamSearch screen. A loading overlay is shown
 * for the length of the request. A non-empty reply is parsed, stored and redrawn, and a failure
 * resets the list's load-more state.
 */
package unnamed;

import android.widget.Toast;

import com.veltelix.travel.ui.team.TeamSearch;

/**
 * Loads one page of rooms matching the search keyword and shows them.
 */
public class TeamSearchCallback extends ResponseCallback {
    final TeamSearch search;
    final long requestId;

    public TeamSearchCallback(TeamSearch search) {
        super();
        this.search = search;
        // Each callback takes its own id, so onFinish hides only the overlay that this request
        // showed.
        this.requestId = ChatHelper.nextRequestId(search);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(search, requestId);
    }

    @Override
    public void onSuccess(String res) {
        if (StringUtils.isNotEmpty(res)) {
            // Rooms the user has not joined come back without members, which shows their join button.
            TeamSearch.setResults(search, TeamSearch.getUserService(search).parseJoinedGroups(res));
            TeamSearch.reloadResults(search);
        } else {
            // An empty reply leaves the stored results unchanged and only shows the no-data toast.
            ErrorToast.showNoDataToast(search);
        }
    }

    @Override
    public void onFailure(Throwable error, String content) {
        Toast.makeText(search, "网络有问题，请稍后再试", Toast.LENGTH_SHORT).show();
        // The screen's flag and the list's load-more state are both reset, so a failed page does
        // not stay marked as loading; listView is null-checked before use.
        TeamSearch.setLoadingMore(search, false);
        if (search.listView != null) {
            search.listView.onLoadMoreComplete();
        }
    }

    @Override
    public void onFinish() {
        LoadingOverlay.hideOverlay(requestId);
    }
}
