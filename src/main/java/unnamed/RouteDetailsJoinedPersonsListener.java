/*
 * Calls openJoinedPersons on the RouteDetails_ screen given at construction for every click. The
 * clicked view is never read, and the screen is never null-checked.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.route.RouteDetails_;

/**
 * Click listener that opens the list of people who joined this route.
 */
public class RouteDetailsJoinedPersonsListener implements View.OnClickListener {
    final RouteDetails_ details;

    public RouteDetailsJoinedPersonsListener(RouteDetails_ details) {
        this.details = details;
    }

    @Override
    public void onClick(View view) {
        details.openJoinedPersons();
    }
}
