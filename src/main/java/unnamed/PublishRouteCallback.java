/*
 * Handles a route publish request for the PublishRoute screen, showing a loading overlay on start
 * and hiding it on end. A non-empty response is parsed as a simple result and its message is
 * toasted. On success the screen sets result code 1119 with a refresh flag on its intent and
 * finishes. Empty responses and network errors toast a no-data message.
 */
package unnamed;

import android.widget.Toast;

import com.veltelix.travel.ui.route.PublishRoute;

import org.json.JSONException;

public class PublishRouteCallback extends ResponseCallback{
    final PublishRoute route;
    final long routeId;

    public PublishRouteCallback(PublishRoute route_) {
        route = route_;
        // The id is taken once here so that onRequestStart and onRequestEnd show and hide the same
        // overlay.
        routeId = ChatHelper.nextRequestId(route_);
    }

    @Override
    public void onRequestStart() {
        LoadingOverlay.showOverlay(route, routeId);
    }

    @Override
    public void onResponse(String response) {
        if (StringUtils.isNotEmpty(response)) {
            try {
                ApiResult result = LocationParser.parseSimpleResult(response);
                Toast.makeText(route, result.message, Toast.LENGTH_SHORT).show();
                if(result.success){
                	route.setResult(1119, 
							route.getIntent().putExtra("paramsIsRefresh", true));
                	route.finish();
                }
            } catch (JSONException e) {
                ErrorToast.showJsonError(route, e);
            }
        } else {
            ErrorToast.showNoDataToast(route);
        }
    }

    @Override
    public void onError(Throwable error, String content) {
        ErrorToast.showNoDataToast(route);
    }

    @Override
    public void onRequestEnd() {
        LoadingOverlay.hideOverlay(routeId);
    }
}
