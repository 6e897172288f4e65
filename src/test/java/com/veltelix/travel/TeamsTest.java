package com.veltelix.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.veltelix.travel.model.ChatModel;
import com.veltelix.travel.model.GroupModel;
import com.veltelix.travel.ui.AppMore_;
import com.veltelix.travel.ui.TravelMainActivity;
import com.veltelix.travel.ui.chat.ChatRoom_;
import com.veltelix.travel.ui.team.DeleteMember_;
import com.veltelix.travel.ui.team.MemberLocation_;
import com.veltelix.travel.ui.team.TeamInviteSearch_;
import com.veltelix.travel.ui.team.TeamInvite_;
import com.veltelix.travel.ui.team.TeamList_;
import com.veltelix.travel.ui.team.TeamLocation;
import com.veltelix.travel.ui.team.TeamMember_;
import com.veltelix.travel.ui.team.TeamMessageList_;
import com.veltelix.travel.ui.team.TeamPosition_;
import com.veltelix.travel.ui.team.TeamSearch_;

import com.baidu.mapapi.ItemizedOverlay;
import com.baidu.mapapi.MapView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import unnamed.AppConfig;

/** Teams: my teams, create, search and join, members, invitations, the team map. */
@RunWith(RobolectricTestRunner.class)
public class TeamsTest {

    /** No answer to a screen of this test may reach the next test's fresh app. */
    @After
    public void answerEveryRequest() {
        AppDriver.settle();
    }

    /**
     * One limit for every wait in this class, passed both to follow and to idleUntil.
     */
    private static final long WAIT = 15000;
    /**
     * The chatroom actions live on the tripserver host, not on call's default host, so they are
     * always posted with this whole URL.
     */
    private static final String CHATROOM = "http://api.tripserver.example/chatroom.php";

    /** Lets the app run until the condition holds; fails the test when it never does. */
    private static void await(BooleanSupplier condition) {
        // idleUntil returns false when time runs out, and that turns into a failed assertion.
        assertTrue(AppDriver.idleUntil(condition, WAIT));
    }

