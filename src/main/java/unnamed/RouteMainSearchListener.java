/*
 * Holds the RouteMain_ given at construction and relays each click to its onSearchClick, whichever
 * view raised the click.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.route.RouteMain_;

/**
 * Click listener that starts a search on the main route screen.
 */
public class RouteMainSearchListener implements View.OnClickListener {
    final RouteMain_ main;

    public RouteMainSearchListener(RouteMain_ main) {
        this.main = main;
    }

    @Override
    public void onClick(View view) {
        main.onSearchClick();
    }
}
