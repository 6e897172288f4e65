/*
 * Drives the chat screens end to end under Robolectric. Each test registers and logs in a fresh
 * user, while other users connect to the XMPP server over plain Smack connections to send
 * messages, create rooms, or receive what the app sends. Assertions read the app's views, its DAOs
 * and MessageStore, and the JSON state returned by StandIns.state(). The helpers are chained in a
 * fixed order: logIn sets AppConfig.currentUser, then say or groupOf address that user, then
 * messageList and openRow open the result. Screens started for a result are launched by hand, and
 * returnResult passes their result back.
 */
package com.veltelix.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.veltelix.travel.model.ChatModel;
import com.veltelix.travel.model.MessageModel;
import com.veltelix.travel.model.UserModel;
import com.veltelix.travel.ui.HomePage;
import com.veltelix.travel.ui.MessageMain_;
import com.veltelix.travel.ui.MessageRoute_;
import com.veltelix.travel.ui.PersonInfoCard_;
import com.veltelix.travel.ui.SystemMessageList_;
import com.veltelix.travel.ui.SystemMessage_;
import com.veltelix.travel.ui.photo.PhotoShow_;
import com.veltelix.travel.ui.team.TeamMessageList_;
import com.veltelix.travel.ui.route.JoinedPerson_;
import com.veltelix.travel.ui.StartAnimMain_;
import com.veltelix.travel.ui.TravelMainActivity;
import com.veltelix.travel.ui.chat.ChatInfo_;
import com.veltelix.travel.ui.team.TeamList_;
import com.veltelix.travel.ui.chat.ChatRoom_;
import com.veltelix.travel.ui.chat.InviteMember_;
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
import org.jivesoftware.smackx.Form;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppConfig;
import unnamed.ChatDao;
import unnamed.ChatHelper;
import unnamed.GroupDao;
import unnamed.MessageDao;
import unnamed.MessageStore;
import unnamed.MessageUtils;
import unnamed.XmppConnection;

