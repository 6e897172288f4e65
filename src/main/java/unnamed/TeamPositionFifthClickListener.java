package unnamed;

import android.view.View;

import com.veltelix.travel.ui.team.TeamPosition_;

/**
 * Attached to invite_imageBtn; opens the invite screen.
 */
public class TeamPositionFifthClickListener implements View.OnClickListener {

	final TeamPosition_ activity;

	public TeamPositionFifthClickListener(TeamPosition_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.openInvite();
	}
}
