/*
 * Passes the clicked row position to the published-routes screen's onRouteClick; the clicked view
 * and the row id from the callback are not used.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.veltelix.travel.ui.route.PublishedRoute_;

public class PublishedRouteItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final PublishedRoute_ route;

    public PublishedRouteItemClickListener(PublishedRoute_ route_) {
        route = route_;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        route.onRouteClick(i);
    }
}
