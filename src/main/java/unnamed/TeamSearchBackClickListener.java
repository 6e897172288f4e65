/*
 * Forwards every click to goBack on the TeamSearch_ activity given at construction, whatever view
 * was clicked.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.team.TeamSearch_;

/**
 * Attached to header_back; leaves the screen.
 */
public class TeamSearchBackClickListener implements View.OnClickListener {

	final TeamSearch_ activity;

	public TeamSearchBackClickListener(TeamSearch_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.goBack();
	}
}
