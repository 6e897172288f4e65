/*
 * View holder that FriendListAdapter stores in a row's tag, so getView can reuse a recycled row's
 * views without looking them up again.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veltelix.travel.widget.RoundImageView;

/**
 * Holds one user row's views, looked up once when the row is inflated.
 */
class FriendViewHolder {
	ImageView genderView;
	RelativeLayout rowView;
	RoundImageView avatarView;
	TextView accountView;
	final FriendListAdapter owner;

	FriendViewHolder(FriendListAdapter owner) {
		this.owner = owner;
	}
}
