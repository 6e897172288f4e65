/*
 * Sends a click on the confirm view to the TeamInviteSearch_ page's onInviteClick; the clicked
 * view itself is not examined.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.team.TeamInviteSearch_;

public class TeamInviteSearchConfirmClickListener implements View.OnClickListener {
    final TeamInviteSearch_ page;

    public TeamInviteSearchConfirmClickListener(TeamInviteSearch_ t) {
        this.page = t;
    }

    @Override
    public void onClick(View view) {
        page.onInviteClick();
    }
}
