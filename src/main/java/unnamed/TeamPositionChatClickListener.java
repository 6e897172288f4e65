/*
 * Keeps the activity given at construction and turns every click into one call on it, ignoring the
 * clicked view.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.team.TeamPosition_;

/**
 * Attached to the team tab button 0x7f06027f; opens the team chat.
 */
public class TeamPositionChatClickListener implements View.OnClickListener {

	final TeamPosition_ activity;

	public TeamPositionChatClickListener(TeamPosition_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.openChat();
	}
}
