package com.veltelix.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.veltelix.travel.model.ChatModel;
import com.veltelix.travel.ui.PersonInfoCard_;
import com.veltelix.travel.ui.TravelMainActivity;
import com.veltelix.travel.ui.chat.ChatRoom_;
import com.veltelix.travel.ui.route.PublishRoute_;
import com.veltelix.travel.ui.route.RouteCities_;
import com.veltelix.travel.ui.route.RouteDetails_;
import com.veltelix.travel.ui.route.RouteIndex_;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppConfig;

/** Routes: the 目的地 tab, trips of a city, search, details, join, publish, my trips, all trips. */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest {

    /** No answer to a screen of this test may reach the next test's fresh app. */
    @After
    public void answerEveryRequest() {
        // JUnit runs @After even when the test failed, so a test that stops at an assertion still
        // has its pending answers settled here.
        AppDriver.settle();
    }

    /**
     * Bound handed to every AppDriver.follow and nextStarted call in this class while waiting for
     * a newly started screen.
     */
    private static final long WAIT = 15000;

    /** Registers a fresh user, logs in through the login screen and opens the 目的地 tab. */
    private static RouteIndex_ routeTab(String email) throws Exception {
        StandIns.register(email, "secret1");
        TravelMainActivity main = AppDriver.logIn(email, "secret1");
        // Settling after the tab switch lets the tab finish loading its hot city grids before
        // callers read them.
        main.findViewById(R.id.menu_route).performClick();
        AppDriver.settle();
        // The tab is hosted in the main activity's LocalActivityManager, so after the click its
        // current activity is the route index; the cast fails loudly if another tab is showing.
        return (RouteIndex_) main.getLocalActivityManager().getCurrentActivity();
    }

    private static Activity click(Activity screen, int id) {
        // performClick returns true only when a click listener ran, so a button with no handler
        // fails here instead of leaving follow waiting for a screen that never starts.
        assertTrue(screen.findViewById(id).performClick());
        return AppDriver.follow(WAIT);
    }

    private static void select(Spinner spinner, String item) {
        // Items are compared with equals, so the entry must match the whole string. If nothing
        // matches, the spinner keeps its current choice, and with duplicates the last match wins.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
            }
        }
        // The short idle lets the selection listener run before the next select reads a spinner it
        // may have refilled.
        AppDriver.idleFor(100);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Fills every field of the publish form, publishes, and checks the toast, the stored record
     * and the user's list of published trips.
     */
    @Test
    public void publishStoresTheTrip() throws Exception {
        RouteIndex_ tab = routeTab(StandIns.newEmail());
        PublishRoute_ publish = (PublishRoute_) click(tab, R.id.addTeamOneTextApp);
        // The province is chosen before its city because picking a province refills the city
        // spinner; the reverse order would look for a city that is not listed yet.
        select((Spinner) publish.findViewById(R.id.fromSpinner), "山西省");
        select((Spinner) publish.findViewById(R.id.fromProvinceSpinner), "太原市");
        select((Spinner) publish.findViewById(R.id.toSpinner), "河北省");
        select((Spinner) publish.findViewById(R.id.toProvinceSpinner), "石家庄市");
        type(publish, R.id.dayCountInput, "3");
        type(publish, R.id.peopleCountInput, "2");
        type(publish, R.id.routeNameInput, "一起爬山");
        type(publish, R.id.cityInput, "西柏坡");
        // The add button turns the text in cityInput into a place tag, which is later expected
        // back as the trip's "place".
        publish.findViewById(R.id.addCityButton).performClick();
        publish.findViewById(R.id.publishButton).performClick();
        AppDriver.settle();
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // The user was just registered with a new email, so index 0 is the only trip they own.
        JSONObject trip = ownTrips(AppConfig.currentUser.userID).get(0);
        // These are the codes expected for the chosen 太原市 and 石家庄市.
        assertEquals(140100, trip.getInt("now_city"));
        assertEquals(130100, trip.getInt("target_city"));
        assertEquals("西柏坡", trip.getString("place"));
        // backOneTextApp opens the list of the user's own published trips.
        Activity published = click(tab, R.id.backOneTextApp);
        AppDriver.settle();
        assertTrue(AppDriver.texts(published).contains("西柏坡"));
    }

    /** A trip published on the stand-in by another user (uid), from one city to another (pcIDs). */
    private static void trip(long uid, int from, int to, String toName, String date) throws Exception {
        // Arguments after the script name alternate name and value. days, people_num, sex and
        // end_time are fixed so that the details test can expect 4, 3, 女 and 06-09.
        StandIns.call("jieban.php", "action", "add_jieban", "uid", "" + uid, "now_id", "" + from, "target_id", "" + to,
                "target_txt", toName, "target_time", date, "end_time", "2030-6-9", "days", "4", "people_num", "3",
                "sex", "2", "title", toName + "古城,", "desc", "同去看看");
    }

    /** The stand-in's records of the trips the user published, oldest first. */
    private static List<JSONObject> ownTrips(long uid) throws Exception {
        // The whole record array is read on each call, so the result reflects joins and deletions
        // made since the last call.
        JSONArray trips = StandIns.state().getJSONArray("jieban");
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < trips.length(); i++) {
            // uid is compared as a long, matching the long user IDs that register returns.
            if (trips.getJSONObject(i).getLong("uid") == uid) {
                out.add(trips.getJSONObject(i));
            }
        }
        return out;
    }

    /**
     * Registers another user and returns its ID. routeTab then logs in a different fresh user, so
     * trips seeded with this ID belong to someone else.
     */
    private static long owner() throws Exception {
        return StandIns.register(StandIns.newEmail(), "secret1");
    }

    /** The texts of one row of a list or grid, as its adapter shows them. */
    private static List<String> row(AdapterView<?> list, int position) {
        // A fresh view is built with no recycled view, so it shows the adapter's current data even
        // for rows not on screen. Positions count header rows, which is why callers add
        // getHeaderViewsCount.
        View view = list.getAdapter().getView(position, null, list);
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Only visible TextViews count, and Buttons and EditTexts are TextViews too, so their
        // labels are included.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            // Children are visited depth first in layout order, so texts come out in the order the
            // row lays them out.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Matches a whole text of a row, not a substring: "承德市  出发" must equal one TextView's text
     * exactly. The result is an adapter position, headers included.
     */
    private static int find(AdapterView<?> list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (row(list, i).contains(text)) {
                return i;
            }
        }
        // Throwing AssertionError fails the test the same way a failed assert does.
        throw new AssertionError(text + " not in the list");
    }

    @Test
    public void tabShowsHotCitiesAndACityListsItsTrips() throws Exception {
        // Trips are seeded by another user so they show up for the user who logs in later.
        long uid = owner();
        trip(uid, 140200, 130300, "秦皇岛市", "2030-6-1");
        trip(uid, 140300, 130300, "秦皇岛市", "2030-6-2");
        RouteIndex_ tab = routeTab(StandIns.newEmail());
        GridView to = (GridView) tab.findViewById(R.id.hotTarget);
        GridView from = (GridView) tab.findViewById(R.id.hotFrom);
        int qinhuangdao = find(to, "秦皇岛市");
        // The two trips share a destination, so its grid cell is expected to show the count "(2)"
        // as a separate text.
        assertTrue(row(to, qinhuangdao).contains("(2)"));
        find(from, "大同市");
        find(from, "阳泉市");
        // A first back press on the tab only warns with a toast; the test ends the check there.
        tab.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再次点击将会退出程序。", ShadowToast.getTextOfLatestToast());

        // The null view is passed because the item listener is expected to use only the position.
        to.performItemClick(null, qinhuangdao, 0);
        Activity cities = AppDriver.follow(WAIT);
        AppDriver.settle();
        assertTrue(AppDriver.texts(cities).contains("去往 秦皇岛市"));
        ListView list = (ListView) cities.findViewById(R.id.listView);
        assertEquals(2, rows(list));
        // The first data row sits right after the headers and is expected to depart from 大同市.
        assertTrue(row(list, list.getHeaderViewsCount()).contains("大同市"));
        // The fourth list type filters by nearness; no trip is near, so only a toast appears.
        cities.findViewById(R.id.listTypeBtn4).performClick();
        AppDriver.settle();
        assertEquals("您附近没人想去秦皇岛市哦", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void joinATripThenChatWithItsOwner() throws Exception {
        long uid = owner();
        trip(uid, 140400, 130400, "邯郸市", "2030-7-1");
        RouteIndex_ tab = routeTab(StandIns.newEmail());
        GridView to = (GridView) tab.findViewById(R.id.hotTarget);
        to.performItemClick(null, find(to, "邯郸市"), 0);
        Activity cities = AppDriver.follow(WAIT);
        AppDriver.settle();
        ListView list = (ListView) cities.findViewById(R.id.listView);
        // Opens the first data row, the one trip seeded above.
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        Activity details = AppDriver.follow(WAIT);
        AppDriver.settle();
        List<String> texts = AppDriver.texts(details);
        // Shows the seeded values as the details screen formats them: "2030-7-1" becomes
        // 2030-07-01, end time "2030-6-9" becomes 06-09, sex "2" becomes 女, and nobody has joined
        // yet.
        assertTrue(texts.containsAll(Arrays.asList("行程详情", "长治市", "邯郸市", "邯郸市古城", "2030-07-01", "06-09", "女", "4", "3", "同去看看", "意向用户(0)")));

        details.findViewById(R.id.headIconImgRouteDetails).performClick();
        // Tapping the owner's head icon starts a user card carrying the owner's ID.
        assertEquals(uid, AppDriver.nextStarted(WAIT).getLongExtra("DBW_USERCARD_UID", 0));
        // The first press joins the trip; only after that does the same button relabel itself for
        // chatting.
        details.findViewById(R.id.chatButtRouteDetails).performClick();
        AppDriver.settle();
        assertEquals("已加入该行程，和发起人聊聊吧", ShadowToast.getTextOfLatestToast());
        assertEquals("聊 一 聊", ((Button) details.findViewById(R.id.chatButtRouteDetails)).getText().toString());
        assertEquals(AppConfig.currentUser.userID, ownTrips(uid).get(0).getJSONArray("replies").getJSONObject(0).getLong("uid"));
        // The second press on the relabelled button now starts the chat room with the owner as the
        // single target.
        details.findViewById(R.id.chatButtRouteDetails).performClick();
        Intent chat = AppDriver.nextStarted(WAIT);
        assertEquals(ChatRoom_.class.getName(), chat.getComponent().getClassName());
        assertEquals(uid, ((ChatModel) chat.getSerializableExtra("parameterChatModel")).singleTargetID);
    }

    private static int rows(ListView list) {
        // Adapter count includes the ListView's headers and footers, so they are taken out: 1
        // header, 20 trips and 1 footer give 22 - 1 - 1 = 20. A list that never got an adapter
        // counts as 0.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private static void join(long uid, long jid) throws Exception {
        StandIns.call("jieban.php", "action", "reply_jieban", "jid", "" + jid, "current_uid", "" + uid);
    }

    /** Presses the confirm button of the dialog now showing. */
    private static void confirm() {
        // The latest dialog is the confirm dialog opened by the delete or leave button pressed
        // just before.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.buttonConfirm).performClick();
        AppDriver.settle();
    }

    @Test
    public void moreDepartureCitiesOpenTheirTrips() throws Exception {
        trip(owner(), 130800, 130900, "沧州市", "2030-8-1");
        Activity more = click(routeTab(StandIns.newEmail()), R.id.fromMore);
        AppDriver.settle();
        assertTrue(AppDriver.texts(more).contains("出发地"));
        ListView list = (ListView) more.findViewById(R.id.listView);
        // This row puts two spaces between city and 出发, while the trips screen title checked below
        // uses one.
        int chengde = find(list, "承德市  出发");
        assertTrue(rows(list) >= 2);
        list.performItemClick(null, chengde, 0);
        Activity cities = AppDriver.follow(WAIT);
        AppDriver.settle();
        assertTrue(AppDriver.texts(cities).contains("承德市 出发"));
        assertTrue(rows((ListView) cities.findViewById(R.id.listView)) >= 1);
    }

    @Test
    public void searchByDestinationAndDate() throws Exception {
        long uid = owner();
        trip(uid, 140500, 130700, "张家口市", "2030-9-1");
        trip(uid, 140600, 130700, "张家口市", "2030-9-20");
        RouteIndex_ tab = routeTab(StandIns.newEmail());
        tab.findViewById(R.id.searchBtn).performClick();
        // Searching with an empty field only toasts and starts no screen.
        assertEquals("请输入搜索条件", ShadowToast.getTextOfLatestToast());
        type(tab, R.id.searchTargetText, "张家口");
        Activity search = click(tab, R.id.searchBtn);
        AppDriver.settle();
        ListView list = (ListView) search.findViewById(R.id.listView);
        // The partial name 张家口 matches both trips to 张家口市.
        assertEquals(2, rows(list));
        assertTrue(row(list, list.getHeaderViewsCount()).contains("晋城市"));
        // The search screen's own field is empty, so its own button gives its own toast.
        search.findViewById(R.id.searchBtn).performClick();
        assertEquals("请输入您要搜索的地方", ShadowToast.getTextOfLatestToast());

        tab.findViewById(R.id.searchTime).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 8 is September, and the field shows 2030-9-10
        // without zero padding.
        picker.updateDate(2030, 8, 10);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idleFor(100);
        assertEquals("2030-9-10", ((TextView) tab.findViewById(R.id.searchTime)).getText().toString());
        type(tab, R.id.searchTargetText, "张家口");
        search = click(tab, R.id.searchBtn);
        AppDriver.settle();
        list = (ListView) search.findViewById(R.id.listView);
        // With the date set, only one of the two trips, dated 9-1 and 9-20, is expected to match.
        assertEquals(1, rows(list));
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        assertTrue(AppDriver.follow(WAIT) instanceof RouteDetails_);
    }

    @Test
    public void myPublishedTripsShowWhoJoinedAndDeleteOne() throws Exception {
        RouteIndex_ tab = routeTab(StandIns.newEmail());
        // The user is logged in first so their own ID is known when seeding their trips.
        long me = AppConfig.currentUser.userID;
        trip(me, 141000, 141100, "吕梁市", "2030-10-1");
        trip(me, 141000, 141100, "吕梁市", "2030-10-5");
        // Index 0 is the oldest trip; two new users join it.
        long jid = ownTrips(me).get(0).getLong("jid");
        join(owner(), jid);
        join(owner(), jid);
        Activity published = click(tab, R.id.backOneTextApp);
        AppDriver.settle();
        ListView list = (ListView) published.findViewById(R.id.routeListView);
        assertEquals(2, rows(list));
        list.performItemClick(null, list.getHeaderViewsCount() + 1, 0);
        Activity details = AppDriver.follow(WAIT);
        AppDriver.settle();
        // The owner viewing their own trip gets no chat button.
        assertEquals(View.INVISIBLE, details.findViewById(R.id.chatButtRouteDetails).getVisibility());
        Activity persons = click(details, R.id.responseButtRouteDetails);
        AppDriver.settle();
        assertTrue(AppDriver.texts(persons).contains("有意向用户"));
        // Both joiners are counted in the total and in the man count.
        assertEquals("2", ((TextView) persons.findViewById(R.id.allNumDate)).getText().toString());
        assertEquals("2", ((TextView) persons.findViewById(R.id.manNumDate)).getText().toString());
        ListView people = (ListView) persons.findViewById(R.id.listView);
        assertEquals(2, rows(people));
        people.performItemClick(null, people.getHeaderViewsCount(), 0);
        assertEquals(PersonInfoCard_.class.getName(), AppDriver.nextStarted(WAIT).getComponent().getClassName());

        // The delete button comes from a freshly built view of the first row, the newer trip; its
        // listener still acts on the list's adapter.
        list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.button_cancel).performClick();
        confirm();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows(list));
        assertEquals(jid, ownTrips(me).get(0).getLong("jid"));
        assertEquals(1, ownTrips(me).size());
    }

    @Test
    public void myJoinedTripsOpenAndLeaveOne() throws Exception {
        RouteIndex_ tab = routeTab(StandIns.newEmail());
        long me = AppConfig.currentUser.userID;
        long uid = owner();
        trip(uid, 150100, 150200, "包头市", "2030-11-1");
        trip(uid, 150100, 150300, "乌海市", "2030-11-2");
        JSONArray trips = StandIns.state().getJSONArray("jieban");
        // The last record is the newer 乌海市 trip and the one before it is the 包头市 trip; the user
        // joins both.
        join(me, trips.getJSONObject(trips.length() - 1).getLong("jid"));
        join(me, trips.getJSONObject(trips.length() - 2).getLong("jid"));
        Activity published = click(tab, R.id.backOneTextApp);
        // The joined trips are a tab of the published trips screen.
        Activity joined = click(published, R.id.joinedTabButton);
        AppDriver.settle();
        ListView list = (ListView) joined.findViewById(R.id.listView);
        assertEquals(2, rows(list));
        // The first row of joined trips is expected to be the 乌海市 trip.
        assertTrue(row(list, list.getHeaderViewsCount()).contains("乌海市古城"));
        // action_bt on the first row leaves that trip once the dialog is confirmed.
        list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.action_bt).performClick();
        confirm();
        assertEquals("已退出该行程", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows(list));
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        assertTrue(AppDriver.follow(WAIT) instanceof RouteDetails_);
    }

    @Test
    public void allTripsSearchThenDestinationGroupsByDeparture() throws Exception {
        long uid = owner();
        trip(uid, 140700, 140900, "忻州市", "2030-12-1");
        trip(uid, 140800, 140900, "忻州市", "2030-12-2");
        // Two trips to 忻州市 leave from different cities; the third, to 临汾市, should be filtered out
        // by the search.
        trip(uid, 140800, 141000, "临汾市", "2030-12-3");
        Activity all = click(routeTab(StandIns.newEmail()), R.id.textOneTextApp);
        AppDriver.settle();
        assertTrue(AppDriver.texts(all).contains("全部行程"));
        ListView list = (ListView) all.findViewById(R.id.listView);
        assertTrue(rows(list) >= 2);
        type(all, R.id.searchEdit, "忻州");
        all.findViewById(R.id.searchButt).performClick();
        AppDriver.settle();
        assertEquals(1, rows(list));
        // The single 忻州市 row is expected to show its trip count "(2)".
        assertTrue(row(list, list.getHeaderViewsCount()).contains("(2)"));
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        Activity city = AppDriver.follow(WAIT);
        AppDriver.settle();
        assertTrue(AppDriver.texts(city).contains("去往忻州市"));
        ExpandableListView groups = (ExpandableListView) city.findViewById(R.id.expandableListView);
        // The destination screen groups trips by departure city, one group per departure.
        assertEquals(2, groups.getExpandableListAdapter().getGroupCount());
        // With group 0 collapsed, flat position 1 is the header of group 1, so this click expands
        // it.
        groups.performItemClick(null, 1, 1);
        AppDriver.settle();
        assertTrue(groups.isGroupExpanded(1));
        View child = groups.getExpandableListAdapter().getChildView(1, 0, true, null, groups);
        // After the expansion, flat position 2 is group 1's first child, expected to show its date
        // padded as 2030-12-02.
        assertTrue(row(groups, 2).contains("2030-12-02"));
        child.findViewById(R.id.route_container).performClick();
        assertTrue(AppDriver.follow(WAIT) instanceof RouteDetails_);
    }

    @Test
    public void publishShowsEachMissingFieldsMessageAndSendsNothing() throws Exception {
        PublishRoute_ publish = (PublishRoute_) click(routeTab(StandIns.newEmail()), R.id.addTeamOneTextApp);
        // The budget starts at 120 before anything is typed.
        assertEquals("120", ((TextView) publish.findViewById(R.id.budgetText)).getText().toString());
        // Each press reports only the first missing or invalid field, in the order days, people
        // count, start date.
        publish.findViewById(R.id.publishButton).performClick();
        assertEquals("您还没填预计天数哦 ^_^", ShadowToast.getTextOfLatestToast());
        type(publish, R.id.dayCountInput, "3");
        publish.findViewById(R.id.publishButton).performClick();
        assertEquals("您还没填同行人数哦 ^_^", ShadowToast.getTextOfLatestToast());
        ((TextView) publish.findViewById(R.id.startDateText)).setText("2020-1-1");
        publish.findViewById(R.id.publishButton).performClick();
        assertEquals("出发日期不能为过去时间哦 ^_^", ShadowToast.getTextOfLatestToast());
        AppDriver.settle();
        assertTrue(ownTrips(AppConfig.currentUser.userID).isEmpty());

        EditText description = (EditText) publish.findViewById(R.id.routeNameInput);
        // The name is filled to its limit of 120 characters and the cursor moved to the end; the
        // one extra character is refused with a toast.
        description.setText("走".repeat(120));
        description.setSelection(120);
        description.append("走");
        assertEquals(120, description.length());
        assertEquals("您输入的字数超过了限制，请重新输入！", ShadowToast.getTextOfLatestToast());
        // Six places are offered but only five tags are kept, and the sixth is refused with a
        // toast.
        for (int i = 1; i <= 6; i++) {
            type(publish, R.id.cityInput, "地" + i);
            publish.findViewById(R.id.addCityButton).performClick();
        }
        assertEquals("最多输入5个小地名，请删除多余地名。", ShadowToast.getTextOfLatestToast());
        ViewGroup tags = (ViewGroup) publish.findViewById(R.id.cityTagLayout);
        assertEquals(5, tags.getChildCount());
        AppDriver.idleFor(100);
        // Removing the first tag frees a slot, leaving four.
        tags.getChildAt(0).findViewById(R.id.removeTagButton).performClick();
        assertEquals(4, tags.getChildCount());
    }

    @Test
    public void foreignAreasFetchedAtFirstStartAreOfferedAsDestinations() throws Exception {
        PublishRoute_ publish = (PublishRoute_) click(routeTab(StandIns.newEmail()), R.id.addTeamOneTextApp);
        // 国外 as destination fills the city spinner with foreign areas, expected to include 东京 and
        // 首尔.
        select((Spinner) publish.findViewById(R.id.toSpinner), "国外");
        Spinner cities = (Spinner) publish.findViewById(R.id.toProvinceSpinner);
        List<Object> names = new ArrayList<>();
        for (int i = 0; i < cities.getCount(); i++) {
            names.add(cities.getItemAtPosition(i));
        }
        assertTrue(names.containsAll(Arrays.asList("东京", "首尔")));
    }

    @Test
    public void cityListPagesRefreshesAndSaysWhenEmpty() throws Exception {
        long uid = owner();
        // 21 trips from one departure make one page more than the first page of 20.
        for (int day = 1; day <= 21; day++) {
            trip(uid, 150400, 150500, "通辽市", "2031-1-" + day);
        }
        RouteIndex_ tab = routeTab(StandIns.newEmail());
        GridView from = (GridView) tab.findViewById(R.id.hotFrom);
        from.performItemClick(null, find(from, "赤峰市"), 0);
        RouteCities_ cities = (RouteCities_) AppDriver.follow(WAIT);
        AppDriver.settle();
        assertTrue(AppDriver.texts(cities).contains("赤峰市 出发"));
        ListView list = (ListView) cities.findViewById(R.id.listView);
        assertEquals(20, rows(list));
        // Loading more adds the 21st trip; a second load finds nothing, toasts and leaves 21 rows.
        cities.onLoadMore();
        AppDriver.settle();
        assertEquals(21, rows(list));
        cities.onLoadMore();
        AppDriver.settle();
        assertEquals("没有数据", ShadowToast.getTextOfLatestToast());
        assertEquals(21, rows(list));
        // The footer is the adapter's last position and tells that everything is loaded.
        View footer = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        assertEquals("数据已加载完", ((TextView) footer.findViewById(R.id.baselistview_footer_text)).getText().toString());
        // Refreshing starts over from the first page, so 20 rows remain.
        cities.onRefresh();
        AppDriver.settle();
        assertEquals(20, rows(list));

        Activity published = click(tab, R.id.backOneTextApp);
        AppDriver.settle();
        // This user published nothing, so their published list toasts and stays empty.
        assertEquals("没有数据", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows((ListView) published.findViewById(R.id.routeListView)));
    }
}
