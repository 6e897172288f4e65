// Stand-in for the Umeng feedback SDK class com.umeng.fb.UMFeedbackService (no registry serves that SDK):
// there is no feedback screen or server here; opening feedback is a no-op and the listener is only kept.
package com.umeng.fb;

import android.content.Context;

import com.umeng.fb.util.FeedBackListener;

public class UMFeedbackService {

    private static FeedBackListener feedBackListener;

    public static void openUmengFeedbackSDK(Context context) {
    }

    public static void setFeedBackListener(FeedBackListener listener) {
        feedBackListener = listener;
    }
}
