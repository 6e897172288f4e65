/*
 * Keeps the activity given at construction and turns every click into one call on it, ignoring the
 * clicked view.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.team.TeamPosition_;

/**
 * Attached to invite_imageBtn; opens the invite screen.
 */
public class TeamPositionInviteClickListener implements View.OnClickListener {

	final TeamPosition_ activity;

	public TeamPositionInviteClickListener(TeamPosition_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.openInvite();
	}
}
