/*
 * Keeps a fixed RouteMain_ reference and turns any click on the attached view into a call to its
 * onPublishedClick.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.route.RouteMain_;

/**
 * Click listener that opens routes the user published.
 */
public class RouteMainPublishedListener implements View.OnClickListener {
    final RouteMain_ main;

    public RouteMainPublishedListener(RouteMain_ main) {
        this.main = main;
    }

    @Override
    public void onClick(View view) {
        main.onPublishedClick();
    }
}
