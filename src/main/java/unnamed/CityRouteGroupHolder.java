package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the group row's title, count and expand arrow.
 */
class CityRouteGroupHolder {
	CityRouteGroupHolder(CityRouteAdapter2 adapter) {
		this.adapter = adapter;
	}

	final CityRouteAdapter2 adapter;

	TextView titleText, countText;

	ImageView arrowIcon;
}
