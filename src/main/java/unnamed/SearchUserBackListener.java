/*
 * Holds the SearchUserPage_ given at construction and, for any click on the attached view, calls
 * that page's onBackClick.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.SearchUserPage_;

/**
 * Forwards a click to onBackClick so this view leaves the search page.
 */
public class SearchUserBackListener implements View.OnClickListener {
    final SearchUserPage_ searchUserPage;

    public SearchUserBackListener(SearchUserPage_ searchUserPage) {
        this.searchUserPage = searchUserPage;
    }

    @Override
    public void onClick(View view) {
        this.searchUserPage.onBackClick();
    }
}
