// Stand-in for the Umeng feedback SDK class com.umeng.fb.UMFeedbackService (no registry serves that SDK):
// there is no feedback screen or server here. Opening feedback "shows" an empty form: on the main looper,
// after the caller has set its listener, the listener's onResetFB fills the form's contact and remark
// fields (kept in contactMap / remarkMap), as the SDK does when its form opens.
package com.umeng.fb;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.fb.util.FeedBackListener;

import java.util.HashMap;
import java.util.Map;

public class UMFeedbackService {

    private static FeedBackListener feedBackListener;

    /** The open form's fields. */
    public static final Map<String, String> contactMap = new HashMap<String, String>();
    public static final Map<String, String> remarkMap = new HashMap<String, String>();

    public static void openUmengFeedbackSDK(final Context context) {
        contactMap.clear();
        remarkMap.clear();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (feedBackListener != null) {
                    feedBackListener.onResetFB(context instanceof Activity ? (Activity) context : null, contactMap, remarkMap);
                }
            }
        });
    }

    public static void setFeedBackListener(FeedBackListener listener) {
        feedBackListener = listener;
    }
}
