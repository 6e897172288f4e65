/*
 * Click handler that forwards every tap on its view to the nearby-listing activity's
 * onUserCardClick, passing no view data along.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.bnb.BnbArround_;

public class BnbArroundUserCardClickListener implements View.OnClickListener {

    final BnbArround_ activity;

    public BnbArroundUserCardClickListener(BnbArround_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onUserCardClick();
    }

}
