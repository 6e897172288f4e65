/*
 * Caches one chat row's child views so ChatListAdapter finds them once per inflated row and reuses
 * them through the view tag.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.veltelix.travel.widget.RoundImageView;

class ChatViewHolder {
    final ChatListAdapter adapter;
    RoundImageView avatar;
    ImageView genderIcon;
    TextView hintText;
    TextView nameText;
    TextView timeText;
    TextView unreadText;

    ChatViewHolder(ChatListAdapter adapter2) {
        adapter = adapter2;
    }
}
