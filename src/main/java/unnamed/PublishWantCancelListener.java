/*
 * Holds the PublishWant_ screen given at construction and calls its onCancelClick on each click.
 * The view argument is ignored, so several views can share one instance.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.PublishWant_;

/**
 * Forwards a click to onCancelClick on the given screen, so the view acts as the cancel control.
 */
public class PublishWantCancelListener implements View.OnClickListener {
    final PublishWant_ want;

    public PublishWantCancelListener(PublishWant_ want) {
        this.want = want;
    }

    @Override
    public void onClick(View view) {
        this.want.onCancelClick();
    }
}
