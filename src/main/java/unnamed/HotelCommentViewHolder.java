/*
 * Stored as the row view's tag by HotelCommentAdapter.getView and read back when the row is
 * recycled; adapter is kept but not used here.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the row's child views so findViewById runs once per inflated row.
 */
class HotelCommentViewHolder {
	final HotelCommentAdapter adapter;	
	
	ImageView avatarView;
	TextView nameView;
	ImageView badgeView;
	TextView detailView;
	
	HotelCommentViewHolder (final HotelCommentAdapter adapter) {
		this.adapter = adapter;
	}
}
