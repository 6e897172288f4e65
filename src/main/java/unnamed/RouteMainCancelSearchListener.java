/*
 * Holds the RouteMain_ given at construction and, on every click, calls its onCancelSearchClick
 * without reading which view was clicked.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.route.RouteMain_;

/**
 * Click listener that cancels the current search on the main route screen.
 */
public class RouteMainCancelSearchListener implements View.OnClickListener {
    final RouteMain_ main;

    public RouteMainCancelSearchListener(RouteMain_ main) {
        this.main = main;
    }

    @Override
    public void onClick(View view) {
        main.onCancelSearchClick();
    }
}
