/*
 * Hands every click to the PublishedRoute_ screen's onBackClick. Which view was clicked is
 * ignored, so one instance can serve several views.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.route.PublishedRoute_;

/**
 * Forwards the click to onBackClick.
 */
public class PublishedRouteBackClickListener implements android.view.View.OnClickListener {
    final PublishedRoute_ route;

    public PublishedRouteBackClickListener(PublishedRoute_ route_) {
        route = route_;
    }

    @Override
    public void onClick(View view) {
        route.onBackClick();
    }
}
