/*
 * Keeps the activity given at construction and turns every click into one call on it; the clicked
 * view is never read.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.team.TeamPosition_;

/**
 * Attached to bt_header_close; closes the map.
 */
public class TeamPositionCloseClickListener implements View.OnClickListener {

	final TeamPosition_ activity;

	public TeamPositionCloseClickListener(TeamPosition_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.close();
	}
}
