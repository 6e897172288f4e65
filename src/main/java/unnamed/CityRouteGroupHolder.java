/*
 * Holds a group row's title, count and arrow views for CityDetailsRouteAdapter.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

class CityRouteGroupHolder {
	CityRouteGroupHolder(CityDetailsRouteAdapter adapter) {
		this.adapter = adapter;
	}

	final CityDetailsRouteAdapter adapter;

	TextView titleText, countText;

	ImageView arrowIcon;
}
