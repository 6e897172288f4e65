/*
 * Loads the nearby want list for the visitor screen. A parser kept on the activity is created on
 * first use and then reused, and the parsed list is stored and bound. A bad or empty reply clears
 * the list and shows a toast. Every outcome then ends the refresh state, and an overlay is shown
 * and hidden by request id.
 */
package unnamed;

import com.veltelix.travel.ui.VisitorLookAroundMain;

import org.json.JSONException;

public class VisitorLookAroundLoadCallback extends ResponseCallback {

	final VisitorLookAroundMain activity;
	final long requestId;

	public VisitorLookAroundLoadCallback(VisitorLookAroundMain activity) {
		super();
		this.activity = activity;
		this.requestId = ChatHelper.nextRequestId(activity);
	}

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(activity, requestId);
    }

	@Override
	public void onSuccess(String content) {

		if (StringUtils.isNotEmpty(content)) {
			try {
				// Because the parser is stored on the activity, later loads reuse the same
				// instance.
				if (VisitorLookAroundMain.getPendingRequest(activity) == null) {
					VisitorLookAroundMain.setPendingRequest(activity, new WantJsonParser());
				}

				VisitorLookAroundMain.setWants(activity, VisitorLookAroundMain.getPendingRequest(activity)
						.parseNearbyWantList(content));

				VisitorLookAroundMain.bindWantsOf(activity, VisitorLookAroundMain.getWants(activity));

			} catch (JSONException e) {
				VisitorLookAroundMain.resetListOf(activity);
				ErrorToast.showJsonError(activity, e);
			}

		} else {
			VisitorLookAroundMain.resetListOf(activity);
			ErrorToast.showNoDataToast(activity);
		}

		// Stop refreshing
		if (VisitorLookAroundMain.isRefreshing(activity) && activity.wantList != null) {
			VisitorLookAroundMain.setRefreshing(activity, false);
			activity.wantList.setRefreshing(false);

		} else if (activity.wantList != null) {
			// With no refresh flag set, the success path calls onRefreshComplete, while the
			// failure path below calls stopLoading.
			activity.wantList.onRefreshComplete();
		}

	}

	@Override
    public void onFailure(Throwable e, String content) {
		// Failure resets the list and stops refreshing; it shows no message.
		VisitorLookAroundMain.resetListOf(activity);

		if (VisitorLookAroundMain.isRefreshing(activity) && activity.wantList != null) {
			VisitorLookAroundMain.setRefreshing(activity, false);
			activity.wantList.setRefreshing(false);

		} else if (activity.wantList != null) {
			activity.wantList.stopLoading();
		}
    }

    @Override
    public void onFinish() {
        LoadingOverlay.hideOverlay(requestId);
    }

}
