/*
 * Tells the account endpoint which push channel belongs to a user. Bind posts the channel text
 * with action push_bind, and unbind posts action push_unbind. Both send the uid as a string and
 * use a LoggingCallback built on a PushBinder.
 */
package unnamed;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.veltelix.travel.app.BaseApplication;

/**
 * Binds the push channel to the logged-in user and unbinds it on logout; replies are ignored.
 */
public class PushBinder {

    final Context context;

    public PushBinder(Context context) {
        this.context = context;
    }

    /**
     * @param content the push service's bind result text (its channel and user ids)
     */
    public void bindPushUser(String content, long uid) {
        RequestParams params = new RequestParams();
        params.put("action", "push_bind");
        params.put("uid", uid + "");
        params.put("channel", content);
        HttpClient.getInstance().post(AccountApi.USER_URL, params, new LoggingCallback(this));
    }

    public static void unbindPushUser(long uid) {
        RequestParams params = new RequestParams();
        params.put("action", "push_unbind");
        params.put("uid", uid + "");
        // Because this method is static, it needs no caller instance. It builds a PushBinder on
        // the application instance only to hand one to LoggingCallback.
        HttpClient.getInstance().post(AccountApi.USER_URL, params, new LoggingCallback(new PushBinder(BaseApplication.instance)));
    }
}
