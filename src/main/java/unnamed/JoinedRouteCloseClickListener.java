/*
 * Forwards a click on its view to onCloseClick of the joined-route screen it holds; the view
 * argument is ignored.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.route.JoinedRoute_;

public class JoinedRouteCloseClickListener
    implements View.OnClickListener
{
    final JoinedRoute_ route;

    public JoinedRouteCloseClickListener(final JoinedRoute_ joinedRoute_)
    {
        route = joinedRoute_;
    }

    @Override
    public void onClick(final View view)
    {
        route.onCloseClick();
    }
}
