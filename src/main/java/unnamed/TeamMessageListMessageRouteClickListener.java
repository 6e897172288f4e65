/*
 * Keeps the activity given at construction and turns every click into one call on it; the clicked
 * view is never read.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.team.TeamMessageList_;

/**
 * Attached to bt_header_route; opens the route messages.
 */
public class TeamMessageListMessageRouteClickListener implements View.OnClickListener {

	final TeamMessageList_ activity;

	public TeamMessageListMessageRouteClickListener(TeamMessageList_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.openMessageRoute();
	}
}
