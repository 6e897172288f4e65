/*
 * Opens the route details screen for one row. On click it takes the item at the stored position
 * from the owner activity's childRoutes and passes its partnerId as the ROUTE_ID extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.veltelix.travel.ui.route.RouteDetails;

class RouteDetailsClickListener implements View.OnClickListener {

	private final int position;

	RouteDetailsClickListener(CityDetailsRouteAdapter owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	public void onClick(View v) {
		
		this.owner.activity.openActivity(new Intent(this.owner.activity, ChatHelper.findGeneratedClass(RouteDetails.class))
				.putExtra("ROUTE_ID", ((CompanionTrip) this.owner.activity.childRoutes.get(this.position)).partnerId));
	}

	final CityDetailsRouteAdapter owner;

}
