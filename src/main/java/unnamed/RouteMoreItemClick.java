/*
 * List item listener for the RouteMore_ screen that passes only the tapped row's position to
 * onRouteItemClick; the parent, view and id are ignored.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.veltelix.travel.ui.route.RouteMore_;

public class RouteMoreItemClick implements AdapterView.OnItemClickListener {
    final RouteMore_ more;

    public RouteMoreItemClick(RouteMore_ more) {
        this.more = more;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        more.onRouteItemClick(position);
    }
}
