package unnamed;

import android.util.Log;

import com.veltelix.travel.ui.chat.ChatInfo_;

/**
 * Runs the group load and logs runtime exceptions instead of letting them escape the runnable.
 */
public class ChatInfoRunnable implements Runnable {
  final ChatInfo_ chatInfo;

  public ChatInfoRunnable(ChatInfo_ chatInfo) {
    this.chatInfo = chatInfo;
  }

  @Override
  public void run() {
    try {
      ChatInfo_.runShowGroup(chatInfo);
    }
    catch (RuntimeException e) {
      Log.e("ChatInfo_", "A runtime exception was thrown while executing code in a runnable", e);
    }
  }
}
