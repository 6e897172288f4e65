/*
 * Passes only the row position to onNowCityItemClick on the RouteIndex_ screen. The adapter view,
 * the row view and the row id are not passed on.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.veltelix.travel.ui.route.RouteIndex_;

/**
 * Item listener passing only the clicked row position to the current city handler.
 */
public class RouteIndexNowCityItemListener implements AdapterView.OnItemClickListener {
    final RouteIndex_ index;

    public RouteIndexNowCityItemListener(RouteIndex_ index) {
        this.index = index;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        index.onNowCityItemClick(position);
    }
}
