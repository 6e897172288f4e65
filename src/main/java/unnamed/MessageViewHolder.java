/*
 * Holds the title, avatar, detail and subtitle views of one message row for its MessageAdapter.
 */
package unnamed;

import android.widget.TextView;

import com.veltelix.travel.widget.RoundImageView;

class MessageViewHolder {
	public TextView titleView;
	public RoundImageView avatarView;
	public TextView detailView;
	public TextView subtitleView;

	final MessageAdapter owner;

	MessageViewHolder(MessageAdapter owner) {
		this.owner = owner;
	}
}
