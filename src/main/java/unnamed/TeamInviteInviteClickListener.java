/*
 * Keeps the page given at construction and turns every click into one call on it, no matter which
 * view was clicked.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.team.TeamInvite_;

/**
 * Forwards the click to onInviteClick on the page, whatever the class name implies.
 */
public class TeamInviteInviteClickListener implements View.OnClickListener {
    final TeamInvite_ page;

    public TeamInviteInviteClickListener(TeamInvite_ t) {
        this.page = t;
    }

    @Override
    public void onClick(View view) {
        page.onInviteClick();
    }
}
