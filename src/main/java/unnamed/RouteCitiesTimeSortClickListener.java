/*
 * Hands every click to the RouteCities_ screen's onTimeSortClick. The clicked view is ignored, so
 * one instance can serve several views.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.route.RouteCities_;

/**
 * Forwards the click to onTimeSortClick.
 */
public class RouteCitiesTimeSortClickListener implements android.view.View.OnClickListener {
    final RouteCities_ cities;

    public RouteCitiesTimeSortClickListener(RouteCities_ cities_) {
        cities = cities_;
    }

    @Override
    public void onClick(View view) {
        cities.onTimeSortClick();
    }
}
