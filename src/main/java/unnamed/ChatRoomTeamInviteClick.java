/*
 * Forwards a click on its view to the chat room screen, which opens its team invite view.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.chat.ChatRoom_;

public class ChatRoomTeamInviteClick implements View.OnClickListener {
  final ChatRoom_ chatRoom;

  public ChatRoomTeamInviteClick(ChatRoom_ chatRoom) {
    this.chatRoom = chatRoom;
  }

  @Override
  public void onClick(View view) {
    chatRoom.openTeamInvite();
  }
}
