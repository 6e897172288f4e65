/*
 * Calls toggleJoin on the RouteDetails_ screen given at construction for every click. The clicked
 * view is never read, and the screen is never null-checked.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.route.RouteDetails_;

/**
 * Click listener that forwards any click to the route details screen's join toggle.
 */
public class RouteDetailsToggleJoinListener implements View.OnClickListener {
    final RouteDetails_ details;

    public RouteDetailsToggleJoinListener(RouteDetails_ details) {
        this.details = details;
    }

    @Override
    public void onClick(View view) {
        details.toggleJoin();
    }
}
