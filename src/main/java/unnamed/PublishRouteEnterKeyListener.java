/*
 * Turns the Enter key on its view into an add-city-tag action on the publish screen.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.veltelix.travel.ui.route.PublishRoute;

public class PublishRouteEnterKeyListener implements View.OnKeyListener {
    final PublishRoute route;

    public PublishRouteEnterKeyListener(PublishRoute route_) {
        route = route_;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyevent) {
        boolean flag = false;
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            // Only ACTION_DOWN adds a tag, so one press adds one tag. Both the down and up events
            // are still consumed by returning true, while other keys return false and keep their
            // default handling.
            if (keyevent.getAction() == KeyEvent.ACTION_DOWN) {
                PublishRoute.doAddCityTag(route);
            }
            flag = true;
        }
        return flag;
    }
}
