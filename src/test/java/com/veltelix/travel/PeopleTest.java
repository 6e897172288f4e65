/*
 * Covers the wants, person cards, contacts, more tab and settings screens. Tests register users
 * and publish wants or trips through StandIns.call, log a fresh user in, click through the
 * screens, and check the texts shown, the intents started and the JSON state that StandIns.state()
 * returns. The static main field holds the main tabs of the latest log-in; moreTab and the
 * back-key test read it, so logInNew must run first in each test. PhoneBook is a content provider
 * registered under the contacts authority, which feeds the invite screen a fixed address book.
 * waitForRows waits for lists and lays them out before their texts are read.
 */
package com.veltelix.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.veltelix.travel.model.UserModel;
import com.veltelix.travel.model.WantModel;
import com.veltelix.travel.ui.AppMore_;
import com.veltelix.travel.ui.ContactsMain_;
import com.veltelix.travel.ui.HomePage;
import com.veltelix.travel.ui.InviteContacts;
import com.veltelix.travel.ui.SearchUserPage_;
import com.veltelix.travel.ui.route.RouteDetails_;
import com.veltelix.travel.ui.SettingAboutUs_;
import com.veltelix.travel.ui.SettingMain_;
import com.veltelix.travel.ui.SettingPhoneNumber_;
import com.veltelix.travel.ui.TravelBookMain_;
import com.veltelix.travel.ui.auth.UserAuth_;
import com.veltelix.travel.ui.bnb.HotelList_;
import com.veltelix.travel.ui.team.TeamList_;
import com.veltelix.travel.ui.WantDetails_;
import com.veltelix.travel.ui.chat.ChatRoom_;
import com.veltelix.travel.ui.LookAroundMain_;
import com.veltelix.travel.ui.PersonInfoCard_;
import com.veltelix.travel.ui.PublishWant_;
import com.veltelix.travel.ui.SameWantPerson_;
import com.veltelix.travel.ui.StartAnimMain_;
import com.veltelix.travel.ui.TravelMainActivity;

import com.baidu.mapapi.ItemizedOverlay;
import com.umeng.fb.UMFeedbackService;
import com.baidu.mapapi.MapView;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppConfig;
import unnamed.UserStore;

/** Wants, people, contacts and settings: the home tab's wants, person cards, contacts, 更多 and the settings. */
@RunWith(RobolectricTestRunner.class)
public class PeopleTest {

    /** No answer to a screen of this test may reach the next test's fresh app. */
    @After
    public void answerEveryRequest() {
        // JUnit runs this after failing tests too.
        AppDriver.settle();
    }

    /**
     * Upper bound in milliseconds for waits on started screens.
     */
    private static final long WAIT = 15000;
    /** The main tabs of the last log-in. */
    private static TravelMainActivity main;
    private static final String USER_PHP = "http://api.tripserver.example/user.php";
    private static final String JIEBAN_PHP = "http://api.travel-app.example/jieban.php";

    /**
     * Every user shares the same password, so logIn needs only the address.
     */
    private static long newUser(String email, String nickname) throws Exception {
        return StandIns.register(email, "secret1", nickname);
    }

    /** A user with a published want of this category, some 700 m from the location stand-in's point; returns its uid. */
    private static long userWithWant(String nickname, int code, String desc) throws Exception {
        // Coordinates are given as integer millionths of a degree: 39910000 and 116400000 are
        // 39.91 and 116.4. The value "1" for display makes the want visible to others.
        long uid = newUser(StandIns.newEmail(), nickname);
        StandIns.call(JIEBAN_PHP, "action", "publish_want", "uid", uid + "", "want_id", code + "",
                "lat", "39910000", "lng", "116400000", "desc", desc, "display", "1");
        return uid;
    }

    private static JSONObject stateOf(long uid) throws Exception {
        // The state keys users by the uid as a string.
        return StandIns.state().getJSONObject("users").getJSONObject(String.valueOf(uid));
    }

    /** A new user logged in through the login screen; returns the home tab. */
    private static HomePage logInNew(String nickname) throws Exception {
        String email = StandIns.newEmail();
        newUser(email, nickname);
        // Unlike MessagesTest.logIn, this goes through the login screen and keeps the main tabs in
        // main.
        main = AppDriver.logIn(email, "secret1");
        AppDriver.idleFor(100);
        return (HomePage) main.getLocalActivityManager().getCurrentActivity();
    }

