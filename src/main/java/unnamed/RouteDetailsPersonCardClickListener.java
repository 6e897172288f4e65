/*
 * Calls openPersonCard on the RouteDetails_ screen given at construction for every click. The
 * clicked view is never read, and the screen is never null-checked.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.route.RouteDetails_;

/**
 * Forwards the click to openPersonCard.
 */
public class RouteDetailsPersonCardClickListener implements android.view.View.OnClickListener {
    final RouteDetails_ details;

    public RouteDetailsPersonCardClickListener(RouteDetails_ details_) {
        details = details_;
    }

    @Override
    public void onClick(View view) {
        details.openPersonCard();
    }
}
