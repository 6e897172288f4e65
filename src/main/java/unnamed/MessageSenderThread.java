/*
 * Sends one chat message off the calling thread: run wraps the message body with the current time
 * in milliseconds and sends it on the given chat.
 */
package unnamed;

import com.veltelix.travel.model.MessageModel;

import java.util.Date;

import org.jivesoftware.smack.Chat;
import org.jivesoftware.smack.XMPPException;

class MessageSenderThread extends Thread {
    private final MessageNotifier chatService;
    private final Chat chat;
    private final MessageModel message;

    MessageSenderThread(MessageNotifier chatService, Chat chat, MessageModel message) {
        this.chatService = chatService;
        this.chat = chat;
        this.message = message;
    }

        @Override
        public void run() {
            try {
                Date now = new Date();
                this.chat.sendMessage(MessageUtils.buildChatMessage(this.message.msgBody, now.getTime()));
            } catch (XMPPException e) {
                ErrorToast.logException(e);
            }
        }
    }
