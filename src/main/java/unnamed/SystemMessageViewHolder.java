/*
 * Package-private set of row views plus the adapter it belongs to; it has no logic, and every view
 * field stays null until assigned.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the message row's text, link and image views.
 */
class SystemMessageViewHolder {

	SystemMessageViewHolder(MessageListAdapter adapter) {
		this.adapter = adapter;
	}

	final MessageListAdapter adapter;

	TextView contentText, timeText, urlText;

	LinearLayout urlContainer, imageContainer;

	ImageView image;
}
