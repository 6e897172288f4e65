package com.veltelix.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ListView;

import com.veltelix.travel.model.ChatModel;
import com.veltelix.travel.ui.AppMore_;
import com.veltelix.travel.ui.TravelMainActivity;
import com.veltelix.travel.ui.chat.ChatRoom_;
import com.veltelix.travel.ui.team.TeamList_;
import com.veltelix.travel.ui.team.TeamMember_;
import com.veltelix.travel.ui.team.TeamSearch_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppConfig;

/** Teams: my teams, create, search and join, members, invitations, the team map. */
@RunWith(RobolectricTestRunner.class)
public class TeamsTest {

    private static final long WAIT = 15000;

    /** Registers a fresh user, logs in through the login screen and opens 更多 → 旅游团队. */
    private static TeamList_ teamList() throws Exception {
        String email = StandIns.newEmail();
        StandIns.register(email, "secret1");
        AppDriver.launch(com.veltelix.travel.ui.StartAnimMain_.class, null);
        Activity login = AppDriver.follow(WAIT);
        ((EditText) login.findViewById(R.id.accountEdit)).setText(email);
        ((EditText) login.findViewById(R.id.passWordEdit)).setText("secret1");
        login.findViewById(R.id.loginButt).performClick();
        AppDriver.follow(WAIT);
        TravelMainActivity main = (TravelMainActivity) AppDriver.follow(WAIT);
        main.findViewById(R.id.menu_more).performClick();
        AppMore_ more = (AppMore_) main.getLocalActivityManager().getCurrentActivity();
        more.findViewById(R.id.team_layout).performClick();
        TeamList_ list = (TeamList_) AppDriver.follow(WAIT);
        AppDriver.idleFor(300);
        return list;
    }

