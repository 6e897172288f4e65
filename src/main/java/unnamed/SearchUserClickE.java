package unnamed;

import android.view.View;

import com.veltelix.travel.ui.SearchUserPage_;

/**
 * Forwards a click to onBackClick so this view leaves the search page.
 */
public class SearchUserClickE implements View.OnClickListener {
    final SearchUserPage_ searchUserPage;

    public SearchUserClickE(SearchUserPage_ searchUserPage) {
        this.searchUserPage = searchUserPage;
    }

    @Override
    public void onClick(View view) {
        this.searchUserPage.onBackClick();
    }
}
