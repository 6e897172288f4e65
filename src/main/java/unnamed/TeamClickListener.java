/*
 * Keeps the activity given at construction and turns every click into one call on it; the clicked
 * view is never read.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.AppMore_;

/**
 * Attached to team_layout on the 更多 screen; calls openTeamList().
 */
public class TeamClickListener implements View.OnClickListener {

	final AppMore_ activity;

	public TeamClickListener(AppMore_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.openTeamList();
	}
}
