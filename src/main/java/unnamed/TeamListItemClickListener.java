/*
 * Passes the tapped row position of the team list to TeamList_.onTeamItemClick; the row view and
 * row id are unused.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.veltelix.travel.ui.team.TeamList_;

public class TeamListItemClickListener implements AdapterView.OnItemClickListener {
    final TeamList_ page;

    public TeamListItemClickListener(TeamList_ t) {
        this.page = t;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        page.onTeamItemClick(i);
    }
}
