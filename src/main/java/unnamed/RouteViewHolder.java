/*
 * Caches one route row's views for RouteListAdapter; getView fills each view field right after
 * inflating route_item.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

class RouteViewHolder {
	RouteViewHolder(RouteListAdapter adapter) {
		this.adapter = adapter;
	}

	final RouteListAdapter adapter;

	ImageView avatar, genderIcon, authIcon;

	TextView nameText, contentText, descText, dateText, endDateText;
}
