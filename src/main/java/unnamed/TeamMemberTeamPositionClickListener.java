/*
 * Keeps the activity given at construction and turns every click into one call on it; the clicked
 * view is never read.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.team.TeamMember_;

/**
 * Attached to the team tab button 0x7f06027f; opens the members' map.
 */
public class TeamMemberTeamPositionClickListener implements View.OnClickListener {

	final TeamMember_ activity;

	public TeamMemberTeamPositionClickListener(TeamMember_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.openTeamPosition();
	}
}