/** Messages and chat: the conversation list, one-to-one and group chat over XMPP, groups, system messages. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    /** No answer to a screen of this test may reach the next test's fresh app. */
    @After
    public void answerEveryRequest() {
        // JUnit runs this even after a failed assertion, so a failing test still drains its
        // screens' pending work.
        AppDriver.settle();
    }

    /**
     * Upper bound in milliseconds for every wait on a screen, a packet or a DAO condition. After
     * 15 s a test fails instead of hanging.
     */
    private static final long WAIT = 15000;

    /**
     * Room actions (add_chatroom, add_chatroom_member, invite_member) go to this endpoint. The
     * other calls in this file name their own path.
     */
    private static final String CHATROOM = "http://api.tripserver.example/chatroom.php";

    /** A new user logged in through the splash; returns the home tab. */
    private static HomePage logIn(String nickname) throws Exception {
        // A fresh address per call keeps the registration from colliding with users of earlier
        // tests.
        String email = StandIns.newEmail();
        StandIns.register(email, "secret1", nickname);
        // The splash takes the credentials from these extras, so this log-in skips the login
        // screen.
        Intent intent = new Intent().putExtra("LOGIN_LOGIN_NAME", email).putExtra("LOGIN_PASS_WORD", "secret1");
        AppDriver.launch(StartAnimMain_.class, intent);
        // The cast fails the test if the splash leads anywhere other than the main tabs.
        TravelMainActivity main = (TravelMainActivity) AppDriver.follow(WAIT);
        AppDriver.idleFor(200);
        // The home tab is read as the hosted activity that is current right after log-in, so
        // nothing may switch tabs before this line.
        return (HomePage) main.getLocalActivityManager().getCurrentActivity();
    }

    /** Another user, registered and logged in to prosody with a plain Smack connection. */
    private static XMPPConnection otherUser(String nickname) throws Exception {
        // The XMPP account name is the uid returned here. The account's password is read back from
        // the state's users entry under that uid, so the registration must come first.
        long uid = StandIns.register(StandIns.newEmail(), "secret1", nickname);
        String password = StandIns.state().getJSONObject("users").getJSONObject(uid + "").getString("xmpp_password");
        ConnectionConfiguration config = new ConnectionConfiguration(XmppConnection.HOST, XmppConnection.PORT, XmppConnection.HOST);
        // TLS is turned off so the Smack client can reach the same host and port the app's
        // XmppConnection uses.
        config.setSecurityMode(ConnectionConfiguration.SecurityMode.disabled);
        XMPPConnection connection = new XMPPConnection(config);
        connection.connect();
        // The resource "test" marks this session; the user part of the resulting JID is the uid,
        // which say turns back into an id with MessageUtils.toUserId.
        connection.login(uid + "", password, "test");
        return connection;
    }

    private static void say(XMPPConnection from, String... texts) throws Exception {
        // Messages are addressed to the logged-in user's JID, so logIn must have run and set
        // AppConfig.currentUser before this.
        Chat chat = from.getChatManager().createChat(MessageUtils.toJid(AppConfig.currentUser.userID), null);
        for (String text : texts) {
            // Each body is wrapped by buildChatMessage with its send time, which is the format the
            // app stores. MessageUtils.toDisplayText later recovers the plain text from it.
            chat.sendMessage(MessageUtils.buildChatMessage(text, System.currentTimeMillis()));
            // The pause gives every message a send time at least 5 ms after the one before.
            Thread.sleep(5);
        }
        // A ChatModel with only singleTargetID set is enough for MessageDao to find the
        // conversation with the sender.
        ChatModel with = new ChatModel();
        with.singleTargetID = MessageUtils.toUserId(from.getUser());
        String last = texts[texts.length - 1];
        // Only the last text is awaited; the test fails if it is not stored within WAIT.
        assertTrue(AppDriver.idleUntil(() -> MessageDao.getMessagePage(with, 1, 20).stream()
                .anyMatch(m -> last.equals(m.msgBody)), WAIT));
        // Lets UI work that the app posted after storing the message run before the caller reads
        // the screens.
        AppDriver.idleFor(100);
    }

    /** Opens the conversation list's row i. */
    private static ChatRoom_ openRow(MessageMain_ main, int i) {
        // Item positions count header views, so row i sits at the header count plus i. A null view
        // still reaches the list's item listener.
        main.listView.performItemClick(null, main.listView.getHeaderViewsCount() + i, 0);
        Activity chat = AppDriver.follow(WAIT);
        assertTrue(chat instanceof ChatRoom_);
        AppDriver.idleFor(200);
        return (ChatRoom_) chat;
    }

    /** Logs in a new user, lets the other user say 你好 and opens that chat from the conversation list. */
    private static ChatRoom_ chatFrom(XMPPConnection other) throws Exception {
        // A new user has no other conversation, so the message from the other user lands in row 0.
        HomePage home = logIn("小明");
        say(other, "你好");
        return openRow(messageList(home), 0);
    }

    /** A group the other user made on the stand-in and in prosody, with the logged-in user invited to it. */
    private static MultiUserChat groupOf(XMPPConnection owner, String nick, String name) throws Exception {
        // The call returns the new room id as a string. That id names both the StandIns room and,
        // through toRoomJid, the XMPP room.
        String roomId = StandIns.call(CHATROOM, "action", "add_chatroom", "room_type", "1", "room_name", name,
                "uid", MessageUtils.toUserId(owner.getUser()) + "");
        MultiUserChat room = new MultiUserChat(owner, MessageUtils.toRoomJid(roomId));
        // Creating the room and then submitting an empty submit form accepts the server's default
        // configuration, which unlocks the new room so others can join it.
        room.create(nick);
        room.sendConfigurationForm(new Form(Form.TYPE_SUBMIT));
        room.invite(MessageUtils.toJid(AppConfig.currentUser.userID), "");
        // uids takes a comma-separated list, here holding one id.
        StandIns.call(CHATROOM, "action", "add_chatroom_member", "roomid", roomId, "uids", AppConfig.currentUser.userID + ",");
        // The GroupDao entry appears only once the app has reacted to the invitation, so the
        // caller can open the group from the conversation list.
        assertTrue(AppDriver.idleUntil(() -> GroupDao.getGroup(Long.parseLong(roomId)) != null, WAIT));
        return room;
    }

    /** Logs in a new user, whom the other user invites to the group 周末爬山, and opens it from the conversation list. */
    private static ChatRoom_ invitedGroupChat(XMPPConnection other) throws Exception {
        HomePage home = logIn("小明");
        groupOf(other, "小李", "周末爬山");
        // The invitation gives the new user a single conversation, the group, in row 0.
        return openRow(messageList(home), 0);
    }

    /** Quits the group from its info screen and hands the result back to the chat, which closes. */
    private static void quitGroup(ChatRoom_ chat, ChatInfo_ info) {
        // The exit button asks for confirmation first, and confirm answers that question.
        info.findViewById(R.id.exit_button).performClick();
        confirm("是否退出该群？");
        // The info screen's own starting intent serves as the request, and its result makes the
        // chat finish.
        returnResult(chat, info.getIntent(), info);
        assertTrue(chat.isFinishing());
    }

    /** The delete icon of the member shown with this name on the group info screen. */
    private static View deleteIconOf(ChatInfo_ info, String name) {
        // memberContainer holds row groups, each of which holds member cells. The search goes row
        // by row, cell by cell, and returns the first cell whose name text matches.
        for (int r = 0; r < info.memberContainer.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) info.memberContainer.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                View cell = row.getChildAt(c);
                if (name.equals(((TextView) cell.findViewById(R.id.member_name)).getText().toString())) {
                    return cell.findViewById(R.id.member_delete_button);
                }
            }
        }
        throw new AssertionError("no member " + name);
    }

    /** Answers the dialog that asks this question with its confirm button. */
    private static void confirm(String question) {
        // Only the latest dialog is checked, so the click that opened it must come right before
        // this call.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(question, ((TextView) dialog.findViewById(R.id.messageText)).getText().toString());
        dialog.findViewById(R.id.buttonConfirm).performClick();
        // The long idle lets the work started by confirming, often a server request, finish before
        // the caller asserts.
        AppDriver.idleFor(800);
    }

    /** The group info screen once it shows its members. */
    private static ChatInfo_ loaded(ChatInfo_ info) {
        // The member rows are filled in after the info screen loads its members, so an empty
        // container means the screen is not ready yet.
        assertTrue(AppDriver.idleUntil(() -> info.memberContainer.getChildCount() > 0, WAIT));
        return info;
    }

    /** The group info screen that the group chat's group button opens. */
    private static ChatInfo_ groupInfo(ChatRoom_ chat) {
        chat.findViewById(R.id.groupButton).performClick();
        return loaded((ChatInfo_) AppDriver.follow(WAIT));
    }

    private static JSONObject room(long groupId) throws Exception {
        // optJSONObject gives null once the room is gone from the state, which is what the
        // dissolve test asserts.
        return StandIns.state().getJSONObject("chatrooms").optJSONObject(groupId + "");
    }

    /** The list's row that shows this text. */
    private static View rowWith(ListView list, String text) {
        // Only laid-out children are examined, so the row must be on screen. Rows without a
        // message text view are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.findViewById(R.id.msg_content_text) != null
                    && text.equals(((TextView) row.findViewById(R.id.msg_content_text)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Hands the result of a screen started for a result back to its caller. */
    private static void returnResult(Activity caller, Intent request, Activity done) {
        // Robolectric delivers done's result code and intent to the caller's onActivityResult as
        // if the started screen had returned.
        shadowOf(caller).receiveResult(request, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        AppDriver.idleFor(100);
    }

    /** Names a group from a one-to-one chat's group button; returns the group info screen that opens. */
    private static ChatInfo_ makeGroup(ChatRoom_ chat, String name) {
        // In a one-to-one chat the group button starts the naming screen for a result. The test
        // captures that intent, launches the screen itself, types the name and feeds the result
        // back, and only after that does the chat open ChatInfo_.
        chat.findViewById(R.id.groupButton).performClick();
        Intent request = AppDriver.nextStarted(WAIT);
        SetGroupName_ naming = AppDriver.launch(SetGroupName_.class, request);
        ((EditText) naming.findViewById(R.id.nameEdit)).setText(name);
        naming.findViewById(R.id.okButt).performClick();
        returnResult(chat, request, naming);
        Activity info = AppDriver.follow(WAIT);
        assertTrue(info instanceof ChatInfo_);
        return loaded((ChatInfo_) info);
    }

    /** The chat's bubbles' texts, oldest first. */
    private static List<String> bubbles(ChatRoom_ chat) {
        // The items are read from the adapter, not the views, so messages scrolled off screen also
        // count. Items that are not MessageModel are skipped.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < chat.chatList.getCount(); i++) {
            Object row = chat.chatList.getItemAtPosition(i);
            if (row instanceof MessageModel) {
                // The stored body is in the wire format, so it is converted before comparing with
                // plain text.
                out.add(MessageUtils.toDisplayText(((MessageModel) row).msgBody));
            }
        }
        return out;
    }

    private static void send(ChatRoom_ chat, String text) {
        ((EditText) chat.findViewById(R.id.messageInput)).setText(text);
        // The send is triggered through the view with id hideKeyboardTrigger; tests expect the
        // input to be cleared afterwards.
        chat.findViewById(R.id.hideKeyboardTrigger).performClick();
        AppDriver.idleFor(300);
    }

    private static MessageMain_ messageList(HomePage home) {
        // The conversation list opens from the home tab's message button as a separate screen.
        home.findViewById(R.id.msgButt).performClick();
        Activity list = AppDriver.follow(WAIT);
        assertTrue(list instanceof MessageMain_);
        AppDriver.idleFor(300);
        return (MessageMain_) list;
    }

    private static ChatModel row(ListView list, int i) {
        // Skips the header views, so i counts conversations from 0.
        return (ChatModel) list.getItemAtPosition(list.getHeaderViewsCount() + i);
    }

    @Test
    public void conversationListShowsChatsNewestFirstWithUnreadCounts() throws Exception {
        HomePage home = logIn("小明");
        XMPPConnection li = otherUser("小李");
        XMPPConnection wang = otherUser("小王");
        // Two messages from one user and then one from another give counts of 2 and 1, with the
        // latest sender's conversation on top.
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
        XMPPConnection zhao = otherUser("小赵");
        // A chat arriving while the list is open moves to row 0 without reopening the list.
        say(zhao, "你好");
        assertEquals("小赵", row(list, 0).singleTargetUM.account);
        // Loading more and then refreshing must neither add nor drop conversations: there are
        // still 3 rows after both.
        main.onLoadMore();
        main.onRefresh();
        AppDriver.idleFor(300);
        assertEquals(3, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        // inRowOf climbs from the nickname's text view to the row that holds the avatar.
        inRowOf(withText(list, "小王"), R.id.avatar_img).performClick();
        Intent card = AppDriver.nextStarted(WAIT);
        assertEquals(PersonInfoCard_.class.getName(), card.getComponent().getClassName());
        // After the newest chat took row 0, the user whose avatar was clicked is at row 1, and the
        // card receives that user's id.
        assertEquals(row(list, 1).singleTargetID, card.getLongExtra("DBW_USERCARD_UID", 0));
        li.disconnect();
        wang.disconnect();
        zhao.disconnect();
    }

    @Test
    public void aChatWithYourselfIsRefused() throws Exception {
        HomePage home = logIn("小明");
        UserModel me = new UserModel();
        me.userID = AppConfig.currentUser.userID;
        // The app starts a chat with the current user's own id and must refuse it.
        ChatHelper.startChat(home, me);
        Activity chat = AppDriver.follow(WAIT);
        AppDriver.idleFor(200);
        assertEquals("您不能和自己聊天", ShadowToast.getTextOfLatestToast());
        assertTrue(chat.isFinishing());
    }

    @Test
    public void longPressDeletesAConversation() throws Exception {
        HomePage home = logIn("小明");
        XMPPConnection li = otherUser("小李");
        XMPPConnection wang = otherUser("小王");
        say(li, "你好");
        say(wang, "你好");
        MessageMain_ main = messageList(home);
        // The first row after the headers is the latest conversation, which is the one deleted.
        main.listView.getOnItemLongClickListener().onItemLongClick(main.listView, null, main.listView.getHeaderViewsCount(), 0);
        AppDriver.idleFor(100);
        confirm("您确定删除 吗？");
        // One conversation is left, both in the list and in ChatDao.
        assertEquals(1, main.listView.getAdapter().getCount() - main.listView.getHeaderViewsCount() - main.listView.getFooterViewsCount());
        assertEquals("小李", row(main.listView, 0).singleTargetUM.account);
        assertEquals(1, ChatDao.getChatPage(1, 10).size());
    }

    @Test
    public void aChatShowsItsLastMessagesAndOlderOnesOnPull() throws Exception {
        HomePage home = logIn("小明");
        XMPPConnection li = otherUser("小李");
        // Seven messages: the chat first shows the last six. The first pull adds the oldest one,
        // and a second pull finds no more.
        say(li, "一", "二", "三", "四", "五", "六", "七");
        ChatRoom_ chat = openRow(messageList(home), 0);
        assertEquals("小李", chat.titleText.getText().toString());
        assertEquals(Arrays.asList("二", "三", "四", "五", "六", "七"), bubbles(chat));
        // Opening the chat resets its unread count in ChatDao.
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
        // The collector is created before the chat opens, so a packet that arrives early is kept.
        PacketCollector inbox = li.createPacketCollector(new MessageTypeFilter(Message.Type.chat));
        ChatRoom_ chat = chatFrom(li);
        send(chat, "明天见");
        Message got = (Message) inbox.nextResult(WAIT);
        assertEquals("明天见", MessageUtils.toDisplayText(got.getBody()));
        // A successful send clears the input field.
        assertEquals("", ((EditText) chat.findViewById(R.id.messageInput)).getText().toString());
        assertEquals(Arrays.asList("你好", "明天见"), bubbles(chat));
        // The received message and the sent one are both stored for the conversation.
        assertEquals(2, MessageDao.getMessagePage(chat.chatModel, 1, 10).size());
        li.disconnect();
    }

    @Test
    public void sendRefusesAnEmptyMessageAndADroppedConnection() throws Exception {
        XMPPConnection li = otherUser("小李");
        ChatRoom_ chat = chatFrom(li);
        // A message of only whitespace is refused before any network use.
        send(chat, " ");
        assertEquals("消息不能为空哦 ^_^", ShadowToast.getTextOfLatestToast());
        // After the app's own connection is closed, the next send fails with a toast, and no
        // bubble or stored message is added.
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
        // With no chat open, an incoming message raises notification 0 naming the sender and sets
        // the home tab's unread badge to 1.
        assertEquals("小李给您发了新的消息。", shadowOf(notes).getNotification(0).tickerText.toString());
        assertEquals("1", ((TextView) home.findViewById(R.id.newMsg)).getText().toString());
        ChatRoom_ chat = openRow(messageList(home), 0);
        // The focus call marks the chat as the visible one, so the next message shows as a bubble
        // and adds no unread count.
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
        // The listener is registered before the chat exists, so the invitation sent while the
        // group is made is recorded.
        MultiUserChat.addInvitationListener(li, (conn, room, inviter, reason, password, message) -> invitedTo.add(room));
        ChatRoom_ chat = chatFrom(li);
        ChatInfo_ info = makeGroup(chat, "周末爬山");
        assertEquals("周末爬山", chat.titleText.getText().toString());
        assertEquals("周末爬山", info.chatNameText.getText().toString());
        assertEquals("(2)", ((TextView) info.findViewById(R.id.member_count_text)).getText().toString());
        // Exactly one invitation is recorded, and it is to the room whose id the chat now holds as
        // groupID.
        assertEquals(Arrays.asList(MessageUtils.toRoomJid(chat.chatModel.groupID + "")), invitedTo);
        assertTrue(AppDriver.texts(info).containsAll(Arrays.asList("小明", "小李")));
        li.disconnect();
    }

    @Test
    public void anEmptyGroupNameIsRefused() throws Exception {
        // The naming screen is launched alone with no intent; an empty name keeps it open.
        SetGroupName_ naming = AppDriver.launch(SetGroupName_.class, null);
        naming.findViewById(R.id.okButt).performClick();
        assertEquals("群聊名称不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(naming.isFinishing());
    }

    @Test
    public void groupMessagesGoToTheRoomAndComeBackLive() throws Exception {
        XMPPConnection li = otherUser("小李");
        ChatRoom_ chat = chatFrom(li);
        makeGroup(chat, "周末爬山");
        // The focus call makes the chat the visible one, so room messages show live.
        chat.onWindowFocusChanged(true);
        MultiUserChat room = new MultiUserChat(li, MessageUtils.toRoomJid(chat.chatModel.groupID + ""));
        // The other user joins the room the app created; the app's user joined it when making the
        // group.
        room.join("小李");
        // The room's subject also comes as a groupchat message, without a body, sometimes after join returns.
        PacketCollector inbox = li.createPacketCollector(p -> p instanceof Message
                && ((Message) p).getType() == Message.Type.groupchat && ((Message) p).getBody() != null);
        send(chat, "大家好");
        assertEquals("大家好", MessageUtils.toDisplayText(((Message) inbox.nextResult(WAIT)).getBody()));
        // The idle result is not checked; the assertEquals that follows reports any mismatch with
        // the actual bubbles.
        room.sendMessage(MessageUtils.buildChatMessage("好呀", System.currentTimeMillis()));
        AppDriver.idleUntil(() -> bubbles(chat).size() == 3, WAIT);
        assertEquals(Arrays.asList("你好", "大家好", "好呀"), bubbles(chat));
        li.disconnect();
    }

    @Test
    public void theAdminRemovesAMemberButNotThemself() throws Exception {
        XMPPConnection li = otherUser("小李");
        ChatInfo_ info = makeGroup(chatFrom(li), "周末爬山");
        // The creator's own delete icon is answered with a toast after confirming, and nobody is
        // removed.
        deleteIconOf(info, "小明").performClick();
        confirm("是否删除 小明 ？");
        assertEquals("您不能删除自己", ShadowToast.getTextOfLatestToast());
        // Removing the other member drops the count from (2) to (1).
        deleteIconOf(info, "小李").performClick();
        confirm("是否删除 小李 ？");
        assertEquals("(1)", ((TextView) info.findViewById(R.id.member_count_text)).getText().toString());
        assertFalse(AppDriver.texts(info).contains("小李"));
        li.disconnect();
    }

    @Test
    public void theAdminQuittingDissolvesTheGroup() throws Exception {
        XMPPConnection li = otherUser("小李");
        ChatRoom_ chat = chatFrom(li);
        ChatInfo_ info = makeGroup(chat, "周末爬山");
        quitGroup(chat, info);
        // Because the creator quit, the room is removed from the state and no group conversation
        // remains in ChatDao.
        assertNull(room(chat.chatModel.groupID));
        assertFalse(ChatDao.getChatPage(1, 10).stream().anyMatch(c -> c.isGroup));
        li.disconnect();
    }

    @Test
    public void anInvitationIsJoinedAndTheGroupListed() throws Exception {
        HomePage home = logIn("小明");
        XMPPConnection li = otherUser("小李");
        MultiUserChat room = groupOf(li, "小李", "周末爬山");
        // Accepting the invitation puts the group in row 0 with its name, and
        // AppConfig.joinedGroupChats holds a joined MultiUserChat for it.
        ChatModel group = row(messageList(home).listView, 0);
        assertTrue(group.isGroup);
        assertEquals("周末爬山", group.group.groupName);
        assertTrue(AppConfig.joinedGroupChats.get(group.groupID).isJoined());
        // Two occupants: the owner and the app's user, who joined through the invitation.
        assertEquals(2, room.getOccupantsCount());
        room.sendMessage(MessageUtils.buildChatMessage("欢迎", System.currentTimeMillis()));
        // A room message counts as one unread for the group, and its sender is resolved to a user
        // by nickname.
        assertTrue(AppDriver.idleUntil(() -> ChatDao.getChatPage(1, 10).get(0).newMesageNum == 1, WAIT));
        assertEquals("小李", MessageDao.getMessagePage(group, 1, 10).get(0).msgFromUser.account);
        li.disconnect();
    }

    @Test
    public void aMemberMayNotRemoveOthersAndQuitsFromGroupInfo() throws Exception {
        XMPPConnection li = otherUser("小李");
        ChatRoom_ chat = invitedGroupChat(li);
        ChatInfo_ info = groupInfo(chat);
        // Only the creator may remove members, so a plain member's delete click only shows a
        // toast.
        deleteIconOf(info, "小李").performClick();
        assertEquals("您不是创建者无权进行此操作", ShadowToast.getTextOfLatestToast());
        quitGroup(chat, info);
        // When a member quits, only the member leaves; the room stays with one member, the owner.
        assertEquals(1, room(chat.chatModel.groupID).getJSONArray("members").length());
        li.disconnect();
    }

    @Test
    public void quitFromTheGroupChatOpensTheTeams() throws Exception {
        XMPPConnection li = otherUser("小李");
        ChatRoom_ chat = invitedGroupChat(li);
        assertEquals("周末爬山", chat.titleText.getText().toString());
        // In a group the chat's action button reads 退出. Quitting opens the team list and removes
        // the member from the room.
        Button quit = (Button) chat.findViewById(R.id.actionButton);
        assertEquals("退出", quit.getText().toString());
        quit.performClick();
        assertTrue(AppDriver.follow(WAIT) instanceof TeamList_);
        assertEquals(1, room(chat.chatModel.groupID).getJSONArray("members").length());
        li.disconnect();
    }

    @Test
    public void routeRepliesListWhoJoinedMyTripsAndOpenThePeople() throws Exception {
        HomePage home = logIn("小明");
        long li = StandIns.register(StandIns.newEmail(), "secret1", "小李");
        long wang = StandIns.register(StandIns.newEmail(), "secret1", "小王");
        // Two trips, then replies: two users reply to the first trip and one to the second.
        long toShijiazhuang = trip(130100, "石家庄");
        long toTaiyuan = trip(140100, "太原");
        for (long[] reply : new long[][]{{li, toShijiazhuang}, {wang, toShijiazhuang}, {li, toTaiyuan}}) {
            StandIns.call("jieban.php", "action", "reply_jieban", "jid", reply[1] + "", "current_uid", reply[0] + "");
        }
        MessageMain_ main = messageList(home);
        // The route banner appears once the app has loaded the unread route replies.
        assertTrue(AppDriver.idleUntil(() -> main.bannerView.getVisibility() == View.VISIBLE, WAIT));
        main.findViewById(R.id.systemMessageButton).performClick();
        MessageRoute_ route = (MessageRoute_) AppDriver.follow(WAIT);
        ListView list = (ListView) route.findViewById(R.id.look_around_listview);
        assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        // The rows list each trip's destination with its reply count: 1 for the second trip,
        // listed first, and 2 for the first trip.
        assertTrue(AppDriver.texts(route).containsAll(Arrays.asList("行程", "太原市", "1", "石家庄市", "2")));
        // Header count plus 1 picks the second row, which is the trip with two replies. Its id
        // must reach JoinedPerson_.
        list.performItemClick(null, list.getHeaderViewsCount() + 1, 0);
        Intent joined = AppDriver.nextStarted(WAIT);
        assertEquals(JoinedPerson_.class.getName(), joined.getComponent().getClassName());
        assertEquals(toShijiazhuang, joined.getLongExtra("ROUTE_ID", 0));
        // Opening the route list marks every route reply as read.
        assertEquals(0, new MessageStore().listUnreadRouteMessages().size());
    }

    /** A trip of the logged-in user published on the stand-in; returns its id. */
    private static long trip(int toCity, String toName) throws Exception {
        // The trip is recorded under the current user, so logIn must come first.
        StandIns.call("jieban.php", "action", "add_jieban", "uid", AppConfig.currentUser.userID + "", "now_id", "110100",
                "target_id", toCity + "", "target_txt", toName, "target_time", "2030-6-1", "days", "3", "title", "古城,");
        org.json.JSONArray trips = StandIns.state().getJSONArray("jieban");
        // The newest jieban entry is taken as this trip, which holds as long as nothing adds
        // another in between.
        return trips.getJSONObject(trips.length() - 1).getLong("jid");
    }

    @Test
    public void systemMessagesHubShowsTheNewestOfEachKindAndPendingInvites() throws Exception {
        HomePage home = logIn("小明");
        long li = StandIns.register(StandIns.newEmail(), "secret1", "小李");
        for (String team : new String[]{"骑行队", "摄影队"}) {
            // Two teams, each inviting the logged-in user, give two pending team invitations.
            String roomId = StandIns.call(CHATROOM, "action", "add_chatroom", "room_type", "2", "room_name", team, "uid", li + "");
            StandIns.call(CHATROOM, "action", "invite_member", "roomid", roomId, "uid", AppConfig.currentUser.userID + "");
        }
        MessageMain_ main = messageList(home);
        // The app keeps four unread system messages in MessageStore for this user.
        assertTrue(AppDriver.idleUntil(() -> new MessageStore().listUnreadSystemMessages().size() == 4, WAIT));
        assertEquals(View.VISIBLE, main.avatar.getVisibility());
        main.findViewById(R.id.chatButton).performClick();
        SystemMessage_ hub = (SystemMessage_) AppDriver.follow(WAIT);
        AppDriver.idleFor(500);
        assertTrue(AppDriver.texts(hub).containsAll(Arrays.asList("消息", "搭伴玩团队：周末一起去爬香山吧",
                "旅游资讯：秋天去哪儿看红叶", "搭伴玩客服：有问题请随时联系我们", "您有2条未处理的团队邀请。")));
        // Opening the hub leaves one unread system message.
        assertEquals(1, new MessageStore().listUnreadSystemMessages().size());
        hub.findViewById(R.id.inviteRowLayout).performClick();
        assertTrue(AppDriver.follow(WAIT) instanceof TeamMessageList_);
    }

    @Test
    public void systemMessageListShowsEachMessageWithItsLinkAndImage() throws Exception {
        messageList(logIn("小明")).findViewById(R.id.chatButton).performClick();
        SystemMessage_ hub = (SystemMessage_) AppDriver.follow(WAIT);
        hub.findViewById(R.id.newsLayout).performClick();
        SystemMessageList_ news = (SystemMessageList_) AppDriver.follow(WAIT);
        ListView list = (ListView) news.findViewById(R.id.listView);
        assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        // The link row shows the address shortened, while clicking it opens the full address.
        assertTrue(AppDriver.texts(news).containsAll(Arrays.asList("旅游资讯", "旅游资讯：北京十大必去景点",
                "旅游资讯：秋天去哪儿看红叶", "http://news.travel-app.ex..")));
        View linked = rowWith(list, "旅游资讯：北京十大必去景点");
        linked.findViewById(R.id.url_text).performClick();
        assertEquals("http://news.travel-app.example/1.html", AppDriver.nextStarted(WAIT).getDataString());
        // The photo view opens PhotoShow_ rather than a browser.
        linked.findViewById(R.id.photo_info).performClick();
        assertEquals(PhotoShow_.class.getName(), AppDriver.nextStarted(WAIT).getComponent().getClassName());
    }

    @Test
    public void groupInfoInvitesPickedContacts() throws Exception {
        XMPPConnection li = otherUser("小李");
        ChatRoom_ chat = chatFrom(li);
        // Both users become friends of the logged-in user, so the invite screen lists them.
        for (String name : new String[]{"小王", "小赵"}) {
            long friend = StandIns.register(StandIns.newEmail(), "secret1", name);
            StandIns.call("http://api.tripserver.example/friends.php", "action", "add_firend",
                    "uid", AppConfig.currentUser.userID + "", "friend_uid", friend + "");
        }
        ChatInfo_ info = makeGroup(chat, "周末爬山");
        // The contacts entry is found by its text inside want_container and starts InviteMember_
        // for a result.
        withText(info.findViewById(R.id.want_container), "联系人").performClick();
        Intent request = AppDriver.nextStarted(WAIT);
        InviteMember_ invite = AppDriver.launch(InviteMember_.class, request);
        AppDriver.idleFor(1000);
        assertTrue(AppDriver.texts(invite).containsAll(Arrays.asList("邀请成员", "小王", "小赵")));
        invite.findViewById(R.id.confirmBtn).performClick();
        // Confirming with nothing picked, or searching with an empty name, only shows a toast.
        assertEquals("您没有选择用户", ShadowToast.getTextOfLatestToast());
        invite.findViewById(R.id.searchBtn).performClick();
        assertEquals("请输入要搜索的用户名", ShadowToast.getTextOfLatestToast());
        // The row's checkbox is reached from the friend's name through inRowOf.
        inRowOf(withText(invite.userList, "小赵"), R.id.check_cb).performClick();
        invite.findViewById(R.id.confirmBtn).performClick();
        assertEquals("邀请成功", ShadowToast.getTextOfLatestToast());
        AppDriver.idleFor(500);
        // The result goes back to the info screen, which then reloads its members, and the count
        // rises from (2) to (3).
        returnResult(info, request, invite);
        assertTrue(AppDriver.idleUntil(() -> "(3)".equals(((TextView) info.findViewById(R.id.member_count_text)).getText().toString()), WAIT));
        assertTrue(AppDriver.texts(info).contains("小赵"));
        li.disconnect();
    }

    /** The view with this id in the list row that holds the given view. */
    private static View inRowOf(View view, int id) {
        // Walks up the parents until one of them holds the id. If no ancestor holds it, the walk
        // ends in an exception when it reaches the root.
        View row = view;
        while (row.findViewById(id) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(id);
    }

    /** The first view under root that shows this text. */
    private static View withText(View root, String text) {
        // Depth-first, pre-order: a view is checked before its children, and null means no view
        // under root shows the text.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void emptyConversationListSaysSo() throws Exception {
        messageList(logIn("小明"));
        // A new user has no conversations, so opening the list only shows this toast.
        assertEquals("您暂时没有消息", ShadowToast.getTextOfLatestToast());
    }
}
