/*
 * Fetches the user info for the open id and token fixed at construction, on whatever thread runs
 * it, and reports to the callback in order: onStart, onSuccess with the reply, then onFinish.
 */
package unnamed;

import com.tencent.weibo.sdk.android.api.UserAPI;

/**
 * Hands the weibo user info reply for an open id and token to a callback.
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
        callback.onStart();
        // There is no try/finally, so if getUserInfo throws, neither onSuccess nor onFinish is
        // called.
        callback.onSuccess(UserAPI.getUserInfo(openId, accessToken));
        callback.onFinish();
    }
}
