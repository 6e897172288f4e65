/*
 * Umeng feedback listener for the more screen. When the form is reset, it fills the contact map
 * with the current user's account and email. Submitting does nothing.
 */
package unnamed;

import android.app.Activity;

import com.umeng.fb.util.FeedBackListener;
import com.veltelix.travel.ui.AppMore;

import java.util.Map;

/**
 * Feedback listener of the "more" screen: puts the logged-in user's account and email into the
 * feedback form's contact fields so a reply can reach the sender.
 */
public class FeedbackCallback implements FeedBackListener {
    final AppMore appMore;

    public FeedbackCallback(AppMore appMore) {
        this.appMore = appMore;
    }

    @Override
    public void onSubmitFB(Activity activity) {
    }

    @Override
    public void onResetFB(Activity activity, Map<String, String> contactMap, Map<String, String> remarkMap) {
        // With no logged-in user or no map, nothing is written and the map keeps the values it
        // already has.
        if (AppConfig.currentUser != null && contactMap != null) {
            contactMap.put("account", AppConfig.currentUser.account);
            contactMap.put("email", AppConfig.currentUser.email);
        }
    }
}
