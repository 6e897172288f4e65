/*
 * Runs the start screen: it plays a frame animation while a background task prepares local tables
 * and picks one way to log in, and each route ends by leaving this screen. initViews runs once the
 * views are bound. It sets up the animation, the pre-draw listener, the handler and the account
 * helper, then starts initDataAndLogin, which runs off the main thread. The handler and the Weibo
 * binder both receive this activity. navigateTo toasts most messages, starts the destination and
 * finishes this activity.
 */
package com.veltelix.travel.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.AnimationDrawable;
import android.view.KeyEvent;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.model.UserModel;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Background;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ViewById;
import com.tencent.weibo.sdk.android.api.util.Util;
import com.umeng.analytics.MobclickAgent;

import unnamed.AppDatabaseHelper;
import unnamed.ChatDao;
import unnamed.GroupDao;
import unnamed.AccountApi;
import unnamed.LoadingDialogRequest;
import unnamed.MessageDao;
import unnamed.ProvinceCityDao;
import unnamed.StartAnimHandler;
import unnamed.StartAnimPreDrawListener;
import unnamed.StringUtils;
import unnamed.UserStore;
import unnamed.UserDao;
import unnamed.WeiboBinder;

@EActivity(R.layout.activity_start)
public class StartAnimMain extends Activity {

    /**
     * Public so that objects holding this activity can reach it. It is the drawable that initViews
     * sets as the image background.
     */
    public AnimationDrawable animDrawable;

    @ViewById
    ImageView splashImage;

    @ViewById
    TextView statusText;

    private AccountApi loginHelper;

    private StartAnimHandler loginHandler;

    /**
     * Static entry point that lets helpers holding this activity reach the private navigateTo.
     */
    public static void navigateFrom(StartAnimMain main, String message, Class destination) {
        main.navigateTo(message, destination);
    }

    private void navigateTo(String message, Class<?> destination) {
        // The success message and the empty-login message are not shown as toasts, but any other
        // message is. A null message throws here.
        if (!message.equals("登陆成功") && !message.equals("用户登陆信息为空")) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }

        // finish() after startActivity takes the splash off the back stack, so Back on the next
        // screen does not return here.
        final Intent intent = new Intent();
        intent.setClass(StartAnimMain.this, destination);
        startActivity(intent);
        finish();
    }

    @AfterViews
    void initViews() {
        BaseApplicationList.getInstance().addActivity(this);
        splashImage.setBackgroundResource(R.anim.anim_kaiping);
        animDrawable = (AnimationDrawable) splashImage.getBackground();
        splashImage.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        MobclickAgent.onError(this);
        // Both must exist before initDataAndLogin starts, because that method passes loginHandler
        // to every login call and uses loginHelper.
        loginHandler = new StartAnimHandler(this);
        loginHelper = new AccountApi(this);
        initDataAndLogin();
    }

    @Background
    void initDataAndLogin() {
        // Stays 0 when the package lookup fails, and that 0 is then sent with the login request.
        int appVersion = 0;
        // Initialize the database tables
        if (UserStore.isFirstRun(this)) {
            SQLiteDatabase db = AppDatabaseHelper.getInstance().getWritableDatabase();
            UserDao.createUserTable(db);
            ChatDao.createChatTable(db);
            GroupDao.createGroupTable(db);
            MessageDao.createMessageTable(db);
            ProvinceCityDao.createTable(db);
            UserStore.markFirstRunDone(this);
            UserStore.clearSavedUser(this);
        }
        // Unlike the table setup, this runs on every start.
        ProvinceCityDao.ensureCityData();

        try {
            appVersion = this.getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException exception) {
            exception.printStackTrace();
        }

        // Log in with the passed credentials, else Tencent Weibo, else the saved account
        Intent intent = getIntent();
        String loginName = intent.getStringExtra("LOGIN_LOGIN_NAME");
        String password = intent.getStringExtra("LOGIN_PASS_WORD");

        // Both values must be non-empty. If only one is present, the code falls through to the
        // stored options.
        if (StringUtils.isNotEmpty(loginName) && StringUtils.isNotEmpty(password)) {
            loginHelper.login(loginName, password, appVersion, loginHandler);
        } else {
            // Like the intent branch, this needs both the open id and the token to be non-empty.
            String txOpenId = Util.getSharePersistent(this, "TX_WEIBO_OPENID");
            String txToken = Util.getSharePersistent(this, "TX_WEIBO_TOKEN");
            UserModel savedUser = UserStore.getSavedUser(this);
            if (StringUtils.isNotEmpty(txOpenId) && StringUtils.isNotEmpty(txToken)) {
                WeiboBinder weiboBinder = new WeiboBinder(this);
                weiboBinder.bindQqWeibo();
            } else if (savedUser != null && StringUtils.isNotEmpty(savedUser.email) && StringUtils.isNotEmpty(savedUser.passWord)) {
                loginHelper.login(savedUser.email, savedUser.passWord, appVersion, loginHandler);
            } else {
                // With nothing to log in with, message 2 goes straight to the handler and no
                // request is made.
                loginHandler.sendEmptyMessage(2);
            }
        }
    }

    /**
     * Initialized during construction, so it is non-null by the time initViews registers it.
     */
    ViewTreeObserver.OnPreDrawListener preDrawListener = new StartAnimPreDrawListener(this);

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and shows a loading dialog instead of leaving the splash.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new LoadingDialogRequest(this).show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The analytics pause and resume calls bracket the time the activity is visible.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }

}