    /** Creates a team through the list's create button and its name dialog. */
    private static void createTeam(TeamList_ list, String name) {
        list.findViewById(R.id.main_top_sign).performClick();
        AppDriver.idleFor(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText1)).setText(name);
        dialog.findViewById(R.id.buttonConfirm).performClick();
        AppDriver.idleFor(1500);
    }

    private static ListView rows(Activity screen, int id) {
        return (ListView) screen.findViewById(id);
    }

    private static final String CHATROOM = "http://api.tripserver.example/chatroom.php";

    /** Another user's team, made on the stand-in; returns its room id. */
    private static long teamOf(long uid, String name) throws Exception {
        return Long.parseLong(StandIns.call(CHATROOM, "action", "add_chatroom", "room_type", "2", "room_name", name, "uid", "" + uid));
    }

    private static String members(long roomId) throws Exception {
        return StandIns.call(CHATROOM, "action", "get_member_by_roomid_apple", "roomid", "" + roomId);
    }

    @Test
    public void createdTeamsAreListedAndARowOpensTheTeamChat() throws Exception {
        TeamList_ list = teamList();
        assertTrue(AppDriver.texts(list).contains("旅游团队"));
        createTeam(list, "");
        assertEquals("输入不能为空哦", ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonCancel).performClick();
        createTeam(list, "西湖一日游");
        createTeam(list, "黄山三日游");
        ListView teams = rows(list, R.id.group_listview);
        assertEquals(2, teams.getAdapter().getCount() - teams.getHeaderViewsCount() - teams.getFooterViewsCount());
        assertTrue(AppDriver.texts(list).contains("西湖一日游"));
        assertEquals(2, AppConfig.mapCache.size());
        teams.performItemClick(null, teams.getHeaderViewsCount(), 0);
        Intent chat = AppDriver.nextStarted(WAIT);
        assertEquals(ChatRoom_.class.getName(), chat.getComponent().getClassName());
        assertEquals("黄山三日游", ((ChatModel) chat.getSerializableExtra("parameterChatModel")).gm.groupName);
    }

    @Test
    public void searchPagesThroughTeamsAndJoinsOne() throws Exception {
        long other = StandIns.register(StandIns.newEmail(), "secret1");
        String word = "漓江" + System.nanoTime();
        for (int i = 0; i <= 10; i++) {
            teamOf(other, word + " " + i);
        }
        TeamList_ list = teamList();
        list.findViewById(R.id.main_top_return).performClick();
        assertEquals("请输入您要搜索的内容。", ShadowToast.getTextOfLatestToast());
        ((EditText) list.findViewById(R.id.main_bottom_title)).setText(word);
        list.findViewById(R.id.main_top_return).performClick();
        TeamSearch_ search = (TeamSearch_) AppDriver.follow(WAIT);
        AppDriver.idleFor(1000);
        ListView found = rows(search, R.id.listView);
        assertEquals(10, found.getAdapter().getCount() - found.getHeaderViewsCount() - found.getFooterViewsCount());
        search.onLoadMore();
        AppDriver.idleFor(1000);
        assertEquals(11, found.getAdapter().getCount() - found.getHeaderViewsCount() - found.getFooterViewsCount());
        View row = found.getAdapter().getView(found.getHeaderViewsCount(), null, found);
        long joined = Long.parseLong(((TextView) row.findViewById(R.id.teamDesc)).getText().toString());
        row.findViewById(R.id.controlBtn).performClick();
        AppDriver.idleFor(1500);
        assertEquals("加入成功", ShadowToast.getTextOfLatestToast());
        assertTrue(members(joined).contains("\"uid\": " + AppConfig.currentUser.userID));
        assertTrue(AppConfig.mapCache.get(joined).isJoined());
        assertEquals(View.GONE, found.getAdapter().getView(found.getHeaderViewsCount(), null, found).findViewById(R.id.controlBtn).getVisibility());
    }

    /** Creates a team in the list, opens its chat from the row and returns the chat's model. */
    private static ChatModel teamChat(TeamList_ list, String name) {
        createTeam(list, name);
        ListView teams = rows(list, R.id.group_listview);
        teams.performItemClick(null, teams.getHeaderViewsCount(), 0);
        return (ChatModel) AppDriver.nextStarted(WAIT).getSerializableExtra("parameterChatModel");
    }

    /** TEMPORARY until ChatRoom_ inflates on main: starts what the chat's button starts. */
    private static Activity openFromChat(ChatModel chat, Class<? extends Activity> screen, String extra) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), screen).putExtra(extra, chat);
        return AppDriver.launch(screen, intent);
    }

    private static View row(ListView list, int index) {
        return list.getAdapter().getView(list.getHeaderViewsCount() + index, null, list);
    }

    @Test
    public void membersAreListedAddedAsContactsAndRemovedByTheAdmin() throws Exception {
        long other = StandIns.register(StandIns.newEmail(), "secret1", "小李");
        long third = StandIns.register(StandIns.newEmail(), "secret1", "小张");
        TeamList_ list = teamList();
        ChatModel chat = teamChat(list, "长城团");
        long room = chat.groupID;
        StandIns.call(CHATROOM, "action", "add_chatroom_member", "roomid", "" + room, "uids", other + "," + third);
        Activity team = openFromChat(chat, TeamMember_.class, "parameterTeamModel");
        assertTrue(team instanceof TeamMember_);
        AppDriver.idleFor(1000);
        assertTrue(AppDriver.texts(team).contains("长城团"));
        ListView members = rows(team, R.id.group_listview);
        assertEquals(3, members.getAdapter().getCount() - members.getHeaderViewsCount() - members.getFooterViewsCount());

        row(members, 0).findViewById(R.id.addContactsBtn).performClick();
        assertEquals("不能添加自己", ShadowToast.getTextOfLatestToast());
        row(members, 1).findViewById(R.id.addContactsBtn).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idleFor(1000);
        assertEquals("添加成功。", ShadowToast.getTextOfLatestToast());

        assertEquals(View.VISIBLE, row(members, 1).findViewById(R.id.adminBtn).getVisibility());
        row(members, 1).findViewById(R.id.adminBtn).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idleFor(1500);
        assertEquals(2, members.getAdapter().getCount() - members.getHeaderViewsCount() - members.getFooterViewsCount());
        assertTrue(members(room).contains("小张"));
        assertFalse(members(room).contains("小李"));
    }
}
