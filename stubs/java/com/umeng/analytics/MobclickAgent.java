// Stand-in for the Umeng analytics SDK class com.umeng.analytics.MobclickAgent (no registry serves that SDK):
// analytics is not collected here, so every call is a no-op.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onError(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onResume(Context context) {
    }
}
