/*
 * Action callback whose confirm step reloads the RouteMain screen by calling its onRefresh.
 */
package unnamed;

import com.veltelix.travel.ui.route.RouteMain;

public class RouteMainReloadCallback implements ActionCallback {
    final RouteMain main;

    public RouteMainReloadCallback(RouteMain main) {
        this.main = main;
    }

    @Override
    public void onConfirm() {
        main.onRefresh();
    }
}
