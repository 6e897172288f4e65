/*
 * Caches one feed row's child views, filled once at inflation and read from the view tag when
 * PhotoFeedAdapter rebinds a reused view.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

class PhotoFeedViewHolder
{
	final PhotoFeedAdapter adapter;
	
	PhotoFeedViewHolder(PhotoFeedAdapter photoFeedAdapter)
	{
		adapter = photoFeedAdapter;
	}
	TextView accountText;
    ImageView genderIcon;
    ImageView avatar;
    TextView yearText;
    TextView dateText;
    TextView timeText;
    TextView cityText;
    ImageView authBadge;
    /**
     * thumb1 to thumb6 show photoInfo entries 0 to 5, in that order.
     */
    ImageView thumb1;
    ImageView thumb2;
    ImageView thumb3;
    ImageView thumb4;
    ImageView thumb5;
    ImageView thumb6;
    TextView contentText;
    TextView commentCountText;
    TextView tagText;
    
}
