/*
 * Keeps the page given at construction and turns every click into one call on it, ignoring which
 * view was clicked.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.team.TeamInviteSearch_;

/**
 * Forwards the click to onSearchClick on the page; the method name decides the action, not the
 * class name.
 */
public class TeamInviteSearchSearchClickListener implements View.OnClickListener {
    final TeamInviteSearch_ page;

    public TeamInviteSearchSearchClickListener(TeamInviteSearch_ t) {
        this.page = t;
    }

    @Override
    public void onClick(View view) {
        page.onSearchClick();
    }
}
