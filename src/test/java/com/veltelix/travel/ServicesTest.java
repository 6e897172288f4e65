package com.veltelix.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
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
        form.findViewById(R.id.submitButton).performClick();
        AppDriver.idleFor(1500);
        return form;
    }

    private static final int[] ID_PHOTOS = {R.id.firstImageView, R.id.secondImageView, R.id.thirdImageView};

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
        form.findViewById(R.id.submitButton).performClick();
        AppDriver.idleFor(1500);
        assertEquals("认证申请成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        JSONObject auth = user(uid).getJSONObject("auth");
        assertEquals(cities.getSelectedItem().toString(), auth.getString("city_name"));
        String photo = auth.getJSONObject("photos").getString("drive");
        assertTrue(new java.net.URL("http://pictures.example" + photo).openStream().readAllBytes().length > 0);
    }

    @Test
    public void myVerificationShowsWhatWasSentSavesEditsAndCancels() throws Exception {
        String email = newUser("驴友小张");
        apply(logIn(email, "secret1"), R.id.tab_type_1, ID_PHOTOS);
        TravelMainActivity main = logIn(email, "secret1");
        long uid = AppConfig.currentUser.userID;
        Activity settings = click(tab(main, R.id.menu_more), R.id.settings_top_layout);
        assertTrue(settings instanceof SettingMain_);
        AuthInfo_ info = (AuthInfo_) click(settings, R.id.genderRow);
        AppDriver.idleFor(1000);
        assertEquals("139" + uid, info.nameInput.getText().toString());
        assertEquals(email, info.addressInput.getText().toString());
        type(info, R.id.idInput, "123456");
        info.findViewById(R.id.saveButton).performClick();
        AppDriver.idleFor(1000);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(info.isFinishing());

        info = (AuthInfo_) click(settings, R.id.genderRow);
        AppDriver.idleFor(1000);
        assertEquals("123456", info.idInput.getText().toString());
        info.findViewById(R.id.cancelButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idleFor(1000);
        assertEquals("已取消认证", ShadowToast.getTextOfLatestToast());
        assertEquals(0, AppConfig.currentUser.auth_type);
        assertEquals(0, user(uid).getInt("auth_type"));
    }
}