    private static Activity click(Activity screen, int id) {
        // performClick returns true only when a click listener ran, so a view with no handler
        // fails here.
        assertTrue(screen.findViewById(id).performClick());
        return AppDriver.follow(WAIT);
    }

    /** Clicks a view and returns the name of the screen it starts, without running that screen. */
    private static String opens(Activity screen, int id) {
        assertTrue(screen.findViewById(id).performClick());
        // When nothing was started, this returns null, so the caller's assertEquals fails with a
        // readable message.
        Intent next = AppDriver.nextStarted(WAIT);
        return next == null ? null : next.getComponent().getClassName();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static int rows(ListView list) {
        // Headers and footers are not rows. For example, an adapter count of 12 with one header
        // and one footer gives 10.
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private static ListView waitForRows(Activity screen, int id, int rows) {
        ListView list = (ListView) screen.findViewById(id);
        // Polls at most 100 times 50 ms, about 5 s. It does not fail when the rows never come; the
        // caller's own assertion reports that.
        for (int i = 0; i < 100 && (list.getAdapter() == null || rows(list) < rows); i++) {
            AppDriver.idleFor(50);
        }
        // lay the rows out, so that the screen's texts include them
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        // A fixed 480 × 4000 layout is tall enough to lay out every row of these short lists.
        list.layout(0, 0, 480, 4000);
        return list;
    }

    /** The list position of the row whose want or user has this nickname. */
    private static int rowOf(ListView list, String nickname) {
        for (int i = 0; i < list.getCount(); i++) {
            Object row = list.getItemAtPosition(i);
            // Rows hold either a WantModel, whose user is taken, or a UserModel. The returned
            // index counts headers, so it can go straight to performItemClick.
            UserModel user = row instanceof WantModel ? ((WantModel) row).user : (UserModel) row;
            if (user != null && nickname.equals(user.account)) {
                return i;
            }
        }
        throw new AssertionError(nickname + " not listed");
    }

    @Test
    public void publishWantFromHomeIsStored() throws Exception {
        HomePage home = logInNew("发布者");
        Activity publish = click(home, R.id.publishBtn);
        assertTrue(publish instanceof PublishWant_);
        // Publishing before a category is chosen is refused with a toast.
        publish.findViewById(R.id.addTeamOneTextApp).performClick();
        assertEquals("请选择一个需求", ShadowToast.getTextOfLatestToast());
        publish.findViewById(R.id.wantId3).performClick();
        type(publish, R.id.describeEdit, "周六逛南锣鼓巷");
        publish.findViewById(R.id.addTeamOneTextApp).performClick();
        AppDriver.idleFor(1000);
        assertEquals("发表成功", ShadowToast.getTextOfLatestToast());
        assertTrue(publish.isFinishing());
        // The new user's first want is the one just published, with the chosen category and text.
        JSONObject want = stateOf(AppConfig.currentUser.userID).getJSONArray("wants").getJSONObject(0);
        assertEquals(3, want.getInt("want_id"));
        assertEquals("周六逛南锣鼓巷", want.getString("desc"));
    }

    @Test
    public void lookAroundListsOthersWantsAndOpensACard() throws Exception {
        // Two other users with wants near the location point, so look-around has at least two
        // rows.
        userWithWant("看看甲", 5, "打羽毛球");
        userWithWant("看看乙", 6, "爬香山");
        HomePage home = logInNew("看客");
        Activity look = click(home, R.id.randLookBtn);
        assertTrue(look instanceof LookAroundMain_);
        // the user's position is the location service's fix (the stand-in's point), kept for the next start and reported
        assertEquals(39.915, AppConfig.currentUser.location.locLatitude, 1e-9);
        assertEquals(116.404, UserStore.getLocation(look).locLongitude, 1e-9);
        // The fix is reported in millionths of a degree: 39.915 becomes 39915000.
        assertEquals(39915000, stateOf(AppConfig.currentUser.userID).getInt("lat"));
        ListView list = waitForRows(look, R.id.look_around_listview, 2);
        // Each row shows the nickname and the want's category label.
        assertTrue(AppDriver.texts(look).containsAll(Arrays.asList("看看甲", "看看乙", "爬山", "打羽毛球")));
        // rowOf gives the position from the model, so the click does not depend on row order.
        list.performItemClick(null, rowOf(list, "看看乙"), 0);
        Activity card = AppDriver.follow(WAIT);
        assertTrue(card instanceof PersonInfoCard_);
        AppDriver.idleFor(1000);
        assertTrue(AppDriver.texts(card).toString(), AppDriver.texts(card).contains("看看乙"));
    }

    @Test
    public void sameWantListsPeopleOfThatWantOnListAndMap() throws Exception {
        // Two users share the clicked category and one has another, which must not be listed.
        userWithWant("同好甲", 11, "骑车去十三陵再去长城看日出和日落");
        userWithWant("同好乙", 11, "环湖骑行");
        userWithWant("别的", 2, "看电影");
        HomePage home = logInNew("骑手");
        // The want button both lists that category and, for a user without a want, records it as
        // the user's want.
        Activity same = click(home, R.id.showWant11);
        assertTrue(same instanceof SameWantPerson_);
        ListView list = waitForRows(same, R.id.listView, 2);
        List<String> texts = AppDriver.texts(same);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("同好甲", "同好乙", "环湖骑行")));
        assertFalse(texts.contains("别的"));
        // the row shortens a long text, the want keeps it whole
        assertEquals("骑车去十三陵再去长城看日出和日落", ((WantModel) list.getItemAtPosition(rowOf(list, "同好甲"))).describe);
        // a user without a want takes this one
        assertEquals(11, stateOf(AppConfig.currentUser.userID).getJSONArray("wants").getJSONObject(0).getInt("want_id"));

        same.findViewById(R.id.showMapLayout).performClick();
        AppDriver.idleFor(1000);
        MapView map = (MapView) same.findViewById(R.id.mapView);
        // The first overlay holds the wants' markers, at least the two users at the same point.
        ItemizedOverlay<?> wants = (ItemizedOverlay<?>) map.getOverlays().get(0);
        assertTrue(wants.size() >= 2);
        // the wants stand south-west of the map's centre (the user's position): tap just above them, on the markers
        double perPixel = (double) map.getLatitudeSpan() / map.getHeight();
        float x = map.getWidth() / 2f + (float) ((116400000 - map.getMapCenter().getLongitudeE6()) / perPixel);
        float y = map.getHeight() / 2f - (float) ((39910000 - map.getMapCenter().getLatitudeE6()) / perPixel);
        // Two pixels above the marker's point is where the marker image lies; a tap there opens
        // its popup.
        map.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y - 2, 0));
        int shown = map.getChildCount();
        map.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y - 2, 0)); // a second tap replaces the popup
        // The popup count stays the same after the second tap, because the old popup is removed.
        assertEquals(shown, map.getChildCount());
        // The last child of the map is the popup that was just added, and clicking it opens the
        // person card.
        View popup = map.getChildAt(map.getChildCount() - 1);
        assertEquals(View.VISIBLE, popup.getVisibility());
        popup.performClick();
        assertTrue(AppDriver.follow(WAIT) instanceof PersonInfoCard_);
        // A list row still opens a card after the map has been used.
        list.performItemClick(null, rowOf(list, "同好甲"), 0);
        assertTrue(AppDriver.follow(WAIT) instanceof PersonInfoCard_);
    }

    /** Look around, then the card of the row with this nickname. */
    private static Activity cardFromLookAround(HomePage home, String nickname) {
        Activity look = click(home, R.id.randLookBtn);
        ListView list = waitForRows(look, R.id.look_around_listview, 1);
        // The card is found by nickname, since other tests' users may share the look-around list.
        list.performItemClick(null, rowOf(list, nickname), 0);
        Activity card = AppDriver.follow(WAIT);
        assertTrue(card instanceof PersonInfoCard_);
        AppDriver.idleFor(500);
        return card;
    }

    @Test
    public void personCardShowsProfileAndWantAndChatMakesAContact() throws Exception {
        long other = userWithWant("名片主", 9, "找人喝咖啡");
        // A bound phone and a trip make the card show the number and the destination.
        StandIns.call(USER_PHP, "action", "bind_phone", "uid", other + "", "phone", "13912345678");
        StandIns.call("jieban.php", "action", "add_jieban", "uid", "" + other, "now_id", "140100", "target_id", "130100",
                "target_txt", "石家庄", "target_time", "2030-6-1", "end_time", "2030-6-9", "days", "4", "people_num", "3",
                "sex", "2", "title", "古城,", "desc", "同去看看");
        HomePage home = logInNew("访客");
        Activity card = cardFromLookAround(home, "名片主");
        List<String> texts = AppDriver.texts(card);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("名片主", "喝咖啡", "找人喝咖啡", "13912345678", "石家庄市")));
        card.findViewById(R.id.tongxingLinearLayout).performClick();
        Intent route = AppDriver.nextStarted(WAIT);
        assertEquals(RouteDetails_.class.getName(), route.getComponent().getClassName());
        org.json.JSONArray trips = StandIns.state().getJSONArray("jieban");
        // The trip entry on the card starts RouteDetails_ with the owner's newest trip id.
        assertEquals(trips.getJSONObject(trips.length() - 1).getLong("jid"), route.getLongExtra("ROUTE_ID", 0));
        // Opening a chat from the card also adds the card's owner as the visitor's first friend.
        assertEquals(ChatRoom_.class.getName(), opens(card, R.id.chatBtn));
        AppDriver.idleFor(300);
        assertEquals(other, StandIns.state().getJSONObject("friends").getJSONArray(AppConfig.currentUser.userID + "").getLong(0));
    }

    @Test
    public void wantDetailsFromTheCardShowTheWantAndChat() throws Exception {
        userWithWant("细节主", 4, "周五KTV");
        HomePage home = logInNew("细看");
        // The want entry on the card opens WantDetails_, which shows the nickname, the category
        // label and the text.
        Activity details = click(cardFromLookAround(home, "细节主"), R.id.wantLinerLayout);
        assertTrue(details instanceof WantDetails_);
        AppDriver.idleFor(1000);
        assertTrue(AppDriver.texts(details).toString(), AppDriver.texts(details).containsAll(Arrays.asList("细节主", "唱歌", "周五KTV")));
        assertEquals(ChatRoom_.class.getName(), opens(details, R.id.btn_chat_with_guest));
    }

    /** The 更多 tab of the logged-in main screen. */
    private static AppMore_ moreTab(HomePage home) {
        // Clicking the more menu on the main screen switches the hosted tab. The home argument is
        // not used; the static main decides which screen is clicked.
        main.findViewById(R.id.menu_more).performClick();
        AppDriver.idleFor(100);
        return (AppMore_) main.getLocalActivityManager().getCurrentActivity();
    }

    @Test
    public void contactsListsFriendsSearchesThemAndOpensAChat() throws Exception {
        // The numeric tag makes the nicknames unique, so users from earlier tests in the same
        // state neither match the search nor crowd the list.
        String tag = "" + System.nanoTime() % 100000;
        long first = newUser(StandIns.newEmail(), "友甲" + tag);
        long second = newUser(StandIns.newEmail(), "友乙" + tag);
        HomePage home = logInNew("通讯录");
        for (long friend : new long[]{first, second}) {
            StandIns.call("http://api.tripserver.example/friends.php", "action", "add_firend",
                    "uid", AppConfig.currentUser.userID + "", "friend_uid", friend + "");
        }
        Activity contacts = click(moreTab(home), R.id.contacts_layout);
        assertTrue(contacts instanceof ContactsMain_);
        ListView list = waitForRows(contacts, R.id.list_view, 2);
        assertTrue(AppDriver.texts(contacts).containsAll(Arrays.asList("好友列表", "友甲" + tag, "友乙" + tag)));
        assertFalse(AppDriver.texts(contacts).contains("选择")); // friends are not picked here

        // An empty search is refused with a toast and leaves the list as it is.
        contacts.findViewById(R.id.search_button).performClick();
        assertEquals("请输入要搜索的用户名", ShadowToast.getTextOfLatestToast());
        type(contacts, R.id.search_input, "友乙" + tag);
        contacts.findViewById(R.id.search_button).performClick();
        AppDriver.idleFor(1000);
        // The search narrows the list to the one matching friend, and clicking that friend starts
        // a chat.
        assertEquals(1, rows(list));
        list.performItemClick(null, rowOf(list, "友乙" + tag), 0);
        Intent chat = AppDriver.nextStarted(WAIT);
        assertEquals(ChatRoom_.class.getName(), chat.getComponent().getClassName());
        // Back while a search is shown restores the full list of two friends instead of closing
        // the screen.
        contacts.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(2, rows(list));
        assertFalse(contacts.isFinishing());
    }

    @Test
    public void moreTabOpensEachScreenAndVerificationNeedsAPhone() throws Exception {
        AppMore_ more = moreTab(logInNew("更多"));
        // The two arrays run in parallel: rows[i] must open screens[i].
        int[] rows = {R.id.team_layout, R.id.hotel_layout, R.id.contacts_layout, R.id.settings_top_layout,
            R.id.settings_layout, R.id.title_layout, R.id.travelbookLayout};
        Class<?>[] screens = {TeamList_.class, HotelList_.class, ContactsMain_.class, SettingMain_.class,
            SettingAboutUs_.class, InviteContacts.class, TravelBookMain_.class};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(screens[i].getName(), opens(more, rows[i]));
        }
        // Without a phone number the verification row only shows a toast. Setting the number on
        // AppConfig.currentUser is enough to let it open UserAuth_.
        more.findViewById(R.id.user_layout).performClick();
        assertEquals("请先到用户设置里绑定手机号才能申请认证。", ShadowToast.getTextOfLatestToast());
        AppConfig.currentUser.phoneNum = "13800000000";
        assertEquals(UserAuth_.class.getName(), opens(more, R.id.user_layout));
    }

    @Test
    public void feedbackFormGetsTheUsersContact() throws Exception {
        AppMore_ more = moreTab(logInNew("反馈"));
        // The feedback row passes the user's account and email into UMFeedbackService.contactMap.
        more.findViewById(R.id.feedback_layout).performClick();
        AppDriver.idleFor(100);
        assertEquals(AppConfig.currentUser.account, UMFeedbackService.contactMap.get("account"));
        assertEquals(AppConfig.currentUser.email, UMFeedbackService.contactMap.get("email"));
    }

    @Test
    public void searchUsersPagesByNicknameAndReturnsThePickedUser() throws Exception {
        String tag = "寻" + System.nanoTime() % 100000;
        // Eleven matching users: one more than the first page's ten, so onLoadMore must bring the
        // last one.
        for (int i = 0; i < 11; i++) {
            newUser(StandIns.newEmail(), tag + i);
        }
        logInNew("找人");
        SearchUserPage_ search = AppDriver.launch(SearchUserPage_.class, null);
        search.findViewById(R.id.searchButt).performClick();
        assertEquals("请输入要搜索的用户名", ShadowToast.getTextOfLatestToast());
        type(search, R.id.nameEdit, tag);
        search.findViewById(R.id.searchButt).performClick();
        ListView list = waitForRows(search, R.id.listView, 10);
        search.onLoadMore();
        list = waitForRows(search, R.id.listView, 11);
        assertEquals(11, rows(list));
        // Searching for tag plus "10" matches only the last user, so the new search shows exactly
        // one row.
        type(search, R.id.nameEdit, tag + "10"); // a new search starts again at page 1
        search.findViewById(R.id.searchButt).performClick();
        ListView found = list;
        // The wait's result is not checked; the assertion below it reports a wrong count.
        AppDriver.idleUntil(() -> rows(found) == 1, WAIT);
        assertEquals(1, rows(list));
        list.performItemClick(null, rowOf(list, tag + "10"), 0);
        // Picking a user finishes the search with result code 2 and the chosen UserModel under
        // "SearchUser".
        assertEquals(2, shadowOf(search).getResultCode());
        assertEquals(tag + "10", ((UserModel) shadowOf(search).getResultIntent().getSerializableExtra("SearchUser")).account);
    }

    @Test
    public void settingsSaveGenderWantDisplayAndAvatarForTheNextStart() throws Exception {
        HomePage home = logInNew("设置者");
        // The want is published after log-in. The splash is then relaunched so the app reloads the
        // user with this want, and main is reassigned to the new tabs.
        StandIns.call(JIEBAN_PHP, "action", "publish_want", "uid", AppConfig.currentUser.userID + "", "want_id", "7",
                "lat", "39900000", "lng", "116400000", "desc", "自驾去坝上", "display", "1");
        AppDriver.launch(StartAnimMain_.class, null);
        main = (TravelMainActivity) AppDriver.follow(WAIT);
        Activity settings = click(moreTab(home), R.id.settings_top_layout);
        assertTrue(settings instanceof SettingMain_);
        AppDriver.idleFor(100);
        assertTrue(AppDriver.texts(settings).containsAll(Arrays.asList("用户设置", "设置者", "自驾游", "关闭需求")));

        settings.findViewById(R.id.genderCheckBox).performClick(); // 男 off: 女
        // Turning the want off asks the server first; the status text changes only after that call
        // returns.
        settings.findViewById(R.id.demandCheckBox).performClick();
        AppDriver.idleFor(1000);
        assertTrue(AppDriver.texts(settings).contains("状态关闭"));

        settings.findViewById(R.id.refreshButton).performClick();
        // External storage is set to mounted before the avatar menu runs, so the camera path can
        // be taken.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        settings.findViewById(R.id.avatarMenu).performClick();
        Intent camera = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A camera result with no data makes the screen start a crop of the file at headImagePath.
        shadowOf(settings).receiveResult(camera, Activity.RESULT_OK, null);
        assertEquals(Uri.fromFile(new java.io.File(AppConfig.headImagePath)), shadowOf(settings).getNextStartedActivityForResult().intent.getData());
        settings.findViewById(R.id.refreshButton).performClick();
        settings.findViewById(R.id.settingFind).performClick();
        Intent pick = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A picked gallery item leads to a crop intent, and its 200 × 200 bitmap, returned under
        // "data", is uploaded as the avatar.
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        Intent crop = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        Bitmap picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        shadowOf(settings).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", picture));
        AppDriver.idleFor(1000);

        JSONObject saved = stateOf(AppConfig.currentUser.userID);
        // The state holds the saved choices: sex 2 for the unchecked gender box, display 0 for the
        // hidden want, and a .jpg icon.
        assertEquals(2, saved.getInt("sex"));
        assertEquals(0, saved.getJSONArray("wants").getJSONObject(0).getInt("display"));
        assertTrue(saved.getString("icon").endsWith(".jpg"));
        assertTrue(AppConfig.currentUser.iconURL.endsWith(saved.getString("icon"))); // the settings reload it at once
        // A second relaunch, with settings reopened, proves the choices come back from storage
        // rather than from the open screen.
        AppDriver.launch(StartAnimMain_.class, null);
        main = (TravelMainActivity) AppDriver.follow(WAIT);
        settings = AppDriver.launch(SettingMain_.class, null);
        AppDriver.idleFor(100);
        assertFalse(((CheckBox) settings.findViewById(R.id.genderCheckBox)).isChecked());
        assertTrue(AppDriver.texts(settings).containsAll(Arrays.asList("状态关闭", "打开需求")));
        assertTrue(AppConfig.currentUser.iconURL.endsWith(saved.getString("icon")));
    }

    @Test
    public void wantDisplayNeedsAWant() throws Exception {
        logInNew("无需求");
        Activity settings = AppDriver.launch(SettingMain_.class, null);
        // With no want published, the want switch shows a toast instead of calling the server.
        settings.findViewById(R.id.demandCheckBox).performClick();
        assertEquals("你还未发布过状态，无需修改", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void phoneNumberIsCheckedThenBoundAndShown() throws Exception {
        logInNew("绑手机");
        Activity settings = AppDriver.launch(SettingMain_.class, null);
        Activity phone = click(settings, R.id.uploadButton);
        assertTrue(phone instanceof SettingPhoneNumber_);
        AppDriver.idleFor(100);
        // Five digits are refused and the screen stays open; an 11-digit number is accepted.
        type(phone, R.id.phoneInput, "12345");
        phone.findViewById(R.id.submitButton).performClick();
        AppDriver.idleFor(1000);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(phone.isFinishing());
        type(phone, R.id.phoneInput, "13711112222");
        phone.findViewById(R.id.submitButton).performClick();
        AppDriver.idleFor(1000);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.isFinishing());
        // The phone screen finishes with result code 19. Delivering it by hand makes settings show
        // the new number.
        assertEquals(19, shadowOf(phone).getResultCode());
        shadowOf(settings).receiveResult(phone.getIntent(), 19, null);
        assertTrue(AppDriver.texts(settings).contains("13711112222"));
        assertEquals("13711112222", stateOf(AppConfig.currentUser.userID).getString("phone"));
    }

    @Test
    public void aboutUsShowsTheVersionAndOpensTheSiteAndTheMail() throws Exception {
        Activity about = click(moreTab(logInNew("关于")), R.id.settings_layout);
        AppDriver.idleFor(100);
        assertTrue(AppDriver.texts(about).containsAll(Arrays.asList("关于我们", "1.0")));
        about.findViewById(R.id.officialLay).performClick();
        assertEquals("http://www.travelapp.example", AppDriver.nextStarted(WAIT).getDataString());
        about.findViewById(R.id.emailLay).performClick();
        // The mail row starts a chooser, so the ACTION_SEND intent is read from its EXTRA_INTENT.
        Intent mail = AppDriver.nextStarted(WAIT).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("app@travelapp.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void travelBookListsTheAppsAndOpensTheirLinks() throws Exception {
        Activity book = click(moreTab(logInNew("宝典")), R.id.travelbookLayout);
        assertTrue(book instanceof TravelBookMain_);
        ListView list = waitForRows(book, R.id.listView, 2);
        assertTrue(AppDriver.texts(book).containsAll(Arrays.asList("宝 典", "城市地铁", "旅行口袋书", "全国地铁线路图")));
        // Position 1 with id 1 is the second app, whose row click opens its page.
        list.performItemClick(null, 1, 1);
        assertEquals("http://apps.travelapp.example/guide.html", AppDriver.nextStarted(WAIT).getDataString());
        // The first row's download button opens that app's own page.
        list.getChildAt(0).findViewById(R.id.downLoadButt).performClick();
        assertEquals("http://apps.travelapp.example/metro.html", AppDriver.nextStarted(WAIT).getDataString());
    }

    @Test
    public void backTwiceOnTheHomeTabExits() throws Exception {
        HomePage home = logInNew("回退");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press only warns. The second, which follows it, finishes the main tabs,
        // not just the home tab.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再次点击将会退出程序。", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    /** The phone's address book: name and number rows for ContactsContract's phone query. */
    public static class PhoneBook extends ContentProvider {
        /**
         * ROWS is static and is never cleared, so rows added by a test stay in it for the rest of
         * the run.
         */
        static final MatrixCursor ROWS = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER});

        public boolean onCreate() {
            return true;
        }

        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Each query gets a fresh copy of every row, whatever the projection or selection, so
            // callers never share or move ROWS's own cursor position.
            MatrixCursor copy = new MatrixCursor(ROWS.getColumnNames());
            for (ROWS.moveToFirst(); !ROWS.isAfterLast(); ROWS.moveToNext()) {
                copy.addRow(new Object[]{ROWS.getString(0), ROWS.getString(1)});
            }
            return copy;
        }

        /**
         * Only query is answered; the other operations neither store nor change anything.
         */
        public String getType(Uri uri) {
            return null;
        }

        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void inviteContactsChecksThePhoneBookAddsAndInvites() throws Exception {
        // Zero-padded to eight digits, so "137" plus the tag is an 11-digit number that is unique
        // for this run.
        String tag = String.format("%08d", System.nanoTime() % 100000000);
        long member = newUser(StandIns.newEmail(), "会员" + tag);
        long friend = newUser(StandIns.newEmail(), "老友" + tag);
        StandIns.call(USER_PHP, "action", "bind_phone", "uid", member + "", "phone", "137" + tag);
        StandIns.call(USER_PHP, "action", "bind_phone", "uid", friend + "", "phone", "138" + tag);
        // Address-book numbers with a space or a dash must still match the bound numbers, which
        // have neither. The third number belongs to nobody.
        PhoneBook.ROWS.addRow(new Object[]{"小会", "137 " + tag});
        PhoneBook.ROWS.addRow(new Object[]{"老朋友", "138-" + tag});
        PhoneBook.ROWS.addRow(new Object[]{"路人", "139" + tag});
        // The provider must be registered before the invite screen queries the contacts.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        HomePage home = logInNew("邀请人");
        StandIns.call("http://api.tripserver.example/friends.php", "action", "add_firend",
                "uid", AppConfig.currentUser.userID + "", "friend_uid", friend + "");
        Activity invite = click(moreTab(home), R.id.title_layout);
        assertTrue(invite instanceof InviteContacts);
        ListView list = waitForRows(invite, R.id.listView, 3);
        List<String> texts = AppDriver.texts(invite);
        // Each entry shows its state: a registered non-friend offers to add, a friend offers a
        // chat, and an unknown number offers an invitation.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("小会", "(会员" + tag + ")", "加为好友", "老朋友", "点击聊天", "路人", "邀请加入")));

        invite.findViewById(R.id.inviteButton).performClick();
        assertEquals("您没有选择用户", ShadowToast.getTextOfLatestToast());
        // A click on row 0 adds the registered user as a friend; a click on row 1 opens the chat
        // with the friend.
        list.performItemClick(null, 0, 0);
        AppDriver.idleFor(1000);
        assertTrue(StandIns.state().getJSONObject("friends").getJSONArray(AppConfig.currentUser.userID + "").toString().contains("" + member));
        list.performItemClick(null, 1, 1);
        assertEquals(ChatRoom_.class.getName(), AppDriver.nextStarted(WAIT).getComponent().getClassName());
        // Only the unknown number is checked, so the invitation opens an SMS to it.
        waitForRows(invite, R.id.listView, 3).getChildAt(2).findViewById(R.id.checked_state).performClick();
        invite.findViewById(R.id.inviteButton).performClick();
        assertEquals("smsto:139" + tag, AppDriver.nextStarted(WAIT).getDataString());
    }

    @Test
    public void lookAroundPagesToTheEndThenRefreshes() throws Exception {
        userWithWant("翻页甲", 1, "吃火锅");
        HomePage home = logInNew("翻页");
        LookAroundMain_ look = (LookAroundMain_) click(home, R.id.randLookBtn);
        ListView list = waitForRows(look, R.id.look_around_listview, 1);
        // Loads pages until the "没有数据" toast appears, for at most 30 pages of 300 ms.
        for (int i = 0; i < 30 && !"没有数据".equals(ShadowToast.getTextOfLatestToast()); i++) {
            look.onLoadMore();
            AppDriver.idleFor(300);
        }
        // every shown want of the others, once
        int wants = 0;
        JSONObject users = StandIns.state().getJSONObject("users");
        for (java.util.Iterator<String> it = users.keys(); it.hasNext(); ) {
            org.json.JSONArray own = users.getJSONObject(it.next()).getJSONArray("wants");
            // A user's wants all count when the first of them is shown; a missing display field
            // counts as shown.
            wants += own.length() > 0 && own.getJSONObject(0).optInt("display", 1) == 1 ? own.length() : 0;
        }
        assertEquals(wants, rows(list));
        look.onRefresh();
        AppDriver.idleFor(1000);
        // A refresh starts again at the first page, which holds at most ten wants.
        assertEquals(Math.min(10, wants), rows(list));
    }

    @Test
    public void cardOfAnUnknownUserSaysSo() throws Exception {
        logInNew("找不到");
        // A uid that no user has leads to a toast.
        AppDriver.launch(PersonInfoCard_.class, new Intent().putExtra("DBW_USERCARD_UID", 99999999L));
        AppDriver.idleFor(1000);
        assertEquals("此人已回火星，地球上找不到他了。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyWantListShowsItsMessageAndTheRetryPromptReloads() throws Exception {
        // no test publishes a want of category 10 (看展览) before this one
        Activity same = click(logInNew("第一个"), R.id.showWant10);
        AppDriver.idleFor(1000);
        // An empty category shows a toast along with a retry prompt.
        assertEquals("没有数据", ShadowToast.getTextOfLatestToast());
        userWithWant("后来者", 10, "看画展");
        View retry = same.findViewById(R.id.confirmButton);
        assertEquals(View.VISIBLE, retry.getVisibility());
        // Retrying after another user published in this category reloads the list with that user.
        retry.performClick();
        waitForRows(same, R.id.listView, 1);
        assertTrue(AppDriver.texts(same).contains("后来者"));
    }
}
