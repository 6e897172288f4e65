/*
 * Forwards a click on its view to the close handler of the chat info screen it was built with.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.chat.ChatInfo_;

public class ChatInfoCloseClick implements View.OnClickListener {
  final ChatInfo_ chatInfo;

  public ChatInfoCloseClick(ChatInfo_ chatInfo) {
    this.chatInfo = chatInfo;
  }

  @Override
  public void onClick(View view) {
    chatInfo.onCloseClick();
  }
}
