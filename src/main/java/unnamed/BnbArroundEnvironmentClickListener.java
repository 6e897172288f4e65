/*
 * Click handler that forwards every tap on its view to the nearby-listing activity's
 * openEnvironment, passing no view data along at all.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.bnb.BnbArround_;

public class BnbArroundEnvironmentClickListener implements View.OnClickListener {

    final BnbArround_ activity;

    public BnbArroundEnvironmentClickListener(BnbArround_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openEnvironment();
    }
}
