/*
 * ResponseCallback that only holds the RouteDetails screen and overrides none of the inherited
 * methods.
 */
package unnamed;

import com.veltelix.travel.ui.route.RouteDetails;

public class RouteDetailsBaseCallback extends ResponseCallback {
    final RouteDetails details;

    public RouteDetailsBaseCallback(RouteDetails details_) {
        details = details_;
    }
}
