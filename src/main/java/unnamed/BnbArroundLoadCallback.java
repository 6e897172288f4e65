/*
 * Loads one category of nearby data into the activity's hotel data and redraws the list. The
 * activity's current category picks which list is filled, and an overlay is shown and hidden under
 * one request id.
 */
package unnamed;

import com.veltelix.travel.ui.bnb.BnbArround;

public class BnbArroundLoadCallback extends ResponseCallback {

	final BnbArround activity;
	final long requestId;

	public BnbArroundLoadCallback(BnbArround bnbArround) {
		super();
		this.activity = bnbArround;
		this.requestId = ChatHelper.nextRequestId(bnbArround);
	}

	@Override
	public void onStart() {
		LoadingOverlay.showOverlay(activity, requestId);
	}

	@Override
	public void onSuccess(String content) {

		if (StringUtils.isNotEmpty(content)) {

			// For example, category 2 parses the body as spots into spotList. Any value other than
			// 1 to 3 updates no list but still triggers the redraw below.
			switch (BnbArround.getCategory(activity)) {
			// 美食数据
				case 1: {
					activity.hotelData.foodList = BnbArround.getDataHelper(activity).parseFoods(content);
				}
					break;
				// 景点数据
				case 2: {
					activity.hotelData.spotList = BnbArround.getDataHelper(activity).parseSpots(content);
				}
					break;
				// 其他精选
				case 3: {
					activity.hotelData.otherList = BnbArround.getDataHelper(activity).parseOthers(content);
				}
					break;
			}

			BnbArround.refreshList(activity);
		}
	}

	@Override
	public void onFailure(Throwable e, String content) {
		super.onFailure(e, content);
	}

	@Override
	public void onFinish() {
		LoadingOverlay.hideOverlay(requestId);
	}

}
