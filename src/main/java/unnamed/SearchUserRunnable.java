/*
 * Runnable that calls SearchUserPage_.callSuperAdjustWindowSize on the held instance and logs any
 * RuntimeException under the SearchUserPage_ tag, so an exception from that call does not reach
 * the thread running it.
 */
package unnamed;

import android.util.Log;

import com.veltelix.travel.ui.SearchUserPage_;

public class SearchUserRunnable implements Runnable {
    final SearchUserPage_ searchUserPage;

    public SearchUserRunnable(SearchUserPage_ searchUserPage) {
        this.searchUserPage = searchUserPage;
    }

    @Override
    public void run() {
        try {
            SearchUserPage_.callSuperAdjustWindowSize(this.searchUserPage);
        } catch (RuntimeException e) {
            Log.e("SearchUserPage_", "A runtime exception was thrown while executing code in a runnable", e);
        }
    }
}
