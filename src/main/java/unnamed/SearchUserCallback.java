/*
 * Handles the user-search response for SearchUserPage. The body is parsed into users, which are
 * stored on the page and shown, while empty bodies and JSON errors reset the results and show a
 * toast. In either case the page's result list then ends its load-more or its refresh state,
 * chosen by the page's appending flag. The loading overlay is shown in onStart and hidden in
 * onFinish under a single request id taken at construction.
 */
package unnamed;

import com.veltelix.travel.ui.SearchUserPage;

import org.json.JSONException;

public class SearchUserCallback extends ResponseCallback {
    final SearchUserPage searchUserPage;
    final long requestId;

    public SearchUserCallback(SearchUserPage searchUserPage) {
        this.searchUserPage = searchUserPage;
        this.requestId = ChatHelper.nextRequestId(searchUserPage);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(this.searchUserPage, this.requestId);
    }

    @Override
    public void onSuccess(String response) {
        if (StringUtils.isNotEmpty(response)) {
            // The parser is created lazily and kept on the page, so later responses reuse the same
            // UserParser.
            if (SearchUserPage.getUserCallback(this.searchUserPage) == null) {
                SearchUserPage.setUserCallback(this.searchUserPage, new UserParser());
            }
            try {
                // If parseUserListWithWants throws, setUsers is never reached, so the stored users
                // stay unchanged and the results are reset instead.
                SearchUserPage.setUsers(this.searchUserPage, SearchUserPage.getUserCallback(this.searchUserPage).parseUserListWithWants(response));
                SearchUserPage.callShowUsers(this.searchUserPage, SearchUserPage.getUsers(this.searchUserPage));
            } catch (JSONException e) {
                SearchUserPage.callResetResults(this.searchUserPage);
                ErrorToast.showJsonError(this.searchUserPage, e);
            }
        } else {
            SearchUserPage.callResetResults(this.searchUserPage);
            ErrorToast.showNoDataToast(this.searchUserPage);
        }
        // Three cases: with appending set and a list present, the flag is cleared and
        // onLoadMoreComplete(false) runs. With appending clear, onRefreshComplete runs. With no
        // list, neither runs and the flag keeps its value.
        if (SearchUserPage.isAppending(this.searchUserPage) && this.searchUserPage.resultList != null) {
            SearchUserPage.setAppending(this.searchUserPage, false);
            this.searchUserPage.resultList.onLoadMoreComplete(false);
        } else if (this.searchUserPage.resultList != null) {
            this.searchUserPage.resultList.onRefreshComplete();
        }
    }

    @Override
    public void onFailure(Throwable error, String content) {
        // A failed request clears the results; it shows no toast and ends the list's refresh
        // or load-more state.
        SearchUserPage.callResetResults(this.searchUserPage);
        if (SearchUserPage.isAppending(this.searchUserPage) && this.searchUserPage.resultList != null) {
            SearchUserPage.setAppending(this.searchUserPage, false);
            this.searchUserPage.resultList.onLoadMoreComplete(false);
        } else if (this.searchUserPage.resultList != null) {
            this.searchUserPage.resultList.onRefreshComplete();
        }
    }

    @Override
    public void onFinish() {
        LoadingOverlay.hideOverlay(this.requestId);
    }
}
