/*
 * Keeps the activity given at construction and turns every click into one call on it; the clicked
 * view is never read.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.team.TeamMember_;

/**
 * Attached to group_member_chat; opens the team chat.
 */
public class TeamMemberChatClickListener implements View.OnClickListener {

	final TeamMember_ activity;

	public TeamMemberChatClickListener(TeamMember_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.openChat();
	}
}
