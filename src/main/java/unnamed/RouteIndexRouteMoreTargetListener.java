/*
 * Calls openRouteMoreTarget on the RouteIndex_ screen given at construction for every click. The
 * clicked view is never read.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.route.RouteIndex_;

/**
 * Click listener that opens the "more" list for the target city.
 */
public class RouteIndexRouteMoreTargetListener implements View.OnClickListener {
    final RouteIndex_ index;

    public RouteIndexRouteMoreTargetListener(RouteIndex_ index) {
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        index.openRouteMoreTarget();
    }
}
