/*
 * Passes the clicked row position to the route cities screen's onRouteClick; the clicked view and
 * the row id are not used.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.veltelix.travel.ui.route.RouteCities_;

public class RouteCitiesItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final RouteCities_ cities;

    public RouteCitiesItemClickListener(RouteCities_ cities_) {
        cities = cities_;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        cities.onRouteClick(i);
    }
}
