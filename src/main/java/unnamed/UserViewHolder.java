package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the row's child views so findViewById runs once per inflated row.
 */
class UserViewHolder {
	final UserListAdapter adapter;	
	
	ImageView avatarView;
	TextView nameView;
	ImageView badgeView;
	TextView detailView;
	
	UserViewHolder (final UserListAdapter adapter) {
		this.adapter = adapter;
	}
}
