/*
 * Forwards a click on its view to the chat room screen, which opens its team position view.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.chat.ChatRoom_;

public class ChatRoomTeamPositionClick implements View.OnClickListener {
  final ChatRoom_ chatRoom;

  public ChatRoomTeamPositionClick(ChatRoom_ chatRoom) {
    this.chatRoom = chatRoom;
  }

  @Override
  public void onClick(View view) {
    chatRoom.openTeamPosition();
  }
}
