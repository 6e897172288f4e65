package com.veltelix.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.veltelix.travel.model.BnbInfoModel;
import com.veltelix.travel.model.UserModel;
import com.veltelix.travel.ui.AppMore_;
import com.veltelix.travel.ui.LoginAppMain_;
import com.veltelix.travel.ui.PersonInfoCard_;
import com.veltelix.travel.ui.SettingMain_;
import com.veltelix.travel.ui.StartAnimMain_;
import com.veltelix.travel.ui.TravelMainActivity;
import com.veltelix.travel.ui.auth.AuthApply_;
import com.veltelix.travel.ui.auth.AuthInfo_;
import com.veltelix.travel.ui.auth.AuthList_;
import com.veltelix.travel.ui.auth.UserAuth_;
import com.veltelix.travel.ui.bnb.BnbArround_;
import com.veltelix.travel.ui.bnb.BnbEnvironment_;
import com.veltelix.travel.ui.bnb.BnbJudge_;
import com.veltelix.travel.ui.bnb.BnbMain_;
import com.veltelix.travel.ui.bnb.BookRoom_;
import com.veltelix.travel.ui.bnb.HotelList_;
import com.veltelix.travel.ui.bnb.MyHotel_;
import com.veltelix.travel.ui.bnb.TodayPrice_;
import com.veltelix.travel.ui.photo.PhotoShow_;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppConfig;
import unnamed.UserStore;

