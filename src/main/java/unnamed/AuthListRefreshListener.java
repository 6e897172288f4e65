package unnamed;

import com.veltelix.travel.ui.auth.AuthList;

/**
 * Forwards pull-to-refresh to the activity's refresh().
 */
public class AuthListRefreshListener implements ActionCallback {

	final AuthList activity;

	public AuthListRefreshListener(AuthList activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.refresh();
	}

}
