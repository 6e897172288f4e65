/*
 * Forwards list item clicks to the onItemClick method of SearchUserPage_, passing only the row
 * position; the clicked view and the row id are dropped.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.veltelix.travel.ui.SearchUserPage_;

public class SearchUserItemClick implements AdapterView.OnItemClickListener {
    final SearchUserPage_ searchUserPage;

    public SearchUserItemClick(SearchUserPage_ searchUserPage) {
        this.searchUserPage = searchUserPage;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        this.searchUserPage.onItemClick(position);
    }
}
