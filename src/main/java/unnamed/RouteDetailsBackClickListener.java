/*
 * Forwards any click on its view to the route details screen's onBackClicked; the clicked view
 * itself is not used.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.route.RouteDetails_;

public class RouteDetailsBackClickListener implements android.view.View.OnClickListener {
    final RouteDetails_ details;

    public RouteDetailsBackClickListener(RouteDetails_ details_) {
        details = details_;
    }

    @Override
    public void onClick(View view) {
        details.onBackClicked();
    }
}
