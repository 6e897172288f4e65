/*
 * Forwards a click on its view to the chat info screen so that it shows its exit dialog.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.chat.ChatInfo_;

public class ChatInfoExitClick implements View.OnClickListener {
  final ChatInfo_ chatInfo;

  public ChatInfoExitClick(ChatInfo_ chatInfo) {
    this.chatInfo = chatInfo;
  }

  @Override
  public void onClick(View view) {
    chatInfo.showExitDialog();
  }
}
