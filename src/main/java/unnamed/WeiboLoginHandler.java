/*
 * Carries a login result code, sent as the message's what from any thread, to the main looper,
 * where the binder shows it together with the fromSplash flag fixed at construction.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Takes the login result code of a weibo login on the main thread and lets the binder show it.
 */
public class WeiboLoginHandler extends Handler {

    final WeiboBinder binder;
    final boolean fromSplash;

    public WeiboLoginHandler(WeiboBinder binder, boolean fromSplash) {
        super(Looper.getMainLooper());
        this.binder = binder;
        this.fromSplash = fromSplash;
    }

    @Override
    public void handleMessage(Message msg) {
        binder.showLoginResult(msg.what, fromSplash);
    }
}