/** Travel services: verified providers, verification, hotels, rooms, booking, ratings and one's own hotel. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    private static final long WAIT = 15000;
    private static final String USER_PHP = "http://api.tripserver.example/user.php";

    private static Activity click(Activity screen, int id) {
        assertTrue(screen.findViewById(id).performClick());
        return AppDriver.follow(WAIT);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** A fresh user with this nickname and a bound phone on the stand-in; returns its e-mail. */
    private static String newUser(String nickname) throws Exception {
        String email = StandIns.newEmail();
        long uid = Long.parseLong(new JSONObject(StandIns.call(USER_PHP, "action", "register", "email", email,
                "nickname", nickname, "password", "secret1", "sex", "2")).getString("uid"));
        StandIns.call(USER_PHP, "action", "bind_phone", "uid", uid + "", "phone", "139" + uid);
        return email;
    }

    /** Logs in through the login screen, as whoever was logged in before logged out. */
    private static TravelMainActivity logIn(String email, String password) {
        UserStore.clearSavedUser(RuntimeEnvironment.getApplication());
        AppDriver.launch(StartAnimMain_.class, null);
        Activity login = AppDriver.follow(WAIT);
        assertTrue(login instanceof LoginAppMain_);
        type(login, R.id.accountEdit, email);
        type(login, R.id.passWordEdit, password);
        click(login, R.id.loginButt);
        return (TravelMainActivity) AppDriver.follow(WAIT);
    }

    private static Activity tab(TravelMainActivity main, int id) {
        main.findViewById(id).performClick();
        AppDriver.idleFor(300);
        return main.getLocalActivityManager().getCurrentActivity();
    }

    /** The list's own adapter, without the pull-to-refresh header and footer. */
    private static ListAdapter adapter(ListView list) {
        ListAdapter adapter = list.getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    /** Waits until the list's adapter holds at least this many rows and returns it. */
    private static ListAdapter rows(Activity screen, int id, int rows) {
        ListView list = (ListView) screen.findViewById(id);
        for (int i = 0; i < 100 && (list.getAdapter() == null || adapter(list).getCount() < rows); i++) {
            AppDriver.idleFor(50);
        }
        assertTrue(adapter(list).getCount() >= rows);
        return adapter(list);
    }

    /** Row i as the list draws it. */
    private static View row(Activity screen, int id, int i) {
        ListView list = (ListView) screen.findViewById(id);
        return adapter(list).getView(i, null, list);
    }

    /** Taps the view and waits for the toast it brings; returns its text. */
    private static String toastOf(Activity screen, int id) {
        int shown = ShadowToast.shownToastCount();
        assertTrue(screen.findViewById(id).performClick());
        for (int i = 0; i < 300 && ShadowToast.shownToastCount() == shown; i++) {
            AppDriver.idleFor(20);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    private static Activity clickIn(View row, int id) {
        assertTrue(row.findViewById(id).performClick());
        return AppDriver.follow(WAIT);
    }

    /** Texts of a row (or any view). */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** Taps a photo slot, then the gallery button, and hands back a picture as the gallery app would. */
    private static void pickFromGallery(Activity screen, int slot, int gallery) throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        screen.findViewById(slot).performClick();
        screen.findViewById(gallery).performClick();
        File image = File.createTempFile("gallery", ".jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(picker, AppDriver.nextStarted(0));
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    /** From the 更多 tab: chooses a verification type, picks that many photos (slots in order) and applies. */
    private static AuthApply_ apply(TravelMainActivity main, int typeTab, int... slots) throws Exception {
        Activity choose = click(tab(main, R.id.menu_more), R.id.user_layout);
        assertTrue(choose instanceof UserAuth_);
        AuthApply_ form = (AuthApply_) click(choose, typeTab);
        for (int slot : slots) {
            pickFromGallery(form, slot, R.id.galleryButton);
        }
        toastOf(form, R.id.submitButton);
        return form;
    }

    /** A fresh user verified through the app as a guide (type 3); returns the e-mail. */
    private static String guide(String nickname) throws Exception {
        String email = newUser(nickname);
        apply(logIn(email, "secret1"), R.id.tab_type_3, R.id.firstImageView, R.id.secondImageView,
                R.id.thirdImageView, R.id.fifthImageView);
        assertEquals("认证申请成功", ShadowToast.getTextOfLatestToast());
        return email;
    }

    private static JSONObject user(long uid) throws Exception {
        return StandIns.state().getJSONObject("users").getJSONObject(String.valueOf(uid));
    }

    private static boolean lists(ListAdapter rows, long uid) {
        for (int i = 0; i < rows.getCount(); i++) {
            if (((UserModel) rows.getItem(i)).userID == uid) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void verifiedProvidersListByTypeAndOpenTheirCard() throws Exception {
        guide("领队甲");
        long first = AppConfig.currentUser.userID;
        TravelMainActivity main = logIn(guide("领队乙"), "secret1");
        long second = AppConfig.currentUser.userID;
        AuthList_ list = (AuthList_) tab(main, R.id.menu_service);
        ListAdapter guides = rows(list, R.id.listView, 2);
        assertTrue(lists(guides, first) && lists(guides, second));
        assertTrue(texts(row(list, R.id.listView, 0)).contains("领队乙"));

        list.findViewById(R.id.btn_filter_2).performClick();
        AppDriver.idleFor(1000);
        assertFalse(lists(adapter(list.listView), second));
        list.findViewById(R.id.btn_filter_3).performClick();
        rows(list, R.id.listView, 2);
        list.onLoadMore();
        AppDriver.idleFor(1000);
        assertTrue(lists(adapter(list.listView), first));

        list.listView.performItemClick(null, list.listView.getHeaderViewsCount(), 0);
        Intent card = AppDriver.nextStarted(WAIT);
        assertEquals(PersonInfoCard_.class.getName(), card.getComponent().getClassName());
        assertEquals(second, card.getLongExtra("DBW_USERCARD_UID", 0));
    }

    @Test
    public void applyingNeedsABoundPhone() throws Exception {
        String email = StandIns.newEmail();
        StandIns.register(email, "secret1");
        AuthList_ list = (AuthList_) tab(logIn(email, "secret1"), R.id.menu_service);
        list.findViewById(R.id.home_title_detail_btn).performClick();
        assertEquals("请先到用户设置里绑定手机号才能申请认证。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void applyUploadsThePhotosAndAMissingOneShowsItsMessage() throws Exception {
        TravelMainActivity main = logIn(newUser("司机老王"), "secret1");
        long uid = AppConfig.currentUser.userID;
        AuthApply_ form = apply(main, R.id.tab_type_4, R.id.firstImageView, R.id.secondImageView, R.id.thirdImageView);
        assertEquals("请上传驾驶证照片", ShadowToast.getTextOfLatestToast());
        assertEquals("司机认证", ((TextView) form.findViewById(R.id.titleText)).getText().toString());
        assertFalse(form.isFinishing());
        pickFromGallery(form, R.id.fourthImageView, R.id.galleryButton);
        Spinner cities = form.categorySpinner;
        assertEquals("认证申请成功", toastOf(form, R.id.submitButton));
        assertTrue(form.isFinishing());
        JSONObject auth = user(uid).getJSONObject("auth");
        assertEquals(cities.getSelectedItem().toString(), auth.getString("city_name"));
        String photo = auth.getJSONObject("photos").getString("drive");
        assertTrue(new java.net.URL("http://pictures.example" + photo).openStream().readAllBytes().length > 0);
    }

    @Test
    public void myVerificationShowsWhatWasSentSavesEditsAndCancels() throws Exception {
        String email = newUser("司机小张");
        apply(logIn(email, "secret1"), R.id.tab_type_4, R.id.firstImageView, R.id.secondImageView,
                R.id.thirdImageView, R.id.fourthImageView);
        TravelMainActivity main = logIn(email, "secret1");
        long uid = AppConfig.currentUser.userID;
        Activity settings = click(tab(main, R.id.menu_more), R.id.settings_top_layout);
        assertTrue(settings instanceof SettingMain_);
        AuthInfo_ info = (AuthInfo_) click(settings, R.id.genderRow);
        AppDriver.idleFor(1000);
        assertEquals("139" + uid, info.nameInput.getText().toString());
        assertEquals(email, info.addressInput.getText().toString());
        assertEquals(View.VISIBLE, info.findViewById(R.id.boatRow).getVisibility());
        type(info, R.id.idInput, "123456");
        type(info, R.id.boatInput, "驾龄十年");
        assertEquals("保存成功", toastOf(info, R.id.saveButton));
        assertTrue(info.isFinishing());

        info = (AuthInfo_) click(settings, R.id.genderRow);
        AppDriver.idleFor(1000);
        assertEquals("123456", info.idInput.getText().toString());
        assertEquals("驾龄十年", info.boatInput.getText().toString());
        AuthList_ drivers = (AuthList_) tab(main, R.id.menu_service);
        drivers.findViewById(R.id.btn_filter_4).performClick();
        AppDriver.idleFor(1000);
        assertTrue(lists(adapter(drivers.listView), uid));
        info.findViewById(R.id.cancelButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idleFor(1000);
        assertEquals("已取消认证", ShadowToast.getTextOfLatestToast());
        assertEquals(0, AppConfig.currentUser.auth_type);
        drivers.onRefresh();
        AppDriver.idleFor(1000);
        assertFalse(lists(adapter(drivers.listView), uid));
    }

    /** From the 旅游服务 tab's title button: the hotel list. */
    private static HotelList_ hotels(TravelMainActivity main) {
        Activity list = click(tab(main, R.id.menu_service), R.id.home_back_btn);
        assertTrue(list instanceof HotelList_);
        return (HotelList_) list;
    }

    /** Opens the hotel of this name from the hotel list. */
    private static BnbMain_ hotel(HotelList_ list, String name) {
        ListAdapter rows = rows(list, R.id.hotelListView, 2);
        for (int i = 0; i < rows.getCount(); i++) {
            if (((BnbInfoModel) rows.getItem(i)).hotelName.equals(name)) {
                list.hotelListView.performItemClick(null, i + list.hotelListView.getHeaderViewsCount(), 0);
                return (BnbMain_) AppDriver.follow(WAIT);
            }
        }
        throw new AssertionError(name + " is not listed");
    }

    private static final String GARDEN = "古城花园客栈";

    @Test
    public void hotelsListSortPageAndOpenAHotel() throws Exception {
        HotelList_ list = hotels(logIn(newUser("住客"), "secret1"));
        ListAdapter rows = rows(list, R.id.hotelListView, 2);
        list.findViewById(R.id.tab3Button).performClick();
        AppDriver.idleFor(1000);
        rows = adapter(list.hotelListView);
        for (int i = 1; i < rows.getCount(); i++) {
            assertTrue(((BnbInfoModel) rows.getItem(i - 1)).minPrice <= ((BnbInfoModel) rows.getItem(i)).minPrice);
        }
        assertTrue(texts(row(list, R.id.hotelListView, 0)).contains("￥" + ((BnbInfoModel) rows.getItem(0)).minPrice));
        int count = rows.getCount();
        list.onLoadMore();
        AppDriver.idleFor(1000);
        assertEquals("没有数据", ShadowToast.getTextOfLatestToast());
        assertEquals(count, adapter(list.hotelListView).getCount());
        list.onRefresh();
        AppDriver.idleFor(1000);
        assertEquals(count, adapter(list.hotelListView).getCount());

        BnbMain_ home = hotel(list, GARDEN);
        assertEquals(GARDEN, ((TextView) home.findViewById(R.id.textOneTextApp)).getText().toString());
    }

    @Test
    public void hotelHomeShowsSpecialRoomsTheirPhotosAndTheTabsOpenTheOtherScreens() throws Exception {
        BnbMain_ home = hotel(hotels(logIn(newUser("游客"), "secret1")), GARDEN);
        assertEquals(2, rows(home, R.id.listView, 2).getCount());
        View room = row(home, R.id.listView, 0);
        assertTrue(texts(room).contains("花园大床房"));
        View panel = room.findViewById(R.id.room_item_panel);
        assertEquals(View.GONE, panel.getVisibility());
        room.findViewById(R.id.room_container).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertTrue(clickIn(room, R.id.room_photo) instanceof PhotoShow_);
        assertTrue(clickIn(room, R.id.room_item_panel) instanceof BookRoom_);

        int[] tabs = {R.id.todayTab, R.id.environmentTab, R.id.arroundTab, R.id.commentTab, R.id.addTeamOneTextApp, R.id.backOneTextApp};
        Class<?>[] screens = {TodayPrice_.class, BnbEnvironment_.class, BnbArround_.class, BnbJudge_.class, PersonInfoCard_.class, HotelList_.class};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i]).performClick();
            assertEquals(screens[i].getName(), AppDriver.nextStarted(WAIT).getComponent().getClassName());
        }
    }

    @Test
    public void todaysPricesEnvironmentAndSurroundingsShowTheirRows() throws Exception {
        BnbMain_ home = hotel(hotels(logIn(newUser("背包客"), "secret1")), GARDEN);
        TodayPrice_ today = (TodayPrice_) click(home, R.id.todayTab);
        assertEquals(2, rows(today, R.id.today_list_view, 2).getCount());
        assertTrue(texts(row(today, R.id.today_list_view, 1)).contains("单人间"));

        BnbEnvironment_ environment = (BnbEnvironment_) click(today, R.id.environment_button);
        assertEquals(2, rows(environment, R.id.listView, 2).getCount());
        View yard = row(environment, R.id.listView, 0);
        assertTrue(texts(yard).contains("庭院"));
        assertTrue(clickIn(yard, R.id.photo_one) instanceof PhotoShow_);

        BnbArround_ around = (BnbArround_) click(environment, R.id.arroundTab);
        assertEquals(2, rows(around, R.id.listView, 2).getCount());
        assertTrue(texts(row(around, R.id.listView, 0)).contains("地址：五一街12号"));
        around.findViewById(R.id.bnb_arround_spot_tab_layout).performClick();
        AppDriver.idleFor(1000);
        assertTrue(texts(row(around, R.id.listView, 0)).contains("木府"));
        around.findViewById(R.id.bnb_arround_special_tab_layout).performClick();
        AppDriver.idleFor(1000);
        assertTrue(texts(row(around, R.id.listView, 1)).contains("手鼓店"));
        assertTrue(click(around, R.id.bnb_arround_special_tab_btn) instanceof BnbJudge_);
    }

    @Test
    public void bookARoomWithDatesAndPhoneAndAMissingPhoneShowsItsMessage() throws Exception {
        BnbMain_ home = hotel(hotels(logIn(newUser("订房人"), "secret1")), GARDEN);
        long uid = AppConfig.currentUser.userID;
        TodayPrice_ today = (TodayPrice_) click(home, R.id.todayTab);
        rows(today, R.id.today_list_view, 2);
        BookRoom_ book = (BookRoom_) clickIn(row(today, R.id.today_list_view, 0), R.id.room_item_panel);
        assertEquals("139" + uid, ((EditText) book.findViewById(R.id.phoneEdit)).getText().toString());
        book.findViewById(R.id.priceText).performClick();
        DatePickerDialog checkOut = (DatePickerDialog) ShadowDialog.getLatestDialog();
        checkOut.updateDate(2030, 4, 2);
        checkOut.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idleFor(50);
        assertEquals("2030-5-2", book.priceText.getText().toString());
        type(book, R.id.guestCountEdit, "2");
        type(book, R.id.phoneEdit, "");
        assertEquals("请输入联系电话", toastOf(book, R.id.submitButton));
        type(book, R.id.phoneEdit, "13712345678");
        assertEquals("预订成功", toastOf(book, R.id.submitButton));
        assertTrue(book.isFinishing());
        String bookings = StandIns.state().getJSONObject("hotels").toString();
        assertTrue(bookings.contains("\"out_time\":\"2030-5-2\",\"room_num\":2") && bookings.contains("13712345678"));
    }

    @Test
    public void ownHotelCannotBeBookedByItsOwner() throws Exception {
        BnbMain_ home = hotel(hotels(logIn("zhaomin@example.com", "zm123456")), GARDEN);
        TodayPrice_ today = (TodayPrice_) click(home, R.id.todayTab);
        rows(today, R.id.today_list_view, 2);
        row(today, R.id.today_list_view, 0).findViewById(R.id.room_item_panel).performClick();
        assertEquals("这是你自己的客栈哦。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateAndCommentOnAHotel() throws Exception {
        BnbMain_ home = hotel(hotels(logIn(newUser("点评人"), "secret1")), GARDEN);
        BnbJudge_ judge = (BnbJudge_) click(home, R.id.commentTab);
        AppDriver.idleFor(1000);
        int good = Integer.parseInt(judge.txtCount.getText().toString());
        int bad = Integer.parseInt(judge.txtStatus.getText().toString());
        assertEquals("评价成功", toastOf(judge, R.id.commentGoodLayout));
        AppDriver.idleFor(500);
        assertEquals(good + 1 + "", judge.txtCount.getText().toString());
        assertEquals("评价成功", toastOf(judge, R.id.commentBadLayout));
        AppDriver.idleFor(500);
        assertEquals(good + "", judge.txtCount.getText().toString());
        assertEquals(bad + 1 + "", judge.txtStatus.getText().toString());

        judge.findViewById(R.id.sendButt).performClick();
        assertEquals("不能什么都不说哦。", ShadowToast.getTextOfLatestToast());
        for (String text : new String[]{"院子很漂亮", "早餐不错"}) {
            type(judge, R.id.contentEdit, text);
            assertEquals("评论成功", toastOf(judge, R.id.sendButt));
        }
        ListAdapter comments = rows(judge, R.id.listView, 2);
        assertTrue(texts(row(judge, R.id.listView, 0)).contains("早餐不错"));
        assertTrue(texts(row(judge, R.id.listView, 1)).contains("院子很漂亮"));
        int count = comments.getCount();
        judge.onLoadMore();
        AppDriver.idleFor(1000);
        assertEquals(count, adapter(judge.listView).getCount());
    }

    @Test
    public void myHotelAppliesWithNameLocationAndCoverAndIsThenListed() throws Exception {
        String email = newUser("客栈老板");
        apply(logIn(email, "secret1"), R.id.tab_type_1, R.id.firstImageView, R.id.secondImageView, R.id.thirdImageView);
        TravelMainActivity main = logIn(email, "secret1");
        Activity settings = click(tab(main, R.id.menu_more), R.id.settings_top_layout);
        AppDriver.idleFor(1000);
        assertEquals("客栈申请", ((TextView) settings.findViewById(R.id.headerText)).getText().toString());
        MyHotel_ mine = (MyHotel_) click(settings, R.id.authContainer);
        assertEquals("客栈申请", ((TextView) mine.findViewById(R.id.titleText)).getText().toString());
        mine.findViewById(R.id.saveButton).performClick();
        assertEquals("请输入客栈名称。", ShadowToast.getTextOfLatestToast());

        String name = "山间小屋" + System.nanoTime();
        type(mine, R.id.hotelNameEdit, name);
        mine.findViewById(R.id.locationStatusText).performClick();
        assertEquals("获取成功", ((TextView) mine.findViewById(R.id.locationStatusText)).getText().toString());
        pickFromGallery(mine, R.id.coverText, R.id.onGalleryClick);
        assertEquals("上传成功", ((TextView) mine.findViewById(R.id.coverText)).getText().toString());
        assertEquals("提交成功", toastOf(mine, R.id.saveButton));
        assertTrue(mine.isFinishing());

        HotelList_ list = hotels(main);
        ListAdapter rows = rows(list, R.id.hotelListView, 3);
        BnbInfoModel listed = (BnbInfoModel) rows.getItem(0);
        assertEquals(name, listed.hotelName);
        assertTrue(new java.net.URL("http://pictures.example" + listed.imageUrl).openStream().readAllBytes().length > 0);

        settings = click(tab(main, R.id.menu_more), R.id.settings_top_layout);
        AppDriver.idleFor(1000);
        assertEquals("客栈酒店管理", ((TextView) settings.findViewById(R.id.headerText)).getText().toString());
        mine = (MyHotel_) click(settings, R.id.authContainer);
        assertEquals("客栈酒店管理", ((TextView) mine.findViewById(R.id.titleText)).getText().toString());
        assertEquals(name, ((EditText) mine.findViewById(R.id.hotelNameEdit)).getText().toString());
    }
}
