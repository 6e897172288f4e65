// Stand-in for the Umeng feedback SDK interface com.umeng.fb.util.FeedBackListener (no registry serves that SDK):
// lets the app fill in the contact/remark fields of the feedback form and see it submitted.
package com.umeng.fb.util;

import android.app.Activity;

import java.util.Map;

public interface FeedBackListener {

    void onSubmitFB(Activity activity);

    void onResetFB(Activity activity, Map<String, String> contactMap, Map<String, String> remarkMap);
}
