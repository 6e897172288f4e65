/*
 * Caches the gender icon, account text and avatar of one plain user row for reuse through the view
 * tag.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.veltelix.travel.widget.RoundImageView;

class SimpleUserViewHolder {
	ImageView genderView;
	TextView accountView;
	RoundImageView avatarView;
	final SimpleUserAdapter owner;

	SimpleUserViewHolder(SimpleUserAdapter adapter) {
		owner = adapter;
	}
}
