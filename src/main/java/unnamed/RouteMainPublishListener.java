/*
 * Stores one RouteMain_ at construction and hands every click to its onPublishClick, so the action
 * itself lives on the screen.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.route.RouteMain_;

/**
 * Click listener that opens the publish route action.
 */
public class RouteMainPublishListener implements View.OnClickListener {
    final RouteMain_ main;

    public RouteMainPublishListener(RouteMain_ main) {
        this.main = main;
    }

    @Override
    public void onClick(View view) {
        main.onPublishClick();
    }
}
