/*
 * Keeps the RouteSearch_ given at construction and relays every click to its onSearchClick,
 * whichever view raised the click.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.route.RouteSearch_;

/**
 * Click listener that runs the search on the search screen.
 */
public class RouteSearchSearchListener implements View.OnClickListener {
    final RouteSearch_ search;

    public RouteSearchSearchListener(RouteSearch_ search) {
        this.search = search;
    }

    @Override
    public void onClick(View view) {
        search.onSearchClick();
    }
}
