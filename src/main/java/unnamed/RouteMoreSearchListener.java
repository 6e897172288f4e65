/*
 * Holds the RouteMore_ given at construction and relays each click on its view to that screen's
 * onSearchClick.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.route.RouteMore_;

/**
 * Click listener that starts a search on the "more" screen.
 */
public class RouteMoreSearchListener implements View.OnClickListener {
    final RouteMore_ more;

    public RouteMoreSearchListener(RouteMore_ more) {
        this.more = more;
    }

    @Override
    public void onClick(View view) {
        more.onSearchClick();
    }
}
