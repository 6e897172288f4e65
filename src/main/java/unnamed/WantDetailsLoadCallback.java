/*
 * Loads one want for the details screen. The reply is parsed with a parser kept on the activity,
 * then stored and bound. Empty replies and failed requests show the no-data toast, and parse
 * errors show a JSON error toast.
 */
package unnamed;

import com.veltelix.travel.ui.WantDetails;

import org.json.JSONException;

public class WantDetailsLoadCallback extends ResponseCallback {

	final WantDetails activity;
	final long requestId;

	public WantDetailsLoadCallback(WantDetails context) {
		super();
		this.activity = context;
		this.requestId = ChatHelper.nextRequestId(context);
	}

    @Override
    public void onStart() {
        LoadingOverlay.showOverlay(activity, requestId);
    }

	@Override
	public void onSuccess(String content) {

		// The parser is created before the empty check, so even an empty reply leaves one stored.
		if (WantDetails.getPendingRequest(activity) == null) {
			WantDetails.setPendingRequest(activity, new WantJsonParser());
		}

		if (StringUtils.isNotEmpty(content)) {
			try {
				WantDetails.setWant(activity, WantDetails.getPendingRequest(activity).parseWant(content));
				WantDetails.bindWantOf(activity, WantDetails.getWant(activity));

			} catch (JSONException e) {
				ErrorToast.showJsonError(activity, e);
			}

		} else {
			ErrorToast.showNoDataToast(activity);
		}
	}

	@Override
	public void onFailure(Throwable e, String content) {
		ErrorToast.showNoDataToast(activity);
	}

    @Override
    public void onFinish() {
        LoadingOverlay.hideOverlay(requestId);
    }

}