    private static void awaitToast(String text) {
        // Only the latest toast is compared, so a matching toast already replaced by a newer one
        // does not count. Before any toast the text is null and equals gives false.
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The caller must know the click opens a new screen; the result is whatever activity follow
     * reports next.
     */
    private static Activity click(Activity screen, int button) {
        screen.findViewById(button).performClick();
        return AppDriver.follow(WAIT);
    }

    private static ListView rows(Activity screen, int id) {
        return (ListView) screen.findViewById(id);
    }

    /** The list's rows, headers and footers left out (0 before it has an adapter). */
    private static int count(ListView list) {
        // The count leaves out headers and footers. An adapter with 1 header, 5 items and 1 footer
        // has getCount 7, and this returns 5.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private static View row(ListView list, int index) {
        // Indexes are shifted past the headers, so index 0 is the first data row. No view is
        // offered for reuse, so the adapter builds the row afresh on each call.
        return list.getAdapter().getView(list.getHeaderViewsCount() + index, null, list);
    }

    /** Logs the user in through the login screen; returns the main tabs. */
    private static TravelMainActivity logIn(String email) {
        // The password must match the one every register call in this class uses.
        return AppDriver.logIn(email, "secret1");
    }

    /** Registers a fresh user, logs in and opens 更多 → 旅游团队. */
    private static TeamList_ teamList() throws Exception {
        String email = StandIns.newEmail();
        StandIns.register(email, "secret1");
        TravelMainActivity main = logIn(email);
        // The More tab replaces the current tab activity. The team entry is then clicked in the
        // activity the LocalActivityManager now shows.
        main.findViewById(R.id.menu_more).performClick();
        // The cast fails the test if the entry opened any screen other than the team list.
        return (TeamList_) click(main.getLocalActivityManager().getCurrentActivity(), R.id.team_layout);
    }

    /** Types a name into the create dialog of the list or the team map and confirms it. */
    private static void nameTeam(Activity screen, String name) {
        // The same button id opens the create dialog both on the team list and on the team map.
        screen.findViewById(R.id.main_top_sign).performClick();
        // The short idle lets the dialog appear before getLatestDialog reads it.
        AppDriver.idleFor(50);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText1)).setText(name);
        dialog.findViewById(R.id.buttonConfirm).performClick();
    }

    /** Creates a team in the list and waits until it is listed. */
    private static void createTeam(TeamList_ list, String name) {
        // The count is taken before creating, and the wait is for a count strictly greater than
        // it, so an existing row never satisfies the wait.
        int before = count(rows(list, R.id.group_listview));
        nameTeam(list, name);
        await(() -> count(rows(list, R.id.group_listview)) > before);
    }

    /** Creates a team in the list and opens its chat from the row. */
    private static ChatRoom_ teamChat(TeamList_ list, String name) {
        createTeam(list, name);
        ListView teams = rows(list, R.id.group_listview);
        // The position passed is the header count, which is the first team row.
        teams.performItemClick(null, teams.getHeaderViewsCount(), 0);
        return (ChatRoom_) AppDriver.follow(WAIT);
    }

    private static long roomOf(Activity chat) {
        // The room id comes from the ChatModel the list put into the chat's intent as
        // parameterChatModel.
        return ((ChatModel) chat.getIntent().getSerializableExtra("parameterChatModel")).groupID;
    }

    /** Another user's team, made on the stand-in; returns its room id. */
    private static long teamOf(long uid, String name) throws Exception {
        // The reply body must be the bare new room id, or parseLong throws. The team belongs to
        // uid, not to the logged-in user.
        return Long.parseLong(StandIns.call(CHATROOM, "action", "add_chatroom", "room_type", "2", "room_name", name, "uid", "" + uid));
    }

    private static boolean isMember(long roomId, long uid) throws Exception {
        // This matches the raw reply text, so it relies on the uid being written as "uid": <n> and
        // followed by a comma. The comma also stops uid 4 from matching "uid": 42,.
        return StandIns.call(CHATROOM, "action", "get_member_by_roomid_apple", "roomid", "" + roomId).contains("\"uid\": " + uid + ",");
    }

    /** A user with a shown want of the last category (拼车) 1.5 km north of the location stand-in's point; returns the nickname. */
    private static String wanting() throws Exception {
        return wanting(39928500, 116404000);
    }

    private static String wanting(int lat, int lng) throws Exception {
        // The nanoTime suffix makes the nickname unique, so uid(nickname) finds exactly this user.
        String nickname = "小王" + System.nanoTime();
        long uid = StandIns.register(StandIns.newEmail(), "secret1", nickname);
        // The want is posted with display 1 so it is shown, and with an empty description.
        StandIns.call("http://api.travel-app.example/jieban.php", "action", "publish_want", "uid", "" + uid, "want_id", "12",
                "lat", "" + lat, "lng", "" + lng, "desc", "", "display", "1");
        return nickname;
    }

    /**
     * This scans the saved users for the nickname and returns the matching key. It returns 0 when
     * no user matches. If several match, the last one visited wins, and JSONObject does not define
     * the key order.
     */
    private static long uid(String nickname) throws Exception {
        long uid = 0;
        org.json.JSONObject users = StandIns.state().getJSONObject("users");
        for (String key : users.keySet()) {
            if (users.getJSONObject(key).getString("nickname").equals(nickname)) {
                uid = Long.parseLong(key);
            }
        }
        return uid;
    }

    private static String invitations(String nickname) throws Exception {
        // The reply is returned raw, and the caller checks it only with contains, for example for
        // the team name.
        return StandIns.call("http://api.travel-app.example/message.php", "action", "get_msg_team", "uid", "" + uid(nickname));
    }

    /** How many rows show one of the nicknames; checks those rows when check is true. */
    private static int pick(ListView list, boolean check, String... nicknames) {
        int found = 0;
        for (int i = 0; i < count(list); i++) {
            View row = row(list, i);
            if (Arrays.asList(nicknames).contains(((TextView) row.findViewById(R.id.usernameText)).getText().toString())) {
                ((CheckBox) row.findViewById(R.id.selectUser)).setChecked(check);
                found++;
            }
        }
        return found;
    }

    @Test
    public void createdTeamsAreListedAndARowOpensTheTeamChat() throws Exception {
        TeamList_ list = teamList();
        assertTrue(AppDriver.texts(list).contains("旅游团队"));
        // An empty name is refused with a toast and the dialog stays open, so Cancel is pressed on
        // that same dialog before the next create.
        nameTeam(list, "");
        assertEquals("输入不能为空哦", ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonCancel).performClick();
        createTeam(list, "西湖一日游");
        createTeam(list, "黄山三日游");
        ListView teams = rows(list, R.id.group_listview);
        assertEquals(2, count(teams));
        assertTrue(AppDriver.texts(list).contains("西湖一日游"));
        // Position 0 of the data rows is the first team in the list.
        GroupModel first = (GroupModel) teams.getItemAtPosition(teams.getHeaderViewsCount());
        assertTrue(AppConfig.joinedGroupChats.get(first.groupID).isJoined());
        // The team must also be saved locally under the same id and name.
        assertEquals(first.groupName, unnamed.GroupDao.getGroup(first.groupID).groupName);
        teams.performItemClick(null, teams.getHeaderViewsCount(), 0);
        // nextStarted yields only the intent of the started screen. The chat activity is not
        // followed, so only its extras are checked.
        Intent chat = AppDriver.nextStarted(WAIT);
        assertEquals(ChatRoom_.class.getName(), chat.getComponent().getClassName());
        assertEquals(first.groupName, ((ChatModel) chat.getSerializableExtra("parameterChatModel")).group.groupName);

        long other = StandIns.register(StandIns.newEmail(), "secret1");
        // The user is added to another user's team on the server only, so the list learns of it
        // only through the refresh below.
        StandIns.call(CHATROOM, "action", "add_chatroom_member", "roomid", "" + teamOf(other, "泰山游"), "uids", "" + AppConfig.currentUser.userID);
        list.onRefresh(); // the pull fetches the teams again
        // The list holds 3 teams: the two made here and the one joined on the server.
        await(() -> count(teams) == 3);
    }

    @Test
    public void searchPagesThroughTeamsAndJoinsOne() throws Exception {
        long other = StandIns.register(StandIns.newEmail(), "secret1");
        String word = "漓江" + System.nanoTime();
        // i runs from 0 to 10, which makes 11 teams under one unique word. Per the waits below,
        // the first page shows 10 of them and loading more brings the 11th.
        for (int i = 0; i <= 10; i++) {
            teamOf(other, word + " " + i);
        }
        TeamList_ list = teamList();
        // With an empty search field, the list's main_top_return button shows a toast and opens
        // nothing.
        list.findViewById(R.id.main_top_return).performClick();
        assertEquals("请输入您要搜索的内容。", ShadowToast.getTextOfLatestToast());
        ((EditText) list.findViewById(R.id.main_bottom_title)).setText(word);
        TeamSearch_ search = (TeamSearch_) click(list, R.id.main_top_return);
        ListView found = rows(search, R.id.listView);
        await(() -> count(found) == 10);
        // After the field is cleared, search is refused with a toast. onLoadMore still fetches the
        // next page for the word already searched.
        search.findViewById(R.id.input_clear_btn).performClick();
        search.findViewById(R.id.search_btn).performClick();
        assertEquals("请输入您要搜索的内容", ShadowToast.getTextOfLatestToast());
        search.onLoadMore();
        await(() -> count(found) == 11);
        View row = row(found, 0);
        // The row's teamDesc text holds the room id, which is read here to check membership on the
        // server.
        long joined = Long.parseLong(((TextView) row.findViewById(R.id.teamDesc)).getText().toString());
        row.findViewById(R.id.controlBtn).performClick();
        awaitToast("加入成功");
        assertTrue(isMember(joined, AppConfig.currentUser.userID));
        assertTrue(AppConfig.joinedGroupChats.get(joined).isJoined());
        // Once the user has joined, the first row's join button is gone (View.GONE), which shows
        // the row was redrawn after the join.
        await(() -> count(found) > 0 && row(found, 0).findViewById(R.id.controlBtn).getVisibility() == View.GONE);
    }

    @Test
    public void membersAreListedAddedAsContactsAndRemovedByTheAdmin() throws Exception {
        long other = StandIns.register(StandIns.newEmail(), "secret1", "小李");
        long third = StandIns.register(StandIns.newEmail(), "secret1", "小张");
        ChatRoom_ chat = teamChat(teamList(), "长城团");
        long room = roomOf(chat);
        // Both users are added through the server, so the member screen must fetch them itself.
        StandIns.call(CHATROOM, "action", "add_chatroom_member", "roomid", "" + room, "uids", other + "," + third);
        Activity team = click(chat, R.id.memberButton);
        assertTrue(team instanceof TeamMember_);
        ListView members = rows(team, R.id.group_listview);
        // The count is 3: the creator plus the two added users.
        await(() -> count(members) == 3);
        assertTrue(AppDriver.texts(team).contains("长城团"));

        // Row 0 is the logged-in user, whom the app refuses to add as a contact.
        row(members, 0).findViewById(R.id.addContactsBtn).performClick();
        assertEquals("不能添加自己", ShadowToast.getTextOfLatestToast());
        row(members, 1).findViewById(R.id.addContactsBtn).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitToast("添加成功。");
        // The friends list saved for the current user must be exactly the one added user.
        assertEquals("[" + other + "]", StandIns.state().getJSONObject("friends").get("" + AppConfig.currentUser.userID).toString());

        // The admin button shows on another member's row, since the current user made the team.
        assertEquals(View.VISIBLE, row(members, 1).findViewById(R.id.adminBtn).getVisibility());
        row(members, 1).findViewById(R.id.adminBtn).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Removing 小李 leaves 2 members. The server still lists 小张 and no longer lists 小李.
        await(() -> count(members) == 2);
        assertTrue(isMember(room, third));
        assertFalse(isMember(room, other));
    }

    @Test
    public void nearbyUsersAndUsersFoundByNameAreInvited() throws Exception {
        TeamList_ list = teamList();
        String first = wanting();
        String second = wanting();
        String third = wanting();
        Activity invite = click(teamChat(list, "泰山团"), R.id.inviteButton);
        assertTrue(invite instanceof TeamInvite_);
        // The invite screen opens on 约饭. Position 11 below is the category wanting() publishes to,
        // and its title is 拼车.
        assertEquals("约饭", ((TextView) invite.findViewById(R.id.titleText)).getText().toString());
        GridView categories = (GridView) invite.findViewById(R.id.gridView);
        categories.performItemClick(null, 11, 0);
        assertEquals("拼车", ((TextView) invite.findViewById(R.id.titleText)).getText().toString());
        ListView users = rows(invite, R.id.listView);
        // first and second must be listed before anything is checked. third is nearby too but is
        // never picked, so only the first two are invited.
        await(() -> pick(users, false, first, second) == 2);
        pick(users, true, first, second);
        assertEquals("您选择了2 人", ((TextView) invite.findViewById(R.id.hintText)).getText().toString());
        invite.findViewById(R.id.searchButton).performClick();
        awaitToast("邀请成功，请等待对方加入。");
        assertTrue(invitations(first).contains("泰山团"));
        assertTrue(invitations(second).contains("泰山团"));

        // The second invite path, by user name, opens from the same inviteButton id on the invite
        // screen.
        Activity search = click(invite, R.id.inviteButton);
        assertTrue(search instanceof TeamInviteSearch_);
        // With an empty field, clearButton shows a toast. Once text is typed, the same button runs
        // the search, as its second click below does.
        search.findViewById(R.id.clearButton).performClick();
        assertEquals("请输入您要搜索的用户名", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.searchInput)).setText(third);
        assertEquals(View.VISIBLE, search.findViewById(R.id.searchInviteButton).getVisibility());
        search.findViewById(R.id.clearButton).performClick();
        ListView found = rows(search, R.id.listView);
        await(() -> pick(found, true, third) == 1);
        // Only the checked row, third, is invited.
        search.findViewById(R.id.searchButton).performClick();
        awaitToast("邀请成功，请等待对方加入。");
        assertTrue(invitations(third).contains("泰山团"));
    }

    @Test
    public void invitationsAreAcceptedOrDeclined() throws Exception {
        long other = StandIns.register(StandIns.newEmail(), "secret1");
        long joined = teamOf(other, "九寨沟团");
        long declined = teamOf(other, "峨眉山团");
        String email = StandIns.newEmail();
        long me = StandIns.register(email, "secret1");
        for (long room : new long[]{joined, declined}) {
            // Both invitations exist on the server before this user logs in, so the app must fetch
            // them after login.
            StandIns.call(CHATROOM, "action", "invite_member", "roomid", "" + room, "uid", "" + me);
        }
        TravelMainActivity main = logIn(email);
        Activity messages = click(main.getLocalActivityManager().getCurrentActivity(), R.id.msgButt);
        // The messages screen must have stored both pending team invitations locally before the
        // list is opened.
        await(() -> new unnamed.MessageStore().listPendingTeamMessages().size() == 2);
        Activity invitations = click(click(messages, R.id.chatButton), R.id.inviteRowLayout);
        assertTrue(invitations instanceof TeamMessageList_);
        ListView list = rows(invitations, R.id.listView);
        assertEquals(2, count(list));
        // 峨眉山团 was invited last and shows as row 0.
        assertEquals("峨眉山团", ((TextView) row(list, 0).findViewById(R.id.teamNameText)).getText().toString());
        // Refusing removes the row at once, with no wait. The remaining row is then 九寨沟团.
        row(list, 0).findViewById(R.id.refuseBtn).performClick();
        assertEquals(1, count(list));
        row(list, 0).findViewById(R.id.acceptBtn).performClick();
        // This toast comes after the last invitation is accepted and the list is empty.
        assertEquals("暂无信息", ShadowToast.getTextOfLatestToast());
        assertTrue(AppConfig.joinedGroupChats.get(joined).isJoined());
        // isMember throws a checked Exception, which a BooleanSupplier cannot, so the exception is
        // wrapped in an unchecked one.
        await(() -> {
            try {
                return isMember(joined, me);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // The refused team must still not list the user, checked once after the accepted join is
        // seen.
        assertFalse(isMember(declined, me));
    }

    @Test
    public void membersWithAPositionAreDrawnAndATapShowsTheirCard() throws Exception {
        ChatRoom_ chat = teamChat(teamList(), "敦煌团");
        String name = wanting(39915000, 116404000);
        StandIns.call(CHATROOM, "action", "add_chatroom_member", "roomid", "" + roomOf(chat), "uids",
                uid(wanting(39990000, 116190000)) + "," + uid(name));
        TeamPosition_ map = (TeamPosition_) click(chat, R.id.positionButton);
        assertTrue(AppDriver.texts(map).contains("团队位置"));
        MapView mapView = (MapView) map.findViewById(R.id.bmapView);
        // The wait lasts until overlay 0 is the members overlay; other overlays may hold index 0
        // before it.
        await(() -> mapView.getOverlays().get(0) instanceof ItemizedOverlay);
        ItemizedOverlay<?> members = (ItemizedOverlay<?>) mapView.getOverlays().get(0);
        // Two markers are drawn, one for each member added with a published position.
        assertEquals(2, members.size());
        // onTap(int) is protected, so it is called by reflection. This skips the pixel hit test of
        // onTap(GeoPoint, MapView). Index 1 is the second user added, name.
        ReflectionHelpers.callInstanceMethod(members, "onTap", ReflectionHelpers.ClassParameter.from(int.class, 1));
        assertTrue(AppDriver.texts(map).contains(name));
    }

    /** The team map's add-member button: finds the user by name in the user search and picks the first row. */
    private static void addFromSearch(TeamLocation map, String name) {
        Activity search = click(map, R.id.TeamLocation_tool_btn_invite);
        ((EditText) search.findViewById(R.id.nameEdit)).setText(name);
        search.findViewById(R.id.searchButt).performClick();
        ListView found = rows(search, R.id.listView);
        await(() -> count(found) == 1);
        found.performItemClick(null, found.getHeaderViewsCount(), 0);
        // Robolectric does not hand a result back to the map by itself. This delivers the search's
        // result intent with result code 2, matched by the intent that started the search.
        shadowOf(map).receiveResult(search.getIntent(), 2, shadowOf(search).getResultIntent());
    }

    @Test
    public void teamMapCreatesTeamsAndManagesTheirMembers() throws Exception {
        String name = "小周" + System.nanoTime();
        long other = StandIns.register(StandIns.newEmail(), "secret1", name);
        // This location is given in degrees, not micro-degrees. At about 0.005° north and 0.006°
        // east of the default point it lies roughly 750 m away.
        StandIns.call("http://api.tripserver.example/user.php", "action", "update_location", "uid", "" + other, "lat", "39.92", "lng", "116.41");
        String email = StandIns.newEmail();
        StandIns.register(email, "secret1");
        TravelMainActivity main = logIn(email);
        TeamLocation map = (TeamLocation) click(main.getLocalActivityManager().getCurrentActivity(), R.id.teamButt);
        // A new user with no team gets this toast when the map opens.
        awaitToast("您还没有加入任何团队");
        RadioGroup teams = (RadioGroup) map.findViewById(R.id.rg_team);
        nameTeam(map, "西藏团");
        // Each created team adds one radio button to rg_team, so the child count follows the
        // number of teams.
        await(() -> teams.getChildCount() == 1);
        nameTeam(map, "新疆团");
        await(() -> teams.getChildCount() == 2);

        String away = "小吴" + System.nanoTime();
        StandIns.register(StandIns.newEmail(), "secret1", away);
        // away is registered but its location is never set. Adding that user is refused with the
        // toast checked below.
        addFromSearch(map, away);
        assertEquals("请让对方登录APP后再尝试添加。", ShadowToast.getTextOfLatestToast());
        addFromSearch(map, name);
        awaitToast("添加成功");
        MapView mapView = (MapView) map.findViewById(R.id.TeamLocation_mapView);
        // The wait is for the overlay list to be non-empty, its first entry to be a marker layer,
        // and that layer to hold at least one marker.
        await(() -> !mapView.getOverlays().isEmpty() && mapView.getOverlays().get(0) instanceof ItemizedOverlay
                && ((ItemizedOverlay<?>) mapView.getOverlays().get(0)).size() >= 1);

        Activity distances = click(map, R.id.checkDistanceButt);
        assertTrue(distances instanceof MemberLocation_);
        ListView located = rows(distances, R.id.listView);
        await(() -> count(located) == 2);
        for (int i = 0; i < 2; i++) { // measured from the fix the app took at login: within a kilometre
            String distance = ((TextView) row(located, i).findViewById(R.id.team_list_popup_window_list_item_distance)).getText().toString();
            // The text must end in " 米" and be under 1000: "754 米" passes, and "1.2 公里" fails.
            assertTrue(distance, distance.endsWith(" 米") && Double.parseDouble(distance.replace(" 米", "")) < 1000);
        }

        Activity delete = click(map, R.id.TeamLocation_tool_btn_delete);
        assertTrue(delete instanceof DeleteMember_);
        ListView removable = rows(delete, R.id.listView);
        await(() -> count(removable) == 2);
        // Position 1 is passed raw, with no header offset, unlike the other row clicks in this
        // class.
        removable.performItemClick(null, 1, 0);
        awaitToast("删除成功");
        await(() -> count(removable) == 1);
        delete.findViewById(R.id.title_close).performClick();
        // Closing the delete screen sets result code 42.
        assertEquals(42, shadowOf(delete).getResultCode());

        // The manage button offers to delete the selected team, which is 新疆团, the last one
        // created. Confirming leaves one team.
        map.findViewById(R.id.TeamLocation_tool_btn_manage).performClick();
        AppDriver.idleFor(50);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("删除团队 新疆团 ？", ((TextView) confirm.findViewById(R.id.messageText)).getText().toString());
        confirm.findViewById(R.id.buttonConfirm).performClick();
        await(() -> teams.getChildCount() == 1);
    }
}
