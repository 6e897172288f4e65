/*
 * Keeps the activity given at construction and turns every click into one call on it; the clicked
 * view is never read.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.team.TeamMember_;

/**
 * Attached to main_top_more; leaves the screen.
 */
public class TeamMemberBackClickListener implements View.OnClickListener {

	final TeamMember_ activity;

	public TeamMemberBackClickListener(TeamMember_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onBackClick();
	}
}
