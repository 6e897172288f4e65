/*
 * List item listener for the RouteSearch_ screen that passes only the tapped row's position to
 * onResultItemClick; the parent, view and id are ignored.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.veltelix.travel.ui.route.RouteSearch_;

public class RouteSearchItemClick implements AdapterView.OnItemClickListener {
    final RouteSearch_ search;

    public RouteSearchItemClick(RouteSearch_ search) {
        this.search = search;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        search.onResultItemClick(position);
    }
}
