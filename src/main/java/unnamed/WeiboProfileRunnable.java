package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.tencent.weibo.sdk.android.api.UserAPI;

/**
 * Fetches the weibo user info for an open id and token off the main thread and hands the reply to
 * a callback on the main thread.
 */
public class WeiboProfileRunnable implements Runnable {

    final ResponseCallback callback;
    final String openId;
    final String accessToken;

    public WeiboProfileRunnable(ResponseCallback callback, String openId, String accessToken) {
        this.callback = callback;
        this.openId = openId;
        this.accessToken = accessToken;
    }

    @Override
    public void run() {
        final String reply = UserAPI.getUserInfo(openId, accessToken);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onStart();
                callback.onSuccess(reply);
                callback.onFinish();
            }
        });
    }
}
