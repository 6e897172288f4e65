/*
 * Calls selectType4 on the PublishWant_ screen given at construction whenever the view is clicked.
 * The view argument is unused, and the screen is never null-checked.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.PublishWant_;

/**
 * Forwards a click to selectType4 on the given screen, so this view picks that type option.
 */
public class PublishWantType4ClickListener implements View.OnClickListener {
    final PublishWant_ want;

    public PublishWantType4ClickListener(PublishWant_ want) {
        this.want = want;
    }

    @Override
    public void onClick(View view) {
        this.want.selectType4();
    }
}
