/*
 * Keeps the page given at construction and turns every click into one call on it, no matter which
 * view was clicked.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.team.TeamInviteSearch_;

/**
 * Forwards the click to onClearClick on the page, whatever the class name implies.
 */
public class TeamInviteSearchClearClickListener implements View.OnClickListener {
    final TeamInviteSearch_ page;

    public TeamInviteSearchClearClickListener(TeamInviteSearch_ t) {
        this.page = t;
    }

    @Override
    public void onClick(View view) {
        page.onClearClick();
    }
}
