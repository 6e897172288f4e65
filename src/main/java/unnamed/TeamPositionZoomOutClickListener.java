/*
 * Forwards every click to the zoomOut method of the TeamPosition_ activity given at construction;
 * the clicked view is not used.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.team.TeamPosition_;

/**
 * Attached to bt_header_back; zooms the map out.
 */
public class TeamPositionZoomOutClickListener implements View.OnClickListener {

	final TeamPosition_ activity;

	public TeamPositionZoomOutClickListener(TeamPosition_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.zoomOut();
	}
}
