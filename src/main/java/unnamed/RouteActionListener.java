package unnamed;

import android.widget.TextView;

/**
 * Callbacks from CityDetailsRouteAdapter for filling an empty description and for clicks on a user.
 */
public abstract interface RouteActionListener {

	/**
	 * Receives the TextView to fill when a trip has no note.
	 */
	public abstract void onDescriptionRequested(TextView textView);

	public abstract void onUserClicked(long userID);
}
