package unnamed;

import android.view.View;

import com.veltelix.travel.ui.team.TeamMessageList_;

/**
 * Attached to header_back; leaves the screen.
 */
public class TeamMessageListRefreshListener implements View.OnClickListener {

	final TeamMessageList_ activity;

	public TeamMessageListRefreshListener(TeamMessageList_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.goBack();
	}
}
