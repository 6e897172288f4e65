/*
 * Forwards a click on its view to onBackClick of the joined-route screen given to the constructor.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.route.JoinedRoute_;

public class JoinedRouteBackClickListener implements View.OnClickListener {

    final JoinedRoute_ route;

    public JoinedRouteBackClickListener(final JoinedRoute_ route) {
        this.route = route;
    }

    @Override
    public void onClick(final View view) {
        route.onBackClick();
    }
}
