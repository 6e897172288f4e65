/*
 * Passes the tapped list position i to onRouteItemClick of the joined-route screen; the adapter
 * view, row view and row id l are ignored.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.veltelix.travel.ui.route.JoinedRoute_;

public class JoinedRouteItemClickListener
    implements AdapterView.OnItemClickListener
{
    final JoinedRoute_ route;

    public JoinedRouteItemClickListener(final JoinedRoute_ joinedRoute_)
    {
        route = joinedRoute_;
    }

    @Override
    public void onItemClick(final AdapterView view, final View view1, final int i, final long l)
    {
        route.onRouteItemClick(i);
    }
}
