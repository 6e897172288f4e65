package com.veltelix.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.veltelix.travel.model.ChatModel;
import com.veltelix.travel.model.MessageModel;
import com.veltelix.travel.ui.HomePage;
import com.veltelix.travel.ui.MessageMain_;
import com.veltelix.travel.ui.StartAnimMain_;
import com.veltelix.travel.ui.TravelMainActivity;
import com.veltelix.travel.ui.chat.ChatInfo_;
import com.veltelix.travel.ui.chat.ChatRoom_;
import com.veltelix.travel.ui.chat.SetGroupName_;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jivesoftware.smack.Chat;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.PacketCollector;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppConfig;
import unnamed.ChatDao;
import unnamed.MessageDao;
import unnamed.MessageUtils;
import unnamed.XmppConnection;

/** Messages and chat: the conversation list, one-to-one and group chat over XMPP, groups, system messages. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    private static final long WAIT = 15000;

    /** A new user logged in through the splash; returns the home tab. */
    private static HomePage logIn(String nickname) throws Exception {
        String email = StandIns.newEmail();
        StandIns.register(email, "secret1", nickname);
        Intent intent = new Intent().putExtra("LOGIN_LOGIN_NAME", email).putExtra("LOGIN_PASS_WORD", "secret1");
        AppDriver.launch(StartAnimMain_.class, intent);
        TravelMainActivity main = (TravelMainActivity) AppDriver.follow(WAIT);
        AppDriver.idleFor(200);
        return (HomePage) main.getLocalActivityManager().getCurrentActivity();
    }

    /** Another user, registered and logged in to prosody with a plain Smack connection. */
    private static XMPPConnection otherUser(String nickname) throws Exception {
        long uid = StandIns.register(StandIns.newEmail(), "secret1", nickname);
        String password = StandIns.state().getJSONObject("users").getJSONObject(uid + "").getString("xmpp_password");
        ConnectionConfiguration config = new ConnectionConfiguration(XmppConnection.HOST, XmppConnection.PORT, XmppConnection.HOST);
        config.setSecurityMode(ConnectionConfiguration.SecurityMode.disabled);
        XMPPConnection connection = new XMPPConnection(config);
        connection.connect();
        connection.login(uid + "", password, "test");
        return connection;
    }

    private static void say(XMPPConnection from, String... texts) throws Exception {
        Chat chat = from.getChatManager().createChat(MessageUtils.toJid(AppConfig.currentUser.userID), null);
        for (String text : texts) {
            chat.sendMessage(MessageUtils.buildChatMessage(text, System.currentTimeMillis()));
            Thread.sleep(5);
        }
        AppDriver.idleFor(800);
    }

    /** Opens the conversation list's row i. */
    private static ChatRoom_ openRow(MessageMain_ main, int i) {
        main.listView.performItemClick(null, main.listView.getHeaderViewsCount() + i, 0);
        Activity chat = AppDriver.follow(WAIT);
        assertTrue(chat instanceof ChatRoom_);
        AppDriver.idleFor(200);
        return (ChatRoom_) chat;
    }

    /** Logs in a new user, lets the other user say 你好 and opens that chat from the conversation list. */
    private static ChatRoom_ chatFrom(XMPPConnection other) throws Exception {
        HomePage home = logIn("小明");
        say(other, "你好");
        return openRow(messageList(home), 0);
    }

    /** Hands the result of a screen started for a result back to its caller. */
    private static void returnResult(Activity caller, Intent request, Activity done) {
        shadowOf(caller).receiveResult(request, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        AppDriver.idleFor(500);
    }

    /** Names a group from a one-to-one chat's group button; returns the group info screen that opens. */
    private static ChatInfo_ makeGroup(ChatRoom_ chat, String name) {
        chat.findViewById(R.id.groupButton).performClick();
        Intent request = AppDriver.nextStarted(WAIT);
        SetGroupName_ naming = AppDriver.launch(SetGroupName_.class, request);
        ((EditText) naming.findViewById(R.id.nameEdit)).setText(name);
        naming.findViewById(R.id.okButt).performClick();
        returnResult(chat, request, naming);
        Activity info = AppDriver.follow(WAIT);
        assertTrue(info instanceof ChatInfo_);
        AppDriver.idleFor(500);
        return (ChatInfo_) info;
    }

    /** The chat's bubbles' texts, oldest first. */
    private static List<String> bubbles(ChatRoom_ chat) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < chat.chatList.getCount(); i++) {
            Object row = chat.chatList.getItemAtPosition(i);
            if (row instanceof MessageModel) {
                out.add(MessageUtils.toDisplayText(((MessageModel) row).msgBody));
            }
        }
        return out;
    }

    private static void send(ChatRoom_ chat, String text) {
        ((EditText) chat.findViewById(R.id.messageInput)).setText(text);
        chat.findViewById(R.id.hideKeyboardTrigger).performClick();
        AppDriver.idleFor(300);
    }

    private static MessageMain_ messageList(HomePage home) {
        home.findViewById(R.id.msgButt).performClick();
        Activity list = AppDriver.follow(WAIT);
        assertTrue(list instanceof MessageMain_);
        AppDriver.idleFor(300);
        return (MessageMain_) list;
    }

    private static ChatModel row(ListView list, int i) {
        return (ChatModel) list.getItemAtPosition(list.getHeaderViewsCount() + i);
    }

    @Test
    public void conversationListShowsChatsNewestFirstWithUnreadCounts() throws Exception {
        HomePage home = logIn("小明");
        XMPPConnection li = otherUser("小李");
        XMPPConnection wang = otherUser("小王");
        say(li, "你好");
        say(li, "在吗");
        say(wang, "一起去爬山吗");
        MessageMain_ main = messageList(home);
        ListView list = main.listView;
        assertEquals("小王", row(list, 0).singleTargetUM.account);
        assertEquals(1, row(list, 0).newMesageNum);
        assertEquals("小李", row(list, 1).singleTargetUM.account);
        assertEquals(2, row(list, 1).newMesageNum);
        assertTrue(AppDriver.texts(main).contains("小王"));
        li.disconnect();
        wang.disconnect();
    }

    @Test
    public void longPressDeletesAConversation() throws Exception {
        HomePage home = logIn("小明");
        XMPPConnection li = otherUser("小李");
        XMPPConnection wang = otherUser("小王");
        say(li, "你好");
        say(wang, "你好");
        MessageMain_ main = messageList(home);
        main.listView.getOnItemLongClickListener().onItemLongClick(main.listView, null, main.listView.getHeaderViewsCount(), 0);
        AppDriver.idleFor(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您确定删除 吗？", ((TextView) dialog.findViewById(R.id.messageText)).getText().toString());
        dialog.findViewById(R.id.buttonConfirm).performClick();
        AppDriver.idleFor(300);
        assertEquals(1, main.listView.getAdapter().getCount() - main.listView.getHeaderViewsCount() - main.listView.getFooterViewsCount());
        assertEquals("小李", row(main.listView, 0).singleTargetUM.account);
        assertEquals(1, ChatDao.getChatPage(1, 10).size());
    }

    @Test
    public void aChatShowsItsLastMessagesAndOlderOnesOnPull() throws Exception {
        HomePage home = logIn("小明");
        XMPPConnection li = otherUser("小李");
        say(li, "一", "二", "三", "四", "五", "六", "七");
        ChatRoom_ chat = openRow(messageList(home), 0);
        assertEquals("小李", chat.titleText.getText().toString());
        assertEquals(Arrays.asList("二", "三", "四", "五", "六", "七"), bubbles(chat));
        assertEquals(0, ChatDao.getChatPage(1, 10).get(0).newMesageNum);
        chat.onRefresh();
        assertEquals(7, bubbles(chat).size());
        chat.onRefresh();
        assertEquals("没有更多聊天记录", ShadowToast.getTextOfLatestToast());
        li.disconnect();
    }

    @Test
    public void sentTextReachesTheOtherUserAndIsStored() throws Exception {
        XMPPConnection li = otherUser("小李");
        PacketCollector inbox = li.createPacketCollector(new MessageTypeFilter(Message.Type.chat));
        ChatRoom_ chat = chatFrom(li);
        send(chat, "明天见");
        Message got = (Message) inbox.nextResult(WAIT);
        assertEquals("明天见", MessageUtils.toDisplayText(got.getBody()));
        assertEquals("", ((EditText) chat.findViewById(R.id.messageInput)).getText().toString());
        assertEquals(Arrays.asList("你好", "明天见"), bubbles(chat));
        assertEquals(2, MessageDao.getMessagePage(chat.chatModel, 1, 10).size());
        li.disconnect();
    }

    @Test
    public void sendRefusesAnEmptyMessageAndADroppedConnection() throws Exception {
        XMPPConnection li = otherUser("小李");
        ChatRoom_ chat = chatFrom(li);
        send(chat, " ");
        assertEquals("消息不能为空哦 ^_^", ShadowToast.getTextOfLatestToast());
        XmppConnection.closeConnection();
        send(chat, "还在吗");
        assertEquals("服务器断开连接，请重新登录。", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("你好"), bubbles(chat));
        li.disconnect();
    }

    @Test
    public void receivedMessageShowsLiveInTheOpenChatElseNotifies() throws Exception {
        HomePage home = logIn("小明");
        XMPPConnection li = otherUser("小李");
        say(li, "你好");
        NotificationManager notes = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("小李给您发了新的消息。", shadowOf(notes).getNotification(0).tickerText.toString());
        assertEquals("1", ((TextView) home.findViewById(R.id.newMsg)).getText().toString());
        ChatRoom_ chat = openRow(messageList(home), 0);
        chat.onWindowFocusChanged(true);
        say(li, "晚上见");
        assertEquals(Arrays.asList("你好", "晚上见"), bubbles(chat));
        assertEquals(0, ChatDao.getChatPage(1, 10).get(0).newMesageNum);
        li.disconnect();
    }

    @Test
    public void aChatBecomesAGroupWithThePartnerInvited() throws Exception {
        XMPPConnection li = otherUser("小李");
        List<String> invitedTo = new ArrayList<>();
        MultiUserChat.addInvitationListener(li, (conn, room, inviter, reason, password, message) -> invitedTo.add(room));
        ChatRoom_ chat = chatFrom(li);
        ChatInfo_ info = makeGroup(chat, "周末爬山");
        assertEquals("周末爬山", chat.titleText.getText().toString());
        assertEquals("周末爬山", info.chatNameText.getText().toString());
        assertEquals("(2)", ((TextView) info.findViewById(R.id.member_count_text)).getText().toString());
        assertEquals(Arrays.asList(MessageUtils.toRoomJid(chat.chatModel.groupID + "")), invitedTo);
        assertTrue(AppDriver.texts(info).containsAll(Arrays.asList("小明", "小李")));
        li.disconnect();
    }

    @Test
    public void anEmptyGroupNameIsRefused() throws Exception {
        SetGroupName_ naming = AppDriver.launch(SetGroupName_.class, null);
        naming.findViewById(R.id.okButt).performClick();
        assertEquals("群聊名称不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(naming.isFinishing());
    }

    @Test
    public void emptyConversationListSaysSo() throws Exception {
        messageList(logIn("小明"));
        assertEquals("您暂时没有消息", ShadowToast.getTextOfLatestToast());
    }
}
