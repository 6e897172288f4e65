/*
 * Keeps a fixed SearchUserPage_ reference and relays every click to its onSearchClick, so reading
 * the input happens on the page.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.SearchUserPage_;

/**
 * Forwards a click to onSearchClick so this view starts a search with the current input.
 */
public class SearchUserSearchListener implements View.OnClickListener {
    final SearchUserPage_ searchUserPage;

    public SearchUserSearchListener(SearchUserPage_ searchUserPage) {
        this.searchUserPage = searchUserPage;
    }

    @Override
    public void onClick(View view) {
        this.searchUserPage.onSearchClick();
    }
}
