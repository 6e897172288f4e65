/*
 * Reacts to a confirmation dialog result: only a result of 1 sends a delete for the stored route
 * id, passing the owning screen's refresh callback along with it.
 */
package unnamed;

import com.veltelix.travel.ui.route.PublishedRoute;

class DeleteConfirmDialogListener implements ChatActionListener{
	final PublishedRouteDeleteListener owner;
	private final long routeId;

	DeleteConfirmDialogListener(PublishedRouteDeleteListener owner_, long routeId_) {
		owner = owner_;
		routeId = routeId_;
	}

	@Override
	public void onResult(int result) {
		if (1 == result) {
			PublishedRoute.getRouteRequest(owner.route).deleteJieban(routeId, PublishedRoute.getRefreshCallback(owner.route));
		}

	}
}
