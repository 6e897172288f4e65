/*
 * Runs the app's account flows under Robolectric, starting from the splash screen and launching,
 * through AppDriver, each activity the current one starts. Tests register users either through the
 * forms or directly with StandIns.register, always under a fresh StandIns.newEmail address. They
 * judge the outcome by the screen reached, the latest toast, the contents of StandIns.state(),
 * AppConfig.currentUser and the XMPP connection. Buttons are pressed with performClick and text is
 * set directly, so no real input events are involved.
 */
package com.veltelix.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.veltelix.travel.net.NewService;
import com.veltelix.travel.net.XmppService;
import com.veltelix.travel.push.PushMessageReceiver;
import com.veltelix.travel.ui.AppMore_;
import com.veltelix.travel.ui.LoginAppMain_;
import com.veltelix.travel.ui.RegistePhone_;
import com.veltelix.travel.ui.RegisterMain_;
import com.veltelix.travel.ui.StartAnimMain_;
import com.veltelix.travel.ui.TravelMainActivity;
import com.veltelix.travel.ui.TxWeiboBind_;
import com.veltelix.travel.ui.TxWeiboOld_;
import com.veltelix.travel.ui.VisitorLookAroundMain_;
import com.veltelix.travel.ui.auth.AuthList_;
import com.veltelix.travel.ui.photo.PhotoNoteList_;
import com.veltelix.travel.ui.route.RouteIndex_;
import com.veltelix.travel.ui.HomePage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AppConfig;
import unnamed.MessageNotifier;
import unnamed.UserStore;
import unnamed.XmppConnection;

