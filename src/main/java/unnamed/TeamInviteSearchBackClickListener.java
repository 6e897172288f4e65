/*
 * Keeps the page given at construction and turns every click into one call on it, no matter which
 * view was clicked.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.team.TeamInviteSearch_;

/**
 * Forwards the click to onBackClick on the page; this does not submit anything.
 */
public class TeamInviteSearchBackClickListener implements View.OnClickListener {
    final TeamInviteSearch_ page;

    public TeamInviteSearchBackClickListener(TeamInviteSearch_ t) {
        this.page = t;
    }

    @Override
    public void onClick(View view) {
        page.onBackClick();
    }
}
