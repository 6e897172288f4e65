/*
 * Keeps the RouteSearch_ passed at construction and forwards every click to its onBackClick,
 * regardless of which view fired.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.route.RouteSearch_;

/**
 * Click listener that goes back from the search screen.
 */
public class RouteSearchBackListener implements View.OnClickListener {
    final RouteSearch_ search;

    public RouteSearchBackListener(RouteSearch_ search) {
        this.search = search;
    }

    @Override
    public void onClick(View view) {
        search.onBackClick();
    }
}
