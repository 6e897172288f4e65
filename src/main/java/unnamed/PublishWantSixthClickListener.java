package unnamed;

import android.view.View;

import com.veltelix.travel.ui.PublishWant_;

/**
 * Click handler that starts publishing the want from the publish screen.
 */
public class PublishWantSixthClickListener implements View.OnClickListener {
    private final PublishWant_ publishWantUi;

    public PublishWantSixthClickListener(PublishWant_ want_) {
        publishWantUi = want_;
    }

    @Override
    public void onClick(View view) {
        publishWantUi.onPublishClick();
    }
}
