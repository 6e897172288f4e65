package com.veltelix.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.veltelix.travel.model.ChatModel;
import com.veltelix.travel.ui.HomePage;
import com.veltelix.travel.ui.MessageMain_;
import com.veltelix.travel.ui.StartAnimMain_;
import com.veltelix.travel.ui.TravelMainActivity;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.XMPPConnection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ChatDao;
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

    private static void say(XMPPConnection from, String text) throws Exception {
        from.getChatManager().createChat(MessageUtils.toJid(unnamed.AppConfig.currentUser.userID), null)
                .sendMessage(MessageUtils.buildChatMessage(text, System.currentTimeMillis()));
        AppDriver.idleFor(800);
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
    public void emptyConversationListSaysSo() throws Exception {
        messageList(logIn("小明"));
        assertEquals("您暂时没有消息", ShadowToast.getTextOfLatestToast());
    }
}
