/*
 * Holds a RouteIndex as a CityIndexListener, and declares no methods of its own.
 */
package unnamed;

import com.veltelix.travel.ui.route.RouteIndex;

public class RouteIndexHolder implements CityIndexListener {
    final RouteIndex index;

    public RouteIndexHolder(RouteIndex index) {
        this.index = index;
    }
}
