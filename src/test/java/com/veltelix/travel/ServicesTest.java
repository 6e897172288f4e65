/*
 * Drives the travel app end to end under Robolectric: it signs users up and binds phones through
 * StandIns, logs in on the real login screen, then moves through tabs, lists and forms. It checks
 * what each screen shows and reads the server's recorded state back through StandIns.state(). The
 * helpers at the top handle navigation and waiting. click, tab and clickIn return the screen that
 * opens, rows and shows wait on the UI, and toastOf pairs a tap with the toast it produces. Each
 * test starts with logIn, which clears any saved user first. The @After hook settles whatever work
 * is still pending.
 */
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
import android.provider.MediaStore;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.veltelix.travel.model.BnbInfoModel;
import com.veltelix.travel.model.BnbRoomModel;
import com.veltelix.travel.model.PhotoModel;
import com.veltelix.travel.model.UserModel;
import com.veltelix.travel.ui.AppMore_;
import com.veltelix.travel.ui.PersonInfoCard_;
import com.veltelix.travel.ui.SettingMain_;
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
import org.junit.After;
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

    /** No answer to a screen of this test may reach the next test's fresh app. */
    @After
    public void answerEveryRequest() {
        AppDriver.settle();
    }

    /**
     * Upper bound for every wait on a screen, list or toast, in the same unit as the 6000 used by
     * toastOf and the 300 and 1000 idle steps.
     */
    private static final long WAIT = 15000;
    /**
     * Endpoint that newUser posts its bind_phone action to.
     */
    private static final String USER_PHP = "http://api.tripserver.example/user.php";

    private static Activity click(Activity screen, int id) {
        // performClick returns true only when a click listener ran, so a view that ignores taps
        // fails here rather than timing out in follow.
        assertTrue(screen.findViewById(id).performClick());
        return AppDriver.follow(WAIT);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** A fresh user with this nickname and a bound phone on the stand-in; returns its e-mail. */
    private static String newUser(String nickname) throws Exception {
        String email = StandIns.newEmail();
        long uid = StandIns.register(email, "secret1", nickname);
        // The phone is derived from the uid so later checks on the verification and booking
        // screens can rebuild it with phone(uid).
        StandIns.call(USER_PHP, "action", "bind_phone", "uid", uid + "", "phone", phone(uid));
        return email;
    }

    private static String phone(long uid) {
        // Prefixes the uid, zero-padded to eight digits, with 139; uid 42 gives 13900000042,
        // eleven digits for any uid below 10^8.
        return String.format("139%08d", uid);
    }

    /** Logs in through the login screen, as whoever was logged in before logged out. */
    private static TravelMainActivity logIn(String email, String password) {
        // Without this, a user saved by an earlier logIn in the same test would still be stored
        // when the next one starts.
        UserStore.clearSavedUser(RuntimeEnvironment.getApplication());
        return AppDriver.logIn(email, password);
    }

    private static Activity tab(TravelMainActivity main, int id) {
        // The click result is not checked; the fixed idle gives the host time to switch before its
        // current child activity is read.
        main.findViewById(id).performClick();
        AppDriver.idleFor(300);
        return main.getLocalActivityManager().getCurrentActivity();
    }

    /** The list's own adapter, without the pull-to-refresh header and footer. */
    private static ListAdapter adapter(ListView list) {
        ListAdapter adapter = list.getAdapter();
        // A ListView wraps its adapter once headers or footers are added, so unwrapping makes
        // getItem and getCount index data rows only; callers that click the ListView itself add
        // getHeaderViewsCount back.
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    /** Waits until the list's adapter holds at least this many rows and returns it. */
    private static ListAdapter rows(Activity screen, int id, int rows) {
        ListView list = (ListView) screen.findViewById(id);
        // The null check has to come first, since adapter(list) returns null before one is set and
        // getCount would then throw.
        assertTrue(AppDriver.idleUntil(() -> list.getAdapter() != null && adapter(list).getCount() >= rows, WAIT));
        // The adapter is read again after the wait because the screen may have swapped it while
        // loading.
        return adapter(list);
    }

    /** Row i as the list draws it. */
    private static View row(Activity screen, int id, int i) {
        ListView list = (ListView) screen.findViewById(id);
        // With a null convertView the adapter builds a fresh row, so its listeners can be tapped
        // directly; i is a data index with no header offset.
        return adapter(list).getView(i, null, list);
    }

    /** Waits until the text view shows this text. */
    private static void shows(View view, String text) {
        // The wait's result is ignored so that the assertion below reports the text actually shown
        // on timeout.
        AppDriver.idleUntil(() -> text.equals(((TextView) view).getText().toString()), WAIT);
        assertEquals(text, ((TextView) view).getText().toString());
    }

    /** Taps the view and waits for the toast it brings; returns its text, or null when none comes. */
    private static String toastOf(Activity screen, int id) {
        // Settling first keeps a toast from earlier work out of the count.
        AppDriver.settle();
        int shown = ShadowToast.shownToastCount();
        assertTrue(screen.findViewById(id).performClick());
        // Counting toasts rather than comparing the latest text detects a repeat of the same
        // message, which aHotelWithoutCommentsSaysSoAndItsPromptRetries relies on.
        AppDriver.idleUntil(() -> ShadowToast.shownToastCount() > shown, 6000);
        return ShadowToast.shownToastCount() > shown ? ShadowToast.getTextOfLatestToast() : null;
    }

    private static Activity clickIn(View row, int id) {
        assertTrue(row.findViewById(id).performClick());
        // Same contract as click, but for a view inside a row built by row().
        return AppDriver.follow(WAIT);
    }

    /** Texts of a row (or any view). */
    private static String texts(View view) {
        // Depth first, each TextView (EditText and Button included) contributes its text followed
        // by '|'. A row holding "A" then a group with "B" gives "A|B|".
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** Taps a photo slot, then the camera or gallery button, and hands back a picture as that app would. */
    private static void pickPhoto(Activity screen, int slot, int button) throws Exception {
        // The storage state is set to mounted before the slot is tapped, so the screen takes its
        // external-storage path.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertFalse(screen.findViewById(button).isShown()); // the picker's buttons show only with the picker
        screen.findViewById(slot).performClick();
        assertTrue(screen.findViewById(button).isShown());
        screen.findViewById(button).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Intent does not override equals, so this asserts the very same object also reached
        // AppDriver, with no wait.
        assertEquals(picker, AppDriver.nextStarted(0));
        boolean camera = MediaStore.ACTION_IMAGE_CAPTURE.equals(picker.getAction());
        // For the camera the picture must be written where the screen asked via EXTRA_OUTPUT; a
        // gallery pick instead gets a temp file passed back as the result's data Uri.
        File image = camera ? new File(((Uri) picker.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath())
                : File.createTempFile("gallery", ".jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A 40 by 30 JPEG at quality 90 is enough to be a decodable, non-empty upload.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // A camera result carries no data Intent, so the screen has to read back the path it chose
        // itself.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, camera ? null : new Intent().setData(Uri.fromFile(image)));
    }

    /** From the 更多 tab: chooses a verification type, picks that many photos (slots in order) and applies. */
    private static AuthApply_ apply(TravelMainActivity main, int typeTab, int... slots) throws Exception {
        // On the 更多 tab, user_layout leads to the verification type chooser.
        Activity choose = click(tab(main, R.id.menu_more), R.id.user_layout);
        assertTrue(choose instanceof UserAuth_);
        AuthApply_ form = (AuthApply_) click(choose, typeTab);
        for (int slot : slots) {
            // Slots are filled in the order given, always through the gallery button.
            pickPhoto(form, slot, R.id.galleryButton);
        }
        // The toast is not checked here. The form is returned even when submission is refused, and
        // callers read ShadowToast for the outcome.
        toastOf(form, R.id.submitButton);
        return form;
    }

    /** A fresh user verified through the app as a guide (type 3); returns the e-mail. */
    private static String guide(String nickname) throws Exception {
        String email = newUser(nickname);
        // Type 3 takes the first, second, third and fifth photo slots.
        apply(logIn(email, "secret1"), R.id.tab_type_3, R.id.firstImageView, R.id.secondImageView,
                R.id.thirdImageView, R.id.fifthImageView);
        // logIn inside this helper leaves AppConfig.currentUser set to the new guide, which
        // callers read right after.
        assertEquals("认证申请成功", ShadowToast.getTextOfLatestToast());
        return email;
    }

    private static JSONObject user(long uid) throws Exception {
        // Each user's record is keyed by the uid as a string under "users".
        return StandIns.state().getJSONObject("users").getJSONObject(String.valueOf(uid));
    }

    private static boolean lists(ListAdapter rows, long uid) {
        for (int i = 0; i < rows.getCount(); i++) {
            // Every item is cast to UserModel, so this only suits provider lists.
            if (((UserModel) rows.getItem(i)).userID == uid) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void verifiedProvidersListByTypeAndOpenTheirCard() throws Exception {
        guide("领队甲");
        // The first guide's uid must be read now, before the second logIn replaces currentUser.
        long first = AppConfig.currentUser.userID;
        TravelMainActivity main = logIn(guide("领队乙"), "secret1");
        long second = AppConfig.currentUser.userID;
        AuthList_ list = (AuthList_) tab(main, R.id.menu_service);
        ListAdapter guides = rows(list, R.id.listView, 2);
        assertTrue(lists(guides, first) && lists(guides, second));
        // The later applicant is expected at the top of the list.
        assertTrue(texts(row(list, R.id.listView, 0)).contains("领队乙"));

        list.findViewById(R.id.btn_filter_2).performClick();
        // A fixed idle rather than idleUntil, because the expectation here is an absence.
        AppDriver.idleFor(1000);
        assertFalse(lists(adapter(list.listView), second));
        list.findViewById(R.id.btn_filter_3).performClick();
        rows(list, R.id.listView, 2);
        // After filtering back to type 3, loading more must keep the first guide listed.
        list.onLoadMore();
        AppDriver.idleFor(1000);
        assertTrue(lists(adapter(list.listView), first));

        // performItemClick takes a ListView position, so the header count is added to reach data
        // row 0.
        list.listView.performItemClick(null, list.listView.getHeaderViewsCount(), 0);
        Intent card = AppDriver.nextStarted(WAIT);
        assertEquals(PersonInfoCard_.class.getName(), card.getComponent().getClassName());
        // 0 is the default, so a missing extra fails this check.
        assertEquals(second, card.getLongExtra("DBW_USERCARD_UID", 0));
    }

    @Test
    public void applyingNeedsABoundPhone() throws Exception {
        String email = StandIns.newEmail();
        // No nickname and no bind_phone, so this account has no phone.
        StandIns.register(email, "secret1");
        AuthList_ list = (AuthList_) tab(logIn(email, "secret1"), R.id.menu_service);
        list.findViewById(R.id.home_title_detail_btn).performClick();
        // The toast is read without waiting, so the refusal must be shown synchronously on the
        // tap.
        assertEquals("请先到用户设置里绑定手机号才能申请认证。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void applyChecksEachFieldUploadsThePhotosAndTheListShowsWhatWasSent() throws Exception {
        TravelMainActivity main = logIn(newUser("旅行者"), "secret1");
        long uid = AppConfig.currentUser.userID;
        AuthApply_ form = apply(main, R.id.tab_type_2, R.id.firstImageView, R.id.secondImageView);
        // The nickname is left empty, so the first submit inside apply is refused with the
        // nickname prompt.
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertEquals("驴友认证", ((TextView) form.findViewById(R.id.titleText)).getText().toString());
        type(form, R.id.nicknameInput, "背包小王");
        // Only the first two slots were filled, so the personal photo check is next.
        assertEquals("请上传本人照片", toastOf(form, R.id.submitButton));
        // A refused submit keeps the form open.
        assertFalse(form.isFinishing());
        pickPhoto(form, R.id.thirdImageView, R.id.cameraButton);
        assertEquals("认证申请成功", toastOf(form, R.id.submitButton));
        assertTrue(form.isFinishing());
        // The server stores the personal photo as a path relative to the picture host; fetching it
        // proves the uploaded bytes arrived.
        String photo = user(uid).getJSONObject("auth").getJSONObject("photos").getString("personal");
        assertTrue(new java.net.URL("http://pictures.example" + photo).openStream().readAllBytes().length > 0);

        AuthList_ list = (AuthList_) tab(main, R.id.menu_service);
        list.findViewById(R.id.btn_filter_2).performClick();
        assertTrue(AppDriver.idleUntil(() -> list.listView.getAdapter() != null && lists(adapter(list.listView), uid), WAIT));
        String row = texts(row(list, R.id.listView, 0));
        // The row must show both the typed nickname and whatever category the spinner had
        // selected.
        assertTrue(row.contains("背包小王") && row.contains(form.categorySpinner.getSelectedItem().toString()));
    }

    @Test
    public void myVerificationShowsWhatWasSentSavesEditsAndCancels() throws Exception {
        String email = newUser("司机小张");
        // Type 4 takes the first four photo slots.
        apply(logIn(email, "secret1"), R.id.tab_type_4, R.id.firstImageView, R.id.secondImageView,
                R.id.thirdImageView, R.id.fourthImageView);
        TravelMainActivity main = logIn(email, "secret1");
        long uid = AppConfig.currentUser.userID;
        Activity settings = click(tab(main, R.id.menu_more), R.id.settings_top_layout);
        assertTrue(settings instanceof SettingMain_);
        // In SettingMain_, genderRow opens the verification details screen AuthInfo_.
        AuthInfo_ info = (AuthInfo_) click(settings, R.id.genderRow);
        // nameInput shows the bound phone and addressInput the e-mail.
        shows(info.nameInput, phone(uid));
        assertEquals(email, info.addressInput.getText().toString());
        assertTrue(info.boatInput.isShown()); // a driver's own field only
        // The fields belonging to other verification types stay hidden for type 4.
        assertFalse(info.licenseInput.isShown() || info.positionInput.isShown() || info.extraInput.isShown());
        assertEquals(InputType.TYPE_CLASS_NUMBER, info.idInput.getInputType());
        // Twenty digits is above Long.MAX_VALUE, which has nineteen, and setText bypasses the
        // number-only keyboard.
        type(info, R.id.idInput, "12345678901234567890"); // digits only, but past a long
        assertEquals("QQ号格式不正确", toastOf(info, R.id.saveButton));
        assertFalse(info.isFinishing());
        type(info, R.id.idInput, "123456");
        type(info, R.id.boatInput, "驾龄十年");
        assertEquals("保存成功", toastOf(info, R.id.saveButton));
        assertTrue(info.isFinishing());

        // Reopening the screen proves the edits were stored, not just left on screen.
        info = (AuthInfo_) click(settings, R.id.genderRow);
        shows(info.idInput, "123456");
        assertEquals("驾龄十年", info.boatInput.getText().toString());
        AuthList_ drivers = (AuthList_) tab(main, R.id.menu_service);
        drivers.findViewById(R.id.btn_filter_4).performClick();
        AppDriver.idleFor(1000);
        // The driver filter must list this user while the verification stands.
        assertTrue(lists(adapter(drivers.listView), uid));
        info.findViewById(R.id.cancelButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idleFor(1000);
        assertEquals("已取消认证", ShadowToast.getTextOfLatestToast());
        // A cancelled verification leaves auth_type at 0 on the current user.
        assertEquals(0, AppConfig.currentUser.auth_type);
        // The driver list only drops the user after a refresh fetches it again.
        drivers.onRefresh();
        AppDriver.idleFor(1000);
        assertFalse(lists(adapter(drivers.listView), uid));
    }

    /** From the 旅游服务 tab's title button: the hotel list. */
    private static HotelList_ hotels(TravelMainActivity main) {
        // On the service tab, home_back_btn opens the hotel list.
        Activity list = click(tab(main, R.id.menu_service), R.id.home_back_btn);
        assertTrue(list instanceof HotelList_);
        return (HotelList_) list;
    }

    /** Opens the hotel of this name from the hotel list. */
    private static BnbMain_ hotel(HotelList_ list, String name) {
        // At least two hotels must load before searching; an absent name ends in the
        // AssertionError below.
        ListAdapter rows = rows(list, R.id.hotelListView, 2);
        for (int i = 0; i < rows.getCount(); i++) {
            if (((BnbInfoModel) rows.getItem(i)).hotelName.equals(name)) {
                // The header count is added because the adapter index i counts data rows only.
                list.hotelListView.performItemClick(null, i + list.hotelListView.getHeaderViewsCount(), 0);
                return (BnbMain_) AppDriver.follow(WAIT);
            }
        }
        throw new AssertionError(name + " is not listed");
    }

    /**
     * Hotel already on the server, shared by several tests.
     */
    private static final String GARDEN = "古城花园客栈";

    @Test
    public void hotelsListSortPageAndOpenAHotel() throws Exception {
        TravelMainActivity main = logIn(newUser("住客"), "secret1");
        // The 更多 tab's hotel_layout must open the same list; that screen is not used further.
        assertTrue(click(tab(main, R.id.menu_more), R.id.hotel_layout) instanceof HotelList_);
        HotelList_ list = hotels(main);
        ListAdapter rows = rows(list, R.id.hotelListView, 2);
        // tab3Button sorts by minimum price, ascending.
        list.findViewById(R.id.tab3Button).performClick();
        AppDriver.idleFor(1000);
        rows = adapter(list.hotelListView);
        // Checks each adjacent pair, so with fewer than two rows the loop does not run.
        for (int i = 1; i < rows.getCount(); i++) {
            assertTrue(((BnbInfoModel) rows.getItem(i - 1)).minPrice <= ((BnbInfoModel) rows.getItem(i)).minPrice);
        }
        // The first row shows its price after ￥ with no formatting, such as ￥180 for minPrice 180.
        assertTrue(texts(row(list, R.id.hotelListView, 0)).contains("￥" + ((BnbInfoModel) rows.getItem(0)).minPrice));
        int count = rows.getCount();
        list.onLoadMore();
        AppDriver.idleFor(1000);
        // No further page exists, so loading more shows 没有数据 and adds nothing.
        assertEquals("没有数据", ShadowToast.getTextOfLatestToast());
        assertEquals(count, adapter(list.hotelListView).getCount());
        list.onRefresh();
        AppDriver.idleFor(1000);
        // A refresh reloads the first page and must return the same count.
        assertEquals(count, adapter(list.hotelListView).getCount());

        BnbMain_ home = hotel(list, GARDEN);
        assertEquals(GARDEN, ((TextView) home.findViewById(R.id.textOneTextApp)).getText().toString());
    }

    @Test
    public void hotelHomeShowsSpecialRoomsTheirPhotosAndTheTabsOpenTheOtherScreens() throws Exception {
        BnbMain_ home = hotel(hotels(logIn(newUser("游客"), "secret1")), GARDEN);
        // The first special room's thumbImage is an absolute URL, unlike the relative paths the
        // app uploads.
        BnbRoomModel special = (BnbRoomModel) rows(home, R.id.listView, 2).getItem(0);
        assertTrue(new java.net.URL(((PhotoModel) special.photoInfo.get(0)).thumbImage).openStream().readAllBytes().length > 0);
        View room = row(home, R.id.listView, 0);
        assertTrue(texts(room).contains("花园大床房"));
        View panel = room.findViewById(R.id.room_item_panel);
        // The room's panel stays hidden until its container is tapped.
        assertEquals(View.GONE, panel.getVisibility());
        room.findViewById(R.id.room_container).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertTrue(clickIn(room, R.id.room_photo) instanceof PhotoShow_);
        assertTrue(clickIn(room, R.id.room_item_panel) instanceof BookRoom_);

        // tabs and screens are parallel arrays and must keep the same length and order. Each click
        // must start exactly one screen, because nextStarted takes one started Intent per step.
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
        // Exactly two priced rooms, with the single room in the second row.
        assertEquals(2, rows(today, R.id.today_list_view, 2).getCount());
        assertTrue(texts(row(today, R.id.today_list_view, 1)).contains("单人间"));

        // The environment screen is reached from the price screen's own button, not from the hotel
        // home.
        BnbEnvironment_ environment = (BnbEnvironment_) click(today, R.id.environment_button);
        assertEquals(2, rows(environment, R.id.listView, 2).getCount());
        View yard = row(environment, R.id.listView, 0);
        assertTrue(texts(yard).contains("庭院"));
        assertTrue(clickIn(yard, R.id.photo_one) instanceof PhotoShow_);

        BnbArround_ around = (BnbArround_) click(environment, R.id.arroundTab);
        assertEquals(2, rows(around, R.id.listView, 2).getCount());
        // The surroundings list opens on the address rows; each tab below reloads the list, hence
        // the waits.
        assertTrue(texts(row(around, R.id.listView, 0)).contains("地址：五一街12号"));
        around.findViewById(R.id.bnb_arround_spot_tab_layout).performClick();
        assertTrue(AppDriver.idleUntil(() -> texts(row(around, R.id.listView, 0)).contains("木府"), WAIT));
        around.findViewById(R.id.bnb_arround_special_tab_layout).performClick();
        assertTrue(AppDriver.idleUntil(() -> texts(row(around, R.id.listView, 1)).contains("手鼓店"), WAIT));
        // The button in the special tab opens the ratings screen.
        assertTrue(click(around, R.id.bnb_arround_special_tab_btn) instanceof BnbJudge_);
    }

    @Test
    public void bookARoomWithDatesAndPhoneAndAMissingPhoneShowsItsMessage() throws Exception {
        BnbMain_ home = hotel(hotels(logIn(newUser("订房人"), "secret1")), GARDEN);
        // hotel() logged in as the new user, so currentUser is already set here.
        long uid = AppConfig.currentUser.userID;
        TodayPrice_ today = (TodayPrice_) click(home, R.id.todayTab);
        rows(today, R.id.today_list_view, 2);
        BookRoom_ book = (BookRoom_) clickIn(row(today, R.id.today_list_view, 0), R.id.room_item_panel);
        // The phone field starts filled with the user's bound phone.
        assertEquals(phone(uid), ((EditText) book.findViewById(R.id.phoneEdit)).getText().toString());
        book.findViewById(R.id.priceText).performClick();
        DatePickerDialog checkOut = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month index 4 is shown as 5, and the text has no
        // zero padding.
        checkOut.updateDate(2030, 4, 2);
        checkOut.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idleFor(50);
        assertEquals("2030-5-2", book.priceText.getText().toString());
        // The guest count is sent as room_num, as the stored booking check below shows.
        type(book, R.id.guestCountEdit, "2");
        type(book, R.id.phoneEdit, "");
        // An empty phone is refused before anything is sent.
        assertEquals("请输入联系电话", toastOf(book, R.id.submitButton));
        type(book, R.id.phoneEdit, "13712345678");
        assertEquals("预订成功", toastOf(book, R.id.submitButton));
        assertTrue(book.isFinishing());
        String bookings = StandIns.state().getJSONObject("hotels").toString();
        // The substring match depends on out_time being followed directly by room_num, with
        // room_num stored as an unquoted number.
        assertTrue(bookings.contains("\"out_time\":\"2030-5-2\",\"room_num\":2") && bookings.contains("13712345678"));
    }

    @Test
    public void ownHotelCannotBeBookedByItsOwner() throws Exception {
        // Signs in as the account that owns GARDEN.
        BnbMain_ home = hotel(hotels(logIn("zhaomin@example.com", "zm123456")), GARDEN);
        TodayPrice_ today = (TodayPrice_) click(home, R.id.todayTab);
        rows(today, R.id.today_list_view, 2);
        row(today, R.id.today_list_view, 0).findViewById(R.id.room_item_panel).performClick();
        // The refusal toast is read with no wait, so it must come synchronously on the tap.
        assertEquals("这是你自己的客栈哦。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateAndCommentOnAHotel() throws Exception {
        BnbMain_ home = hotel(hotels(logIn(newUser("点评人"), "secret1")), GARDEN);
        BnbJudge_ judge = (BnbJudge_) click(home, R.id.commentTab);
        // Text in txtStatus means the counts have loaded; txtCount holds the good votes and
        // txtStatus the bad ones.
        assertTrue(AppDriver.idleUntil(() -> judge.txtStatus.length() > 0, WAIT));
        int good = Integer.parseInt(judge.txtCount.getText().toString());
        int bad = Integer.parseInt(judge.txtStatus.getText().toString());
        assertEquals("评价成功", toastOf(judge, R.id.commentGoodLayout));
        // Each vote raises its counter by one, so a good count of 3 must show 4.
        shows(judge.txtCount, good + 1 + "");
        assertEquals("评价成功", toastOf(judge, R.id.commentBadLayout));
        shows(judge.txtStatus, bad + 1 + "");
        // The bad vote takes the place of the earlier good one, so the good count is back at its
        // starting value.
        assertEquals(good + "", judge.txtCount.getText().toString());

        judge.findViewById(R.id.sendButt).performClick();
        // Empty content is refused at once, with no request.
        assertEquals("不能什么都不说哦。", ShadowToast.getTextOfLatestToast());
        for (String text : new String[]{"院子很漂亮", "早餐不错"}) {
            type(judge, R.id.contentEdit, text);
            assertEquals("评论成功", toastOf(judge, R.id.sendButt));
        }
        ListAdapter comments = rows(judge, R.id.listView, 2);
        // The newest comment is listed first.
        assertTrue(texts(row(judge, R.id.listView, 0)).contains("早餐不错"));
        assertTrue(texts(row(judge, R.id.listView, 1)).contains("院子很漂亮"));
        int count = comments.getCount();
        judge.onLoadMore();
        AppDriver.idleFor(1000);
        // Loading more adds no rows once every comment is shown.
        assertEquals(count, adapter(judge.listView).getCount());
    }

    @Test
    public void aHotelWithoutCommentsSaysSoAndItsPromptRetries() throws Exception {
        BnbMain_ home = hotel(hotels(logIn(newUser("看客"), "secret1")), "洱海边民宿");
        // This hotel lists a single special room.
        assertEquals(1, rows(home, R.id.listView, 1).getCount());
        BnbJudge_ judge = (BnbJudge_) click(home, R.id.commentTab);
        AppDriver.idleFor(1000);
        assertEquals("没有数据", ShadowToast.getTextOfLatestToast());
        // confirmButton retries the load and brings the same toast again, which toastOf still
        // detects because it counts toasts.
        assertEquals("没有数据", toastOf(judge, R.id.confirmButton));
    }

    @Test
    public void myHotelAppliesWithNameLocationAndCoverAndIsThenListed() throws Exception {
        String email = newUser("客栈老板");
        // Type 1 takes three photo slots.
        AuthApply_ real = apply(logIn(email, "secret1"), R.id.tab_type_1, R.id.firstImageView, R.id.secondImageView, R.id.thirdImageView);
        assertFalse(real.citySpinner.isShown() || real.categorySpinner.isShown()); // 实名认证 asks no province or city
        TravelMainActivity main = logIn(email, "secret1");
        Activity settings = click(tab(main, R.id.menu_more), R.id.settings_top_layout);
        // Before the user owns a hotel, the settings header reads 客栈申请; afterwards it reads
        // 客栈酒店管理, as checked below.
        shows(settings.findViewById(R.id.headerText), "客栈申请");
        MyHotel_ mine = (MyHotel_) click(settings, R.id.authContainer);
        assertEquals("客栈申请", ((TextView) mine.findViewById(R.id.titleText)).getText().toString());
        mine.findViewById(R.id.saveButton).performClick();
        // An empty hotel name is refused at once.
        assertEquals("请输入客栈名称。", ShadowToast.getTextOfLatestToast());

        // The nanoTime suffix keeps the name unique across runs that share the server's recorded
        // state.
        String name = "山间小屋" + System.nanoTime();
        type(mine, R.id.hotelNameEdit, name);
        mine.findViewById(R.id.locationStatusText).performClick();
        // The location status changes synchronously on the tap.
        assertEquals("获取成功", ((TextView) mine.findViewById(R.id.locationStatusText)).getText().toString());
        // The cover is taken through the camera path, whose button id is onCameraClick.
        pickPhoto(mine, R.id.coverText, R.id.onCameraClick);
        assertEquals("上传成功", ((TextView) mine.findViewById(R.id.coverText)).getText().toString());
        assertEquals("提交成功", toastOf(mine, R.id.saveButton));
        assertTrue(mine.isFinishing());

        HotelList_ list = hotels(main);
        // The two existing hotels plus the new one; the new hotel is expected first.
        ListAdapter rows = rows(list, R.id.hotelListView, 3);
        BnbInfoModel listed = (BnbInfoModel) rows.getItem(0);
        assertEquals(name, listed.hotelName);
        // imageUrl is relative, like the verification photo paths, and must point at the uploaded
        // cover.
        assertTrue(new java.net.URL("http://pictures.example" + listed.imageUrl).openStream().readAllBytes().length > 0);

        settings = click(tab(main, R.id.menu_more), R.id.settings_top_layout);
        shows(settings.findViewById(R.id.headerText), "客栈酒店管理");
        mine = (MyHotel_) click(settings, R.id.authContainer);
        assertEquals("客栈酒店管理", ((TextView) mine.findViewById(R.id.titleText)).getText().toString());
        // The management screen reloads the saved hotel name.
        assertEquals(name, ((EditText) mine.findViewById(R.id.hotelNameEdit)).getText().toString());
    }
}
