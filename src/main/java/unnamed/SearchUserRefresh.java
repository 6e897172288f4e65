/*
 * ActionCallback whose confirmation calls onRefresh on the held SearchUserPage; it keeps no other
 * state.
 */
package unnamed;

import com.veltelix.travel.ui.SearchUserPage;

public class SearchUserRefresh implements ActionCallback {
    final SearchUserPage searchUserPage;

    public SearchUserRefresh(SearchUserPage searchUserPage) {
        this.searchUserPage = searchUserPage;
    }

    @Override
    public void onConfirm() {
        this.searchUserPage.onRefresh();
    }
}
