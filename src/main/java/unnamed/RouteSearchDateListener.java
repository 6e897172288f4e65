/*
 * Holds a fixed RouteSearch_ reference and turns each click on the attached view into a call to
 * its onDateClick.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.route.RouteSearch_;

/**
 * Click listener that opens date selection on the search screen.
 */
public class RouteSearchDateListener implements View.OnClickListener {
    final RouteSearch_ search;

    public RouteSearchDateListener(RouteSearch_ search) {
        this.search = search;
    }

    @Override
    public void onClick(View view) {
        search.onDateClick();
    }
}
