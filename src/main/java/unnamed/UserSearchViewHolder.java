/*
 * Filled once in UserSearchAdapter.getView when a row is inflated, then reused through the row's
 * tag.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.veltelix.travel.widget.RoundImageView;

/**
 * Holds the avatar, name and gender icon of a user row.
 */
class UserSearchViewHolder {
	UserSearchViewHolder(UserSearchAdapter adapter) {
		this.adapter = adapter;
	}

	final UserSearchAdapter adapter;

	RoundImageView avatar;

	TextView nameText;

	ImageView genderIcon;
}
