/*
 * Forwards every click to clearSearch on the TeamSearch_ activity given at construction; the
 * clicked view is not used.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.team.TeamSearch_;

/**
 * Attached to input_clear_btn; clears the search text.
 */
public class TeamSearchClearSearchClickListener implements View.OnClickListener {

	final TeamSearch_ activity;

	public TeamSearchClearSearchClickListener(TeamSearch_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.clearSearch();
	}
}
