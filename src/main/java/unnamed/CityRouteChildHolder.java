/*
 * Holds the views of one child row for CityDetailsRouteAdapter; the constructor sets only the
 * adapter reference.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltelix.travel.widget.RoundImageView;

class CityRouteChildHolder {
	CityRouteChildHolder(CityDetailsRouteAdapter adapter) {
		this.adapter = adapter;
	}

	final CityDetailsRouteAdapter adapter;

	RoundImageView avatar;

	ImageView genderIcon;

	TextView nameText, descText, countText, dateText, endDateText;

	LinearLayout container;
}
