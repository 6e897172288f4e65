// Stand-in for the Tencent Weibo Android SDK class com.tencent.weibo.sdk.android.api.util.Util (no registry
// serves that SDK): the SDK's persisted values (TX_WEIBO_OPENID, TX_WEIBO_TOKEN...) in one
// SharedPreferences file.
package com.tencent.weibo.sdk.android.api.util;

import android.content.Context;
import android.content.SharedPreferences;

public class Util {

    private static final String PREFS_NAME = "ANDROID_SDK";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The stored value, or "" when the key was never saved. */
    public static String getSharePersistent(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static boolean saveSharePersistent(Context context, String key, String value) {
        return prefs(context).edit().putString(key, value).commit();
    }

    public static void clearSharePersistent(Context context) {
        prefs(context).edit().clear().commit();
    }
}
