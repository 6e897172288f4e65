/*
 * Caches one follow row's widgets, including the action button and the start and end date texts,
 * so getView looks them up once per view.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltelix.travel.widget.RoundImageView;

class FollowViewHolder {
	Button actionButton;
	ImageView genderView;
	TextView nameView;
	RoundImageView avatarView;
	TextView countView;
	TextView accountView;
	TextView dateView;
	TextView lastDateView;

	final FollowAdapter owner;

	FollowViewHolder(FollowAdapter owner) {
		this.owner = owner;
	}
}
