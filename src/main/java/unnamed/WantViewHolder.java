/*
 * Caches one post row's widgets, from avatar and badge to description and time, for reuse through
 * the view's tag.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.veltelix.travel.widget.RoundImageView;

class WantViewHolder {
	ImageView genderView;
	TextView accountView;
	RoundImageView avatarView;
	ImageView authIconView;
	TextView distanceView;
	TextView titleView;
	TextView describeView;
	TextView timeView;

	final WantListAdapter owner;

    WantViewHolder(WantListAdapter owner) {
		this.owner = owner;
	}
}
