/*
 * Calls onPublishClick on the PublishWant_ screen passed at construction for every click. The
 * clicked view is never read, so one instance can be shared by several views.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.PublishWant_;

/**
 * Click handler that starts publishing the want from the publish screen.
 */
public class PublishWantPublishClickListener implements View.OnClickListener {
    private final PublishWant_ publishWantUi;

    public PublishWantPublishClickListener(PublishWant_ want_) {
        publishWantUi = want_;
    }

    @Override
    public void onClick(View view) {
        publishWantUi.onPublishClick();
    }
}
