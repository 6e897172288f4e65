/*
 * Holds the TeamPosition_ activity given at construction and forwards every click to its
 * openMembers method, ignoring which view was clicked.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.team.TeamPosition_;

/**
 * Attached to header_back (membersButton); opens the member list.
 */
public class TeamPositionMembersClickListener implements View.OnClickListener {

	final TeamPosition_ activity;

	public TeamPositionMembersClickListener(TeamPosition_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.openMembers();
	}
}
