/*
 * On a delete request, builds a confirmation dialog whose listener carries the route id, stores it
 * through PublishedRoute.setLoader and shows it; the delete itself runs only after confirmation.
 */
package unnamed;

import com.veltelix.travel.ui.route.PublishedRoute;

public class PublishedRouteDeleteListener implements OnItineraryDeleteListener {

	final PublishedRoute route;

	public PublishedRouteDeleteListener(PublishedRoute route_) {
		this.route = route_;
	}

	@Override
	public void onItineraryDelete(long routeId) {

		DeleteConfirmDialogListener listener = new DeleteConfirmDialogListener(this, routeId);
		PublishedRoute.setLoader(route, new MessageDialogRequest(route, listener, "是否删除该行程？", null, null));
		PublishedRoute.getLoader(route).show();
	}
}
