package unnamed;

import com.veltelix.travel.ui.VisitorLookAroundMain;

/**
 * Forwards pull-to-refresh to the activity's refresh().
 */
public class VisitorLookAroundRefreshListener implements ActionCallback {

	final VisitorLookAroundMain activity;

	public VisitorLookAroundRefreshListener(VisitorLookAroundMain activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.refresh();
	}

}
