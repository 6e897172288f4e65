/*
 * Acts on the answer to a chat confirmation. Only result index 1 does anything: it deletes the
 * held chat and then reloads the first page of the message list.
 */
package unnamed;

import com.veltelix.travel.model.ChatModel;
import com.veltelix.travel.ui.MessageMain;

public class MessageChatConfirmListener implements ChatActionListener {
    private final MessageMain messageMain;
    private final ChatModel chatModel;

    public MessageChatConfirmListener(MessageMain main, ChatModel model) {
        messageMain = main;
        chatModel = model;
    }

    @Override
    public void onResult(int index) {
        switch (index) {
            case 1:
                ChatDao.deleteChat(chatModel);
                // A fresh MessageLoadTask is stored on the screen before it runs, because an
                // AsyncTask instance can execute only once.
                MessageMain.setLoadTask(messageMain, new MessageLoadTask(messageMain));
                MessageMain.getLoadTask(messageMain).execute();
        }
    }
}
