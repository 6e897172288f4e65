/*
 * Turns integer message codes into changes on the message screen: reloading its messages, or
 * switching the visibility of two of its views. The screen is reached only through the weak
 * reference, so every message first checks that the screen still exists.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.veltelix.travel.ui.MessageMain;

import java.lang.ref.WeakReference;

/**
 * Handler that maps message codes to screen actions: 1 reloads, 2 and 4 show and hide the avatar
 * badge, 3 and 5 show and hide the banner.
 */
public class MessageMainHandler extends Handler {
    /**
     * Holding the screen through a weak reference lets it be collected while messages are still
     * queued.
     */
    WeakReference activityRef;

    /**
     * The no-argument Handler constructor binds to the calling thread's Looper. Build this on the
     * thread that owns the screen's views, normally the main thread, because handleMessage runs
     * there.
     */
    public MessageMainHandler(MessageMain main) {
        activityRef = new WeakReference(main);
    }

    @Override
    public void handleMessage(Message msg) {
        MessageMain main = (MessageMain) activityRef.get();
        // Once the screen has been collected, every message is dropped silently.
        if (main == null) {
            return;
        }
        // Codes other than 1 to 5 match no case and do nothing.
        switch (msg.what) {
            case 1:
                main.
                        loadMessages();
                break;
            case 2:
                main.
                        avatar.setVisibility(View.VISIBLE);
                break;
            case 3:
                main.
                        bannerView.setVisibility(View.VISIBLE);
                break;
            case 4:
                main.
                        avatar.setVisibility(View.GONE);
                break;
            case 5:
                main.
                        bannerView.setVisibility(View.GONE);
                break;
        }
    }
}
