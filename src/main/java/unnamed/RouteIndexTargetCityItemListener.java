/*
 * Passes only the row position to onTargetCityItemClick on the RouteIndex_ screen. The adapter
 * view, the row view and the row id are not passed on, and the screen is never null-checked.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.veltelix.travel.ui.route.RouteIndex_;

/**
 * Item listener passing only the clicked row position to the target city handler.
 */
public class RouteIndexTargetCityItemListener implements AdapterView.OnItemClickListener {
    final RouteIndex_ index;

    public RouteIndexTargetCityItemListener(RouteIndex_ index) {
        this.index = index;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        index.onTargetCityItemClick(position);
    }
}
