/*
 * Caches the five child views of one message row, so PhotoNoteMsgAdapter.getView can rebind a
 * reused view without looking them up again.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

class PhotoNoteMsgViewHolder
{
	final PhotoNoteMsgAdapter adapter;
	
	PhotoNoteMsgViewHolder(PhotoNoteMsgAdapter photoNoteMsgAdapter)
	{
		adapter = photoNoteMsgAdapter;
	}
    ImageView avatar;
    TextView accountText;
    TextView timeText;
    ImageView genderIcon;
    TextView contentText;
}
