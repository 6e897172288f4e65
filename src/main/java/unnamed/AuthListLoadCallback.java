/*
 * Loads the auth user list. The parsed reply replaces the activity's stored list and redraws it,
 * and both success and failure then stop the list's loading indicator. An overlay is shown and
 * hidden under one request id.
 */
package unnamed;

import android.widget.Toast;

import com.veltelix.travel.ui.auth.AuthList;

public class AuthListLoadCallback extends ResponseCallback {

	final AuthList activity;
	final long requestId;

	public AuthListLoadCallback(AuthList authList) {
		super();
		this.activity = authList;
		this.requestId = ChatHelper.nextRequestId(authList);
	}

	@Override
	public void onStart() {
		LoadingOverlay.showOverlay(activity, requestId);
	}

	@Override
	public void onSuccess(String content) {

		if (StringUtils.isNotEmpty(content)) {
			AuthList.setUserList(activity, AuthList.getHelper(activity).parseUserList(content));

			AuthList.refreshList(activity, AuthList.getUserList(activity));
		}

		// Stop loading
		if (AuthList.isLoadingMore(activity) && activity.listView != null) {
			// During a load-more pass the flag is cleared first and then the refreshing indicator
			// is turned off.
			AuthList.setLoadingMore(activity, false);
			activity.listView.setRefreshing(false);

		} else if (activity.listView != null) {
			// Every other pass ends with stopLoading. An empty reply still reaches this step and
			// leaves the stored list as it was.
			activity.listView.stopLoading();
		}

	}

	@Override
	public void onFailure(Throwable e, String content) {
		Toast.makeText(activity, "网络错误", Toast.LENGTH_SHORT).show();

		// Stop loading
		if (AuthList.isLoadingMore(activity) && activity.listView != null) {
			AuthList.setLoadingMore(activity, false);
			activity.listView.setRefreshing(false);

		} else if (activity.listView != null) {
			activity.listView.stopLoading();
		}
	}

	@Override
	public void onFinish() {
		LoadingOverlay.hideOverlay(requestId);
	}

}
