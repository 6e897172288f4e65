/*
 * Calls onSearchClick on the RouteIndex_ screen given at construction for every click. The clicked
 * view is never read.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.route.RouteIndex_;

/**
 * Click listener that forwards clicks to the route index search action.
 */
public class RouteIndexSearchListener implements View.OnClickListener {
    final RouteIndex_ index;

    public RouteIndexSearchListener(RouteIndex_ index) {
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        index.onSearchClick();
    }
}
