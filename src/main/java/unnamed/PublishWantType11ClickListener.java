/*
 * Each click calls selectType11 on the PublishWant_ screen held since construction. The clicked
 * view plays no part, so any view this is attached to selects that type.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.PublishWant_;

/**
 * Click handler that selects want type 11 on the publish screen.
 */
public class PublishWantType11ClickListener implements View.OnClickListener {
    private final PublishWant_ publishWantUi;

    public PublishWantType11ClickListener(PublishWant_ want_) {
        publishWantUi = want_;
    }

    @Override
    public void onClick(View view) {
        publishWantUi.selectType11();
    }
}
