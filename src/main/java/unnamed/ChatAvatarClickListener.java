/*
 * Reports a tap on a chat row's avatar by passing that row's singleTargetUM user ID to the
 * adapter's user click listener, reading the list at tap time.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.model.ChatModel;

class ChatAvatarClickListener implements View.OnClickListener {
    final ChatListAdapter adapter;
    private final int position;

    ChatAvatarClickListener(ChatListAdapter adapter, int i) {
        this.adapter = adapter;
        position = i;
    }

    public void onClick(View view) {
        adapter.userClickListener.onUserClick(((ChatModel) adapter.items.get(position)).singleTargetUM.userID);
    }
}
