/*
 * Keeps one RouteMore_ reference, final after construction, and turns each click into a call to
 * its onDateClick.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.route.RouteMore_;

/**
 * Click listener that opens date selection on the "more" screen.
 */
public class RouteMoreDateListener implements View.OnClickListener {
    final RouteMore_ more;

    public RouteMoreDateListener(RouteMore_ more) {
        this.more = more;
    }

    @Override
    public void onClick(View view) {
        more.onDateClick();
    }
}
