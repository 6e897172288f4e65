package com.veltelix.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;

import com.veltelix.travel.ui.LoginAppMain_;
import com.veltelix.travel.ui.StartAnimMain_;
import com.veltelix.travel.ui.TravelMainActivity;
import com.veltelix.travel.ui.route.PublishRoute_;
import com.veltelix.travel.ui.route.RouteIndex_;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Routes: the 目的地 tab, trips of a city, search, details, join, publish, my trips, all trips. */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest {

    private static final long WAIT = 15000;

    /** Registers a fresh user, logs in through the login screen and opens the 目的地 tab. */
    private static RouteIndex_ routeTab(String email) throws Exception {
        StandIns.register(email, "secret1");
        AppDriver.launch(StartAnimMain_.class, null);
        Activity login = AppDriver.follow(WAIT);
        assertTrue(login instanceof LoginAppMain_);
        ((EditText) login.findViewById(R.id.accountEdit)).setText(email);
        ((EditText) login.findViewById(R.id.passWordEdit)).setText("secret1");
        Activity splash = click(login, R.id.loginButt);
        TravelMainActivity main = (TravelMainActivity) AppDriver.follow(WAIT);
        main.findViewById(R.id.menu_route).performClick();
        AppDriver.idleFor(500);
        return (RouteIndex_) main.getLocalActivityManager().getCurrentActivity();
    }

    private static Activity click(Activity screen, int id) {
        assertTrue(screen.findViewById(id).performClick());
        return AppDriver.follow(WAIT);
    }

    private static void select(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
            }
        }
        AppDriver.idleFor(100);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void publishStoresTheTrip() throws Exception {
        RouteIndex_ tab = routeTab(StandIns.newEmail());
        PublishRoute_ publish = (PublishRoute_) click(tab, R.id.addTeamOneTextApp);
        select((Spinner) publish.findViewById(R.id.fromSpinner), "山西省");
        select((Spinner) publish.findViewById(R.id.fromProvinceSpinner), "太原市");
        select((Spinner) publish.findViewById(R.id.toSpinner), "河北省");
        select((Spinner) publish.findViewById(R.id.toProvinceSpinner), "石家庄市");
        type(publish, R.id.dayCountInput, "3");
        type(publish, R.id.peopleCountInput, "2");
        type(publish, R.id.routeNameInput, "一起爬山");
        type(publish, R.id.cityInput, "西柏坡");
        publish.findViewById(R.id.addCityButton).performClick();
        publish.findViewById(R.id.publishButton).performClick();
        AppDriver.idleFor(1000);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JSONObject trip = StandIns.state().getJSONArray("jieban").getJSONObject(0);
        assertEquals(140100, trip.getInt("now_city"));
        assertEquals(130100, trip.getInt("target_city"));
        assertEquals("西柏坡", trip.getString("place"));
    }

    /** A trip published on the stand-in by another user (uid), from one city to another (pcIDs). */
    private static void trip(long uid, int from, int to, String toName, String date) throws Exception {
        StandIns.call("jieban.php", "action", "add_jieban", "uid", "" + uid, "now_id", "" + from, "target_id", "" + to,
                "target_txt", toName, "target_time", date, "end_time", "2030-6-9", "days", "4", "people_num", "3",
                "sex", "2", "title", "古城,", "desc", "同去看看");
    }

    /** The stand-in's record of the (first) trip the user published. */
    private static JSONObject ownTrip(long uid) throws Exception {
        org.json.JSONArray trips = StandIns.state().getJSONArray("jieban");
        for (int i = 0; i < trips.length(); i++) {
            if (trips.getJSONObject(i).getLong("uid") == uid) {
                return trips.getJSONObject(i);
            }
        }
        return null;
    }

    private static long owner() throws Exception {
        return StandIns.register(StandIns.newEmail(), "secret1");
    }

    /** The texts of one row of a list or grid, as its adapter shows them. */
    private static java.util.List<String> row(android.widget.AdapterView<?> list, int position) {
        android.view.View view = list.getAdapter().getView(position, null, list);
        android.widget.FrameLayout frame = new android.widget.FrameLayout(list.getContext());
        frame.addView(view);
        java.util.List<String> out = new java.util.ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(android.view.View view, java.util.List<String> out) {
        if (view instanceof android.widget.TextView && view.getVisibility() == android.view.View.VISIBLE) {
            out.add(((android.widget.TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static int find(android.widget.AdapterView<?> list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (row(list, i).contains(text)) {
                return i;
            }
        }
        throw new AssertionError(text + " not in the list");
    }

    @Test
    public void tabShowsHotCitiesAndACityListsItsTrips() throws Exception {
        long uid = owner();
        trip(uid, 140200, 130300, "秦皇岛市", "2030-6-1");
        trip(uid, 140300, 130300, "秦皇岛市", "2030-6-2");
        RouteIndex_ tab = routeTab(StandIns.newEmail());
        android.widget.GridView to = (android.widget.GridView) tab.findViewById(R.id.hotTarget);
        android.widget.GridView from = (android.widget.GridView) tab.findViewById(R.id.hotFrom);
        int qinhuangdao = find(to, "秦皇岛市");
        assertTrue(row(to, qinhuangdao).contains("(2)"));
        find(from, "大同市");
        find(from, "阳泉市");

        to.performItemClick(null, qinhuangdao, 0);
        Activity cities = AppDriver.follow(WAIT);
        AppDriver.idleFor(1000);
        assertTrue(AppDriver.texts(cities).contains("去往 秦皇岛市"));
        android.widget.ListView list = (android.widget.ListView) cities.findViewById(R.id.listView);
        assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        assertTrue(row(list, list.getHeaderViewsCount()).contains("大同市"));
        cities.findViewById(R.id.listTypeBtn4).performClick();
        AppDriver.idleFor(1000);
        assertEquals("您附近没人想去秦皇岛市哦", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void joinATripThenChatWithItsOwner() throws Exception {
        long uid = owner();
        trip(uid, 140400, 130400, "邯郸市", "2030-7-1");
        RouteIndex_ tab = routeTab(StandIns.newEmail());
        android.widget.GridView to = (android.widget.GridView) tab.findViewById(R.id.hotTarget);
        to.performItemClick(null, find(to, "邯郸市"), 0);
        Activity cities = AppDriver.follow(WAIT);
        AppDriver.idleFor(1000);
        android.widget.ListView list = (android.widget.ListView) cities.findViewById(R.id.listView);
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        Activity details = AppDriver.follow(WAIT);
        AppDriver.idleFor(1000);
        java.util.List<String> texts = AppDriver.texts(details);
        System.out.println("DETAILS " + texts);
        assertTrue(texts.containsAll(java.util.Arrays.asList("行程详情", "长治市", "邯郸市", "古城", "2030-07-01", "06-09", "女", "4", "3", "同去看看", "意向用户(0)")));

        details.findViewById(R.id.chatButtRouteDetails).performClick();
        AppDriver.idleFor(1000);
        assertEquals("已加入该行程，和发起人聊聊吧", ShadowToast.getTextOfLatestToast());
        assertEquals("聊 一 聊", ((android.widget.Button) details.findViewById(R.id.chatButtRouteDetails)).getText().toString());
        assertEquals(unnamed.AppConfig.currentUser.userID, ownTrip(uid).getJSONArray("replies").getJSONObject(0).getLong("uid"));
        details.findViewById(R.id.chatButtRouteDetails).performClick();
        android.content.Intent chat = AppDriver.nextStarted(WAIT);
        assertEquals(com.veltelix.travel.ui.chat.ChatRoom_.class.getName(), chat.getComponent().getClassName());
        assertEquals(uid, ((com.veltelix.travel.model.ChatModel) chat.getSerializableExtra("parameterChatModel")).singleTargetID);
    }
}
