package unnamed;

import android.view.View;

import com.veltelix.travel.ui.team.TeamPosition_;

/**
 * Attached to bt_header_zoomin; zooms the map in.
 */
public class TeamPositionFirstClickListener implements View.OnClickListener {

	final TeamPosition_ activity;

	public TeamPositionFirstClickListener(TeamPosition_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.zoomIn();
	}
}
