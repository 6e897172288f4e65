package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.veltelix.travel.widget.RoundImageView;

/**
 * Holds the avatar, name and gender icon of a user row.
 */
class UserViewHolder3 {
	UserViewHolder3(UserListAdapter3 adapter) {
		this.adapter = adapter;
	}

	final UserListAdapter3 adapter;

	RoundImageView avatar;

	TextView nameText;

	ImageView genderIcon;
}
