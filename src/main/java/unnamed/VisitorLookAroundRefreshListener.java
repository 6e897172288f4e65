package unnamed;

import com.veltelix.travel.ui.VisitorLookAroundMain;

/**
 * Retry from the empty-list prompt: forwards to the activity's onRefresh().
 */
public class VisitorLookAroundRefreshListener implements ActionCallback {

	final VisitorLookAroundMain activity;

	public VisitorLookAroundRefreshListener(VisitorLookAroundMain activity) {
		this.activity = activity;
	}

	@Override
	public void onConfirm() {
		activity.onRefresh();
	}

}
