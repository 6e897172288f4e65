/*
 * Keeps the activity given at construction and turns every click into one call on it, ignoring the
 * clicked view.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.team.TeamMessageList_;

/**
 * Attached to header_back; leaves the screen.
 */
public class TeamMessageListBackListener implements View.OnClickListener {

	final TeamMessageList_ activity;

	public TeamMessageListBackListener(TeamMessageList_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.goBack();
	}
}
