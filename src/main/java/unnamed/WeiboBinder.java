package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.googlecode.androidannotations.api.BackgroundExecutor;
import com.loopj.android.http.RequestParams;
import com.tencent.weibo.sdk.android.api.WeiboAPI;
import com.tencent.weibo.sdk.android.api.util.Util;
import com.veltelix.travel.model.LoginModel;
import com.veltelix.travel.model.PhotoNoteModel;
import com.veltelix.travel.ui.LoginAppMain;
import com.veltelix.travel.ui.TravelMainActivity;
import com.veltelix.travel.ui.TxWeiboBind;

import java.util.List;

/**
 * Tencent Weibo sign-in: logs in with the stored open id and token, creates or binds an account
 * for them, fetches the weibo profile. The login result is handled here, since the callers pass
 * no handler: success opens the main screen and closes the given activity.
 */
public class WeiboBinder {

    final Context context;

    public WeiboBinder(Context context) {
        this.context = context;
    }

    /**
     * Logs in with the stored weibo binding; an open id with no account opens the bind screen.
     */
    public void bindQqWeibo() {
        RequestParams params = new RequestParams();
        params.put("action", "weibo_login");
        putWeiboToken(params);
        HttpClient.getInstance().post(AccountApi.USER_URL, params,
                new LoginResultCallback(context, null, new WeiboLoginHandler(this, true)));
    }

    /**
     * Fetches the weibo user's profile for the stored open id in the background; the callback gets
     * the user info reply on the main thread.
     */
    public void setCallback(ResponseCallback callback) {
        BackgroundExecutor.execute(new WeiboProfileRunnable(callback,
                Util.getSharePersistent(context, "TX_WEIBO_OPENID"), Util.getSharePersistent(context, "TX_WEIBO_TOKEN")));
    }

    /**
     * Creates an account bound to the stored weibo id, then logs in.
     */
    public void register(LoginModel model) {
        RequestParams params = new RequestParams();
        params.put("action", "weibo_register");
        putWeiboToken(params);
        params.put("email", model.email);
        params.put("nickname", model.account);
        params.put("password", model.passWord);
        params.put("sex", model.gender + "");
        HttpClient.getInstance().post(AccountApi.USER_URL, params,
                new LoginResultCallback(context, model.passWord, new WeiboLoginHandler(this, false)));
    }

    /**
     * Binds the stored weibo id to an existing account, then logs in.
     */
    public void login(LoginModel model) {
        RequestParams params = new RequestParams();
        params.put("action", "weibo_bind");
        putWeiboToken(params);
        params.put("email", model.email);
        params.put("password", model.passWord);
        HttpClient.getInstance().post(AccountApi.USER_URL, params,
                new LoginResultCallback(context, model.passWord, new WeiboLoginHandler(this, false)));
    }

    private void putWeiboToken(RequestParams params) {
        params.put("openid", Util.getSharePersistent(context, "TX_WEIBO_OPENID"));
        params.put("token", Util.getSharePersistent(context, "TX_WEIBO_TOKEN"));
    }

    /**
     * Runs on the main thread with a code of AccountApi.login. From the splash every result
     * leaves the screen; from the bind forms a failure keeps the form open.
     */
    void showLoginResult(int code, boolean fromSplash) {
        switch (code) {
            case 1:
                open(TravelMainActivity.class);
                return;
            case 3:
                Toast.makeText(context, "网络错误", Toast.LENGTH_SHORT).show();
                break;
            case 4:
                Toast.makeText(context, "XMPP服务器错误", Toast.LENGTH_SHORT).show();
                break;
            case 5:
                Toast.makeText(context, "系统错误", Toast.LENGTH_SHORT).show();
                break;
            default:
                if (fromSplash) {
                    // the weibo id has no account yet
                    open(ChatHelper.findGeneratedClass(TxWeiboBind.class));
                    return;
                }
                Toast.makeText(context, AppConfig.currentUser.backInfo, Toast.LENGTH_SHORT).show();
                break;
        }
        if (fromSplash) {
            open(ChatHelper.findGeneratedClass(LoginAppMain.class));
        }
    }

    private void open(Class<?> destination) {
        Intent intent = new Intent(context, destination);
        if (context instanceof Activity) {
            context.startActivity(intent);
            ((Activity) context).finish();
        } else {
            // started from the application context: the new screen replaces the whole task
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Posting to Tencent Weibo needs its SDK, which is not available; nothing is sent.
     */
    public void postWeiboStatus(String text) {
    }

    /**
     * Shares a photo note to the current user's Tencent Weibo in the background: its text with its
     * first photo.
     */
    public static void sharePhotoNote(final PhotoNoteModel model, final List<String> localPaths, Context context) {
        final String openId = AppConfig.currentUser.txWeibo.openId;
        final String accessToken = AppConfig.currentUser.txWeibo.accessToken;
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                WeiboAPI.addPic(openId, accessToken, model.content, localPaths.get(0));
            }
        });
    }

    /**
     * Forgets the stored weibo open id and token, so the next start does not sign in with them.
     */
    public static void clearWeiboTokens(Context context) {
        Util.saveSharePersistent(context, "TX_WEIBO_OPENID", "");
        Util.saveSharePersistent(context, "TX_WEIBO_TOKEN", "");
    }
}
