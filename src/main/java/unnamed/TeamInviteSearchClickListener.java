/*
 * Keeps the page given at construction and turns every click into one call on it, whatever view
 * was clicked.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.team.TeamInvite_;

/**
 * Forwards the click to onSearchClick on the page, whatever the class name implies.
 */
public class TeamInviteSearchClickListener implements View.OnClickListener {
    final TeamInvite_ page;

    public TeamInviteSearchClickListener(TeamInvite_ t) {
        this.page = t;
    }

    @Override
    public void onClick(View view) {
        page.onSearchClick();
    }
}
