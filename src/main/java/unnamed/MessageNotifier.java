/*
 * Receives chat and group chat messages from the XMPP connection, fills in sender and group
 * details, stores new messages and raises a system notification. A single instance, built with an
 * application context, registers an invitation listener and a packet filter on the shared
 * connection; MessageFilter then calls onMessageReceived. When the sender or group name is not
 * stored locally, a server lookup is made, and its callback resumes the flow at showNotification.
 * lastPacket is shared with MessageFilter so that back-to-back duplicates are dropped.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;

import com.veltelix.travel.model.GroupModel;
import com.veltelix.travel.model.MessageModel;
import com.veltelix.travel.model.UserModel;
import com.veltelix.travel.ui.HomePage;
import com.veltelix.travel.ui.MessageMain;
import com.veltelix.travel.ui.chat.ChatRoom;

import org.jivesoftware.smack.Chat;
import org.jivesoftware.smack.ChatManager;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smackx.muc.InvitationListener;
import org.jivesoftware.smackx.muc.MultiUserChat;

public class MessageNotifier {

    private static Context appContext;

    private static MessageNotifier instance;

    private InvitationListener invitationListener;

    //声音
    private SoundPool soundPool;
    private int soundId;

    private ChatManager chatManager;

    /**
     * The last packet seen by MessageFilter. It is written for every packet and used to skip an
     * immediate repeat.
     */
    Packet lastPacket;

    private MessageNotifier(Context context) {

        invitationListener = new InvitationHandler(this);
        // A one-stream pool, used for the single alert sound loaded on the next line.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        soundId = soundPool.load(context, 2131034113, 0);
        //添加群消息监听
        MultiUserChat.addInvitationListener(XmppConnection.getInstance(), invitationListener);
        chatManager = XmppConnection.getInstance().getChatManager();
        registerListeners();
        appContext = context;
    }


    /**
     * 解析出接受的message
     *
     * @param message
     */
    MessageModel parseMessage(Message message) {
        MessageModel messageModel = new MessageModel();
        // Without both markers, the whole body becomes the text and msgType is 0. Otherwise the
        // text before [msgTime] is the body, the digits between the markers become createTime, and
        // msgType is left to the caller. For example, "hi[msgTime]1700[/msgTime]" gives body "hi"
        // and createTime 1700; non-numeric content makes parseLong throw NumberFormatException.
        if (message.getBody().indexOf("[msgTime]") == -1 || message.getBody().indexOf("[/msgTime]") == -1) {
            messageModel.msgBody = message.getBody();
            messageModel.msgType = 0;
        } else {
            messageModel.msgBody = message.getBody().substring(0, message.getBody().indexOf("[msgTime]"));
            messageModel.createTime = Long.parseLong(message.getBody().substring(message.getBody().indexOf("[msgTime]") + "[msgTime]".length(), message.getBody().indexOf("[/msgTime]")));
        }
        return messageModel;
    }

    public static synchronized MessageNotifier getInstance(Context applicationContext) {
        // The instance is created lazily under the class lock. Later calls ignore their context
        // argument and return the first instance.
        if (instance == null) {
            instance = new MessageNotifier(applicationContext);
        }
        return instance;
    }

    /**
     * 注销该实例
     */
    public static void reset() {
        // Only the reference is cleared; the listeners registered by the constructor are not
        // removed here. The next getInstance builds a new instance, which registers its listeners
        // again.
        instance = null;
    }

    /**
     * 当收到消息时，获取其相对应的聊天者
     *
     * @param message
     */
    final void onMessageReceived(final Message message) {
        // One-to-one messages get msgType 2 and are notified directly when the sender is stored
        // locally. Otherwise the sender is looked up on the server, and UserLookupCallback
        // finishes the work.
        if (StringUtils.isNotEmpty(message.getBody()) && Message.Type.chat == message.getType()) {  //单聊天室
            long senderId = MessageUtils.toUserId(message.getFrom());
            UserModel msgFromUser = UserDao.findUserById(senderId);
            if (msgFromUser != null) {
                MessageModel messageModel = parseMessage(message);
                messageModel.msgType = 2;
                messageModel.msgFromID = msgFromUser.userID;
                messageModel.msgFromUser = msgFromUser;
                showNotification(messageModel);
            } else {
                UserApi.searchByUid(senderId, new UserLookupCallback(this, message));
            }
        } else if (StringUtils.isNotEmpty(message.getBody()) && Message.Type.groupchat == message.getType()) { //群聊天室
            final UserModel msgFromUser = UserDao.findUserById(MessageUtils.toSenderId(message.getFrom()));
            if (msgFromUser != null) {
                MessageModel messageModel = parseMessage(message);
                messageModel.msgType = 3;
                messageModel.groupID = MessageUtils.toRoomId(message.getFrom());
                messageModel.msgFromUser = msgFromUser;
                messageModel.msgFromID = msgFromUser.userID;
                handleGroupMessage(messageModel);
            } else {
                UserApi.searchByUid(MessageUtils.toSenderId(message.getFrom()), new ChatMessageCallback(this, message));
            }
        }

    }

    /**
     * 判读当前聊天窗口与是一个聊天室
     *
     * @param model
     * @return
     */
    private boolean isChatting(MessageModel model) {
        // True only when a chat screen is open and talking and it matches the message. That means
        // a single chat with the sender for type 2, or the same group for type 3.
        return ChatRoom.currentRoom != null
                && ChatRoom.currentRoom.chatModel != null
                && ChatRoom.currentRoom.chatModel.isTalking
                && ((2 == model.msgType && !ChatRoom.currentRoom.chatModel.isGroup
                && model.msgFromID == ChatRoom.currentRoom.chatModel.singleTargetID) || (3 == model.msgType
                && ChatRoom.currentRoom.chatModel.isGroup
                && model.groupID == ChatRoom.currentRoom.chatModel.groupID));
    }

    /**
     * 连接中添加packetListener
     */
    private void registerListeners() {
        // The filter's accept does all the processing and returns false, so the paired listener
        // never receives a packet.
        XmppConnection.getInstance().addPacketListener(new EmptyPacketListener(this), new MessageFilter(this));
    }


    /**
     * 当接收到的为群聊消息时
     *
     * @param messageModel
     */
    final void handleGroupMessage(MessageModel messageModel) {
        // A stored non-empty group name is used at once. Otherwise the name is fetched, and
        // GroupNameCallback carries the model on.
        GroupModel group = GroupDao.getGroup(messageModel.groupID);
        if (group != null && StringUtils.isNotEmpty(group.groupName)) {
            messageModel.groupName = group.groupName;
            showNotification(messageModel);
        } else {
            ChatRoomApi.getRoomName(messageModel.groupID, new GroupNameCallback(this, messageModel));
        }
    }

    private boolean shouldNotify(MessageModel messageModel) {
        boolean shouldNotify = false;
        // Messages sent by the current user are never notified. They are matched by user id in
        // single chats and by account in group chats.
        if (2 == messageModel.msgType && AppConfig.currentUser.userID == messageModel.msgFromID) {
            return false;
        } else if (3 == messageModel.msgType && AppConfig.currentUser.account.equals(messageModel.msgFromUser.account)) {
            return false;
        }
        //缓存mesagefromuser
        UserDao.saveUser(messageModel.msgFromUser);
        // A message already stored raises a notification only if it is not yet marked received. A
        // new message is inserted and its chat ensured first, so a later duplicate finds it
        // stored.
        if (MessageDao.messageExists(messageModel)) {
            if (!MessageDao.isReceivedMessage(messageModel)) {
                shouldNotify = true;
            }
        } else {
            MessageDao.insertMessage(messageModel);
            ChatDao.ensureChatForMessage(messageModel);
            shouldNotify = true;
        }
        return shouldNotify;
    }

    /**
     * 显示通知
     *
     * @param messageModel
     */
    final void showNotification(MessageModel messageModel) {

        //设置消息未读和已接收
        messageModel.isReaded = false;
        // These fields are set before shouldNotify runs, so the stored copy carries them.
        messageModel.isReceive = true;
        messageModel.msgToUser = AppConfig.currentUser;
        messageModel.msgToID = AppConfig.currentUser.userID;

        if (shouldNotify(messageModel)) {
            Intent intent = new Intent(appContext, ChatHelper.findGeneratedClass(MessageMain.class));
            NotificationManager notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification notification = new Notification(2130837709,
                    messageModel.msgFromUser.account + "给您发了新的消息。", System.currentTimeMillis());
            PendingIntent pendIntent = PendingIntent.getActivity(appContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            notification.setLatestEventInfo(appContext, messageModel.msgFromUser.account, messageModel.msgBody, pendIntent);
            // The fixed id 0 means each new notification replaces the previous one instead of
            // stacking.
            notificationManager.notify(0, notification);
            // If the matching chat is on screen, the message is appended there with no unread
            // count and no sound. Otherwise the unread count rises, the sound plays and both lists
            // are told to refresh.
            if (isChatting(messageModel)) {
                ChatRoom.currentRoom.addMessage(messageModel);
            } else {
                //将该消息锁存好
                ChatDao.incrementUnreadCount(messageModel, AppDatabaseHelper.getInstance().getWritableDatabase());
                soundPool.play(soundId, 1f, 1f, 0, 0, 1f);

                //更新主页消息列表
                android.os.Message msg = new android.os.Message();
                // Both handlers receive the same what value, 1.
                msg.what = 1;
                HomePage.updateHelper.sendMessage(msg);

                //更新聊天列表
                android.os.Message chatMsg = new android.os.Message();
                chatMsg.what = 1;
                // The chat list handler is set only while that screen has one, so it is checked
                // for null first.
                if (MessageMain.messageReceiver != null) MessageMain.messageReceiver.sendMessage(chatMsg);
            }
        }

    }

    public void sendMessage(final MessageModel message) {
        // A chat to the recipient's JID is created with no listener. Sending is handed to a new
        // MessageSenderThread, which starts at once.
        Chat chat = XmppConnection.getInstance().getChatManager().createChat(MessageUtils.toJid(message.msgToID), null);
        new MessageSenderThread(this, chat, message).start();
    }
}
