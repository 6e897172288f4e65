/*
 * Keeps the page given at construction and turns every click into one call on it, whatever view
 * was clicked.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.team.TeamInvite_;

/**
 * Forwards the click to onBackClick on the page; no refresh is done here.
 */
public class TeamInviteBackClickListener implements View.OnClickListener {
    final TeamInvite_ page;

    public TeamInviteBackClickListener(TeamInvite_ t) {
        this.page = t;
    }

    @Override
    public void onClick(View view) {
        page.onBackClick();
    }
}
