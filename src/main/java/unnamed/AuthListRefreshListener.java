package unnamed;

import com.veltelix.travel.ui.auth.AuthList;

/**
 * Retry from the empty-list prompt: forwards to the activity's onRefresh().
 */
public class AuthListRefreshListener implements ActionCallback {

	final AuthList activity;

	public AuthListRefreshListener(AuthList activity) {
		this.activity = activity;
	}

	@Override
	public void onConfirm() {
		activity.onRefresh();
	}

}
