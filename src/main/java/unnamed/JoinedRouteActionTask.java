/*
 * Handles the reply to a request made from the joined-route screen: the server's message is shown
 * as a short toast, and the route list reloads only when the result reports success. load and
 * cancel show and hide an overlay under one request id.
 */
package unnamed;

import android.widget.Toast;

import com.veltelix.travel.ui.route.JoinedRoute;

import org.json.JSONException;

public class JoinedRouteActionTask extends ResponseCallback {

    final JoinedRoute route;
    final long uid;

    public JoinedRouteActionTask(final JoinedRoute route) {
        this.route = route;
        this.uid = ChatHelper.nextRequestId(route);
    }

    @Override
    public void load() {
        LoadingOverlay.showOverlay(route, uid);
    }

    @Override
    public void onResponse(final String response) {
        if (StringUtils.isNotEmpty(response)) {
            try {
                ApiResult simpleResult = LocationParser.parseSimpleResult(response);
                // This toast appears whether or not success is set.
                Toast.makeText(route, simpleResult.message, Toast.LENGTH_SHORT).show();
                if (simpleResult.success) {
                    route.onRefresh();
                }
            } catch (JSONException e) {
                JoinedRoute.callRefreshList(route);
                ErrorToast.showJsonError(route, e);
            }
        } else {
            JoinedRoute.callRefreshList(route);
            ErrorToast.showNoDataToast(route);
        }
    }

    @Override
    public void onError(Throwable e, String response) {
        // A failed request only refreshes the list; no toast is shown.
        JoinedRoute.callRefreshList(route);
    }

    @Override
    public void cancel() {
        LoadingOverlay.hideOverlay(uid);
    }
}
