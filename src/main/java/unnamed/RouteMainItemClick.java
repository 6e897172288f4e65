/*
 * List item listener for the RouteMain_ screen that passes only the tapped row's position to
 * onRouteItemClick; the parent, view and id are ignored.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.veltelix.travel.ui.route.RouteMain_;

public class RouteMainItemClick implements AdapterView.OnItemClickListener {
    final RouteMain_ main;

    public RouteMainItemClick(RouteMain_ main) {
        this.main = main;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        main.onRouteItemClick(position);
    }
}
