/*
 * Holds the RouteMore_ set at construction and forwards every click to its onBackClick without
 * looking at the view.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.route.RouteMore_;

/**
 * Click listener that goes back from the "more" screen.
 */
public class RouteMoreBackListener implements View.OnClickListener {
    final RouteMore_ more;

    public RouteMoreBackListener(RouteMore_ more) {
        this.more = more;
    }

    @Override
    public void onClick(View view) {
        more.onBackClick();
    }
}
