/*
 * Forwards every click to search on the TeamSearch_ activity given at construction; the clicked
 * view is not used.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.team.TeamSearch_;

/**
 * Attached to search_btn; searches again with the typed keyword.
 */
public class TeamSearchSearchClickListener implements View.OnClickListener {

	final TeamSearch_ activity;

	public TeamSearchSearchClickListener(TeamSearch_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.search();
	}
}
