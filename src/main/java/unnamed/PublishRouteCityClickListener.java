/*
 * Forwards any click on its view to the publish screen's onAddCityClick; the clicked view itself
 * is not used.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.route.PublishRoute_;

public class PublishRouteCityClickListener implements android.view.View.OnClickListener {
    final PublishRoute_ route;

    public PublishRouteCityClickListener(PublishRoute_ route_) {
        route = route_;
    }

    @Override
    public void onClick(View view) {
        route.onAddCityClick();
    }
}
