/*
 * Handles one network reply for the contacts screen: a loading overlay keyed by a request id spans
 * onStart to onFinish, a non-empty body is parsed into users and displayed, and parse or network
 * failures switch the screen to its empty state.
 */
package unnamed;

import com.veltelix.travel.ui.ContactsMain;

import org.json.JSONException;

import java.util.List;

/**
 * Reply of the friend list's requests, both the friends page (get_friend) and the name search
 * (search_by_name). Outside search mode a first page becomes the saved friend list.
 */
public class SearchCallback extends ResponseCallback {
    final ContactsMain contactsMain;
    /**
     * Taken once at construction so onStart and onFinish address the same overlay.
     */
    final long requestId;

    public SearchCallback(ContactsMain contactsMain) {
        this.contactsMain = contactsMain;
        this.requestId = ChatHelper.nextRequestId(contactsMain);
    }

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(this.contactsMain, this.requestId);
    }

    @Override
    public void onSuccess(String response) {
        if (StringUtils.isNotEmpty(response)) {
            try {
                List users = new UserParser().parseUserListWithWants(response);
                // Users are saved as the friend list only when the screen is neither searching nor
                // refreshing; either way they are displayed next.
                if (!ContactsMain.isSearching(this.contactsMain) && !ContactsMain.isRefreshing(this.contactsMain)) {
                    ContactsMain.setFriends(this.contactsMain, users);
                }
                ContactsMain.showFriendsOf(this.contactsMain, users);
            } catch (JSONException e) {
                ContactsMain.showEmptyStateOf(this.contactsMain);
                ErrorToast.showJsonError(this.contactsMain, e);
                this.contactsMain.listView.onRefreshComplete();
            }
        } else {
            // An empty body is passed on as a null list rather than treated as an error.
            ContactsMain.showFriendsOf(this.contactsMain, null);
        }
    }

    @Override
    public void onFailure(Throwable error, String content) {
        ContactsMain.showEmptyStateOf(this.contactsMain);
        ContactsMain.setRefreshing(this.contactsMain, false);
        // Also clears the refreshing flag and stops the pull-to-refresh indicator, passing false.
        this.contactsMain.listView.onRefreshComplete(false);
    }

    @Override
    public void onFinish() {
        LoadingOverlay.hideOverlay(this.requestId);
    }
}
