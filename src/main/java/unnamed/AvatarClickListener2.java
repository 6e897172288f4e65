package unnamed;

import android.view.View;

/**
 * Passes the clicked child's user ID to the listener, read from childRoutes when the click
 * happens.
 */
class AvatarClickListener2 implements View.OnClickListener {
	private final int position;
	AvatarClickListener2(CityRouteAdapter2 adapter, int position) {
		this.owner = adapter;
		this.position = position;
	}

	public void onClick(View v) {
		// The position is looked up at click time, so if childRoutes has shrunk since binding this
		// can throw IndexOutOfBoundsException.
		this.owner.listener.onUserClicked(((CompanionTrip)this.owner.activity.childRoutes.get(this.position)).user.userID);
	}

	final CityRouteAdapter2 owner;
}