/** Accounts: register, phone, log in, XMPP, the main tabs, guests, Tencent Weibo, leaving, push, services. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

    /** No answer to a screen of this test may reach the next test's fresh app. */
    @After
    public void answerEveryRequest() {
        AppDriver.settle();
    }

    /**
     * Upper bound in milliseconds for each follow. A screen that starts nothing within this time
     * makes follow return null, and the instanceof checks then fail.
     */
    private static final long WAIT = 15000;

    /**
     * Asserts that a start with no intent leads to the login screen; flows that need the login
     * form begin here.
     */
    private static Activity loginScreen() {
        AppDriver.launch(StartAnimMain_.class, null);
        Activity login = AppDriver.follow(WAIT);
        assertTrue(login instanceof LoginAppMain_);
        return login;
    }

    /**
     * performClick returns true only when a click listener ran, so a button that does nothing
     * fails here before any wait for the screen it should start.
     */
    private static Activity click(Activity screen, int id) {
        assertTrue(screen.findViewById(id).performClick());
        return AppDriver.follow(WAIT);
    }

    /**
     * Sets the text directly, with no key events and no focus change.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Logs in through the login screen's form and returns the screen the splash opens. */
    private static Activity logIn(String email, String password) {
        Activity login = loginScreen();
        type(login, R.id.accountEdit, email);
        type(login, R.id.passWordEdit, password);
        // Login goes through the splash, so the second follow returns what the splash opens next:
        // the main tabs on success, or the login screen again on failure.
        Activity splash = click(login, R.id.loginButt);
        assertTrue(splash instanceof StartAnimMain_);
        return AppDriver.follow(WAIT);
    }

    private static Activity fillRegister(String email, String password) {
        // Opens the register form from the login screen and fills every field with matching
        // passwords, so each caller changes only what its own case needs.
        Activity register = click(loginScreen(), R.id.registerButt);
        assertTrue(register instanceof RegisterMain_);
        type(register, R.id.emailEdit, email);
        type(register, R.id.nikeNameEdit, "小王");
        type(register, R.id.passWordEdit, password);
        type(register, R.id.rePassEdit, password);
        ((RadioButton) register.findViewById(R.id.male_checker)).setChecked(true);
        return register;
    }

    @Test
    public void registerThenBindPhoneLogsIn() throws Exception {
        String email = StandIns.newEmail();
        Activity phone = click(fillRegister(email, "secret1"), R.id.registerButt);
        assertTrue(phone instanceof RegistePhone_);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // The registration has reached StandIns.state() before the phone step begins.
        assertTrue(StandIns.state().toString().contains(email));

        // A number too short to be a phone is refused with a toast. The click is made directly
        // because no screen is expected and so there is nothing to follow.
        type(phone, R.id.phoneNumEdit, "1380013");
        phone.findViewById(R.id.boundButt).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(phone, R.id.phoneNumEdit, "13800138000");
        // A valid number leads to the splash, which receives the registered email as its
        // LOGIN_LOGIN_NAME extra.
        Activity splash = click(phone, R.id.boundButt);
        assertEquals(email, splash.getIntent().getStringExtra("LOGIN_LOGIN_NAME"));
        // The bound phone number now appears in StandIns.state().
        assertTrue(StandIns.state().toString().contains("13800138000"));
        assertTrue(AppDriver.follow(WAIT) instanceof TravelMainActivity);
    }

    @Test
    public void registerCheckShowsItsMessageAndSendsNothing() throws Exception {
        String email = StandIns.newEmail();
        Activity register = fillRegister(email, "secret1");
        // Only the repeated password differs, so the password-match check is the one that must
        // refuse the form.
        type(register, R.id.rePassEdit, "other12");
        register.findViewById(R.id.registerButt).performClick();
        assertEquals("两次密码不一样 -_-||", ShadowToast.getTextOfLatestToast());
        // No activity starts within a second and the email never reaches StandIns.state(), so the
        // check runs before anything is sent.
        assertNull(AppDriver.nextStarted(1000));
        assertFalse(StandIns.state().toString().contains(email));
    }

    @Test
    public void skipAfterRegisterLogsInWithoutAPhone() throws Exception {
        Activity phone = click(fillRegister(StandIns.newEmail(), "secret1"), R.id.registerButt);
        // skipButt leaves the phone unbound but still goes through the splash to the main tabs.
        Activity splash = click(phone, R.id.skipButt);
        assertTrue(splash instanceof StartAnimMain_);
        assertTrue(AppDriver.follow(WAIT) instanceof TravelMainActivity);
    }

    @Test
    public void loginLogsInToXmppAndASecondStartNeedsNoTyping() throws Exception {
        String email = StandIns.newEmail();
        // Registers directly and keeps the uid, so the test starts at the login form with a known
        // account.
        long uid = StandIns.register(email, "secret1");
        assertTrue(logIn(email, "secret1") instanceof TravelMainActivity);
        assertEquals(uid, AppConfig.currentUser.userID);
        assertTrue(XmppConnection.getConnection().isAuthenticated());
        // The XMPP user is the uid followed by '@', which matches XmppConnection's use of the uid
        // as the user name.
        assertTrue(XmppConnection.getConnection().getUser().startsWith(uid + "@"));
        // Reads the private static field by reflection: logging in must have created the message
        // notifier.
        assertNotNull(ReflectionHelpers.getStaticField(MessageNotifier.class, "instance"));

        // A second start with no intent and no typing must go straight to the main tabs.
        AppDriver.launch(StartAnimMain_.class, null);
        assertTrue(AppDriver.follow(WAIT) instanceof TravelMainActivity);
    }

    @Test
    public void wrongPasswordShowsTheServersTextAndTheLoginScreen() throws Exception {
        String email = StandIns.newEmail();
        StandIns.register(email, "secret1");
        // A wrong password sends the flow back to the login screen, with the expected message as
        // the latest toast.
        assertTrue(logIn(email, "wrong99") instanceof LoginAppMain_);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void xmppFailureTakesCodeFour() throws Exception {
        String email = StandIns.newEmail();
        // The account is registered and then only its XMPP account is deleted. The flow must
        // therefore fail at the XMPP step, return to the login screen and show the XMPP error
        // toast.
        StandIns.deleteXmppAccount(StandIns.register(email, "secret1"));
        assertTrue(logIn(email, "secret1") instanceof LoginAppMain_);
        assertEquals("XMPP服务器错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mainTabsSwitch() throws Exception {
        String email = StandIns.newEmail();
        StandIns.register(email, "secret1");
        TravelMainActivity main = (TravelMainActivity) logIn(email, "secret1");
        // Lets the home page, the current tab at first, finish loading before its handler is used.
        AppDriver.idleFor(200);
        HomePage home = (HomePage) main.getLocalActivityManager().getCurrentActivity();
        // Sends what 1 to the home page's static updateHelper; after idling, the new-message
        // marker must be gone.
        HomePage.updateHelper.sendEmptyMessage(1);
        AppDriver.idleFor(100);
        assertEquals(View.GONE, home.findViewById(R.id.newMsg).getVisibility());
        // tabs and screens are parallel arrays: clicking tabs[i] must make screens[i] the current
        // activity of the local activity manager.
        int[] tabs = {R.id.menu_route, R.id.menu_note, R.id.menu_service, R.id.menu_more};
        Class<?>[] screens = {RouteIndex_.class, PhotoNoteList_.class, AuthList_.class, AppMore_.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            AppDriver.idleFor(200);
            assertEquals(screens[i], main.getLocalActivityManager().getCurrentActivity().getClass());
        }
        assertEquals("更多", ((RadioButton) main.findViewById(R.id.menu_more)).getText().toString());
    }

    @Test
    public void guestBrowsesWantsThenRegisters() {
        // The look-around button opens the guest list without any login.
        Activity guest = click(loginScreen(), R.id.lookAroundButt);
        assertTrue(guest instanceof VisitorLookAroundMain_);
        AppDriver.idleFor(1500);
        ListView list = (ListView) guest.findViewById(R.id.want_list);
        // At least two rows must load for a guest within 1.5 seconds of running plus settling.
        assertTrue(list.getAdapter().getCount() >= 2);
        // The position skips the header views, so this taps the first real row; a guest who taps a
        // row is sent to the register form.
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        assertTrue(AppDriver.follow(WAIT) instanceof RegisterMain_);
        // The guest screen's filter login button leads back to the login form.
        assertTrue(click(guest, R.id.filter_login_button) instanceof LoginAppMain_);
    }

    @Test
    public void guestLoadMorePastTheEndKeepsRowsAndRefreshReloads() {
        VisitorLookAroundMain_ guest = (VisitorLookAroundMain_) click(loginScreen(), R.id.lookAroundButt);
        AppDriver.idleFor(1500);
        ListView list = (ListView) guest.findViewById(R.id.want_list);
        // Row count of one page, compared again after the refresh.
        int firstPage = list.getAdapter().getCount();
        int rows;
        do { // other tests' users publish wants too: page on until the end
            rows = list.getAdapter().getCount();
            // onLoadMore and onRefresh are called directly rather than through list gestures.
            guest.onLoadMore();
            AppDriver.idleFor(1500);
        } while (list.getAdapter().getCount() > rows);
        // A load past the end shows the no-data toast and keeps the rows already shown.
        assertEquals("没有数据", ShadowToast.getTextOfLatestToast());
        assertEquals(rows, list.getAdapter().getCount());
        guest.onRefresh();
        AppDriver.idleFor(1500);
        // A refresh replaces the rows with a single page again, so the count matches the first
        // page's.
        assertEquals(firstPage, list.getAdapter().getCount());
    }

    @Test
    public void tencentWeiboBindsAnExistingAccount() throws Exception {
        String email = StandIns.newEmail();
        long uid = StandIns.register(email, "secret1");
        // nanoTime gives each test its own openid property value, distinct from any earlier
        // test's.
        System.setProperty("tencent.openid", "OPENID" + System.nanoTime());
        click(loginScreen(), R.id.txWeiboLoginBtn);
        Activity bind = AppDriver.follow(WAIT);
        assertTrue(bind instanceof TxWeiboBind_);
        // Submitting on the bind screen opens the screen for an existing account.
        Activity old = click(bind, R.id.tx_submit_button);
        assertTrue(old instanceof TxWeiboOld_);
        old.findViewById(R.id.login_button).performClick();
        // With both fields empty the login is refused with a toast, so the click is made without
        // waiting for a screen.
        assertEquals("请输入账号和密码。", ShadowToast.getTextOfLatestToast());
        type(old, R.id.login_email_edit, email);
        type(old, R.id.login_password_edit, "secret1");
        // The credentials registered above lead straight to the main tabs, with that account's uid
        // as the current user.
        assertTrue(click(old, R.id.login_button) instanceof TravelMainActivity);
        assertEquals(uid, AppConfig.currentUser.userID);
    }

    @Test
    public void tencentWeiboCreatesAnAccountAndLaterStartsLogIn() {
        System.setProperty("tencent.openid", "OPENID" + System.nanoTime());
        // The click first opens the splash; the next follow gives the bind screen.
        Activity bind = click(loginScreen(), R.id.txWeiboLoginBtn);
        assertTrue(bind instanceof StartAnimMain_);
        bind = AppDriver.follow(WAIT);
        assertTrue(bind instanceof TxWeiboBind_);
        // Gives the bind screen time to fill its account field with the default nickname checked
        // below.
        AppDriver.idleFor(300);
        assertEquals("微博旅友", ((EditText) bind.findViewById(R.id.registration_account_edit)).getText().toString());
        type(bind, R.id.registration_email_edit, StandIns.newEmail());
        type(bind, R.id.registration_password_edit, "secret1");
        type(bind, R.id.registration_password_edit_again, "secret1");
        // tx_enter_play uses the fields typed above and must end on the main tabs.
        assertTrue(click(bind, R.id.tx_enter_play) instanceof TravelMainActivity);

        // A later start with no typing must go straight to the main tabs.
        AppDriver.launch(StartAnimMain_.class, null);
        assertTrue(AppDriver.follow(WAIT) instanceof TravelMainActivity);
    }

    @Test
    public void backTwiceOnATabExits() throws Exception {
        String email = StandIns.newEmail();
        StandIns.register(email, "secret1");
        TravelMainActivity main = (TravelMainActivity) logIn(email, "secret1");
        main.findViewById(R.id.menu_service).performClick();
        Activity tab = main.getLocalActivityManager().getCurrentActivity();
        // One ACTION_DOWN back event is reused for both presses.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The key goes to the tab activity, not to its host; the first press only warns with a
        // toast and leaves the host running.
        tab.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再次点击将会退出程序。", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // The second press finishes the host main activity itself, not only the tab.
        tab.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void logoutKeepsOnlyEmailAndUnbindsPush() throws Exception {
        String email = StandIns.newEmail();
        long uid = StandIns.register(email, "secret1");
        TravelMainActivity main = (TravelMainActivity) logIn(email, "secret1");
        main.findViewById(R.id.menu_more).performClick();
        AppMore_ more = (AppMore_) main.getLocalActivityManager().getCurrentActivity();
        // logout is allowed to end in System.exit. NoExit turns the exit into a SecurityException
        // that is caught below, and finally restores the earlier manager whatever happens. If
        // logout never exits, nothing is thrown and the checks below still run.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new NoExit());
        try {
            more.logout();
        } catch (SecurityException exit) {
            assertEquals("exit", exit.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // The saved user keeps its email while its password is null or empty.
        assertEquals(email, UserStore.getSavedUser(more).email);
        assertTrue(UserStore.getSavedUser(more).passWord == null || UserStore.getSavedUser(more).passWord.isEmpty());
        // Idling lets the logout's pending work finish before push_channel is read and must be
        // empty.
        AppDriver.idleFor(500);
        assertEquals("", user(uid).optString("push_channel"));
        // With no password saved, a new start stops at the login screen.
        AppDriver.launch(StartAnimMain_.class, null);
        assertTrue(AppDriver.follow(WAIT) instanceof LoginAppMain_);
    }

    @Test
    public void pushBindSendsTheChannelForTheUser() throws Exception {
        String email = StandIns.newEmail();
        long uid = StandIns.register(email, "secret1");
        logIn(email, "secret1");
        // Shaped like a push bind result (method_bind, error_msg 0 and the channel JSON as bytes)
        // and addressed to the receiver class directly.
        Intent bound = new Intent("com.baidu.android.pushservice.action.RECEIVE")
                .setClass(RuntimeEnvironment.getApplication(), PushMessageReceiver.class)
                .putExtra("method", "method_bind").putExtra("error_msg", 0)
                .putExtra("content", "{\"channel_id\":\"42\"}".getBytes());
        RuntimeEnvironment.getApplication().sendBroadcast(bound);
        AppDriver.idleFor(1000);
        // The user's push_channel in StandIns.state() holds the content JSON exactly as sent.
        assertEquals("{\"channel_id\":\"42\"}", user(uid).optString("push_channel"));
    }

    @Test
    public void servicesAreDeclaredAndLogTheirLifecycle() {
        for (Class<?> service : new Class<?>[]{XmppService.class, NewService.class}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), service);
            // resolveService finds a service only if the manifest declares it, so both services
            // must be declared.
            assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveService(intent, 0));
        }
        Robolectric.buildService(XmppService.class).create().destroy();
        // Creating and destroying the service must leave at least two entries under the
        // XMPP_SERVICE tag.
        assertTrue(ShadowLog.getLogsForTag("XMPP_SERVICE").size() >= 2);
    }

    private static org.json.JSONObject user(long uid) throws Exception {
        // Looks up one user by its uid as a string key; getJSONObject throws if the users object
        // or that user is missing.
        org.json.JSONObject users = StandIns.state().getJSONObject("users");
        return users.getJSONObject(String.valueOf(uid));
    }

    /** Turns System.exit into an exception, so a test can pass through the app's logout. */
    private static final class NoExit extends SecurityManager {
        /**
         * Every exit attempt throws with the message "exit", which the logout test checks.
         */
        @Override
        public void checkExit(int status) {
            throw new SecurityException("exit");
        }

        /**
         * Allows every other permission, so that restoring the earlier manager, and the rest of
         * the run, is not refused.
         */
        @Override
        public void checkPermission(java.security.Permission perm) {
        }
    }
}
