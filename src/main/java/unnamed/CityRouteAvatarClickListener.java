/*
 * Click listener for a route row's avatar that keeps the adapter and a child position; onClick
 * reads the user's id when the tap happens.
 */
package unnamed;

import android.view.View;

/**
 * Passes the clicked child's user ID to the listener, read from childRoutes when the click
 * happens.
 */
class CityRouteAvatarClickListener implements View.OnClickListener {
	private final int position;
	CityRouteAvatarClickListener(CityDetailsRouteAdapter adapter, int position) {
		this.owner = adapter;
		this.position = position;
	}

	public void onClick(View v) {
		// The position is looked up at click time, so if childRoutes has shrunk since binding this
		// can throw IndexOutOfBoundsException.
		this.owner.listener.onUserClicked(((CompanionTrip)this.owner.activity.childRoutes.get(this.position)).user.userID);
	}

	/**
	 * Gives the click access to the adapter's listener and to its activity's childRoutes.
	 */
	final CityDetailsRouteAdapter owner;
}
