/*
 * Forwards a list-item tap on the TeamInvite_ page to onWantClick with the tapped position; the
 * row view and row id are not used.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.veltelix.travel.ui.team.TeamInvite_;

public class TeamInviteItemClickListener implements AdapterView.OnItemClickListener {
    final TeamInvite_ page;

    public TeamInviteItemClickListener(TeamInvite_ t) {
        this.page = t;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        page.onWantClick(i);
    }
}
