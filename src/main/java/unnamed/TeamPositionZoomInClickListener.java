/*
 * Forwards every click to the zoomIn method of the TeamPosition_ activity given at construction;
 * the clicked view is not used.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.team.TeamPosition_;

/**
 * Attached to bt_header_zoomin; zooms the map in.
 */
public class TeamPositionZoomInClickListener implements View.OnClickListener {

	final TeamPosition_ activity;

	public TeamPositionZoomInClickListener(TeamPosition_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.zoomIn();
	}
}
