/*
 * Keeps the activity given at construction and turns every click into one call on it, ignoring the
 * clicked view.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.team.TeamMember_;

/**
 * Attached to group_member_invite; opens the invite screen.
 */
public class TeamMemberTeamInviteClickListener implements View.OnClickListener {

	final TeamMember_ activity;

	public TeamMemberTeamInviteClickListener(TeamMember_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.openTeamInvite();
	}
}
