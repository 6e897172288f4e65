/*
 * Hands every click to the PublishedRoute_ screen's onJoinedClick. Which view was clicked is
 * ignored, so one instance can serve several views.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.route.PublishedRoute_;

/**
 * Forwards the click to onJoinedClick.
 */
public class PublishedRouteJoinedClickListener implements android.view.View.OnClickListener {
    final PublishedRoute_ route;

    public PublishedRouteJoinedClickListener(PublishedRoute_ route_) {
        route = route_;
    }

    @Override
    public void onClick(View view) {
        route.onJoinedClick();
    }
}
