/*
 * Sends a route details action request and shows a loading overlay, keyed by a per-request id,
 * while it runs. The response message is toasted. A success marks the loaded route detail as
 * joined and relabels the secondary button; a failed result marks it as not joined.
 */
package unnamed;

import android.widget.Toast;

import com.veltelix.travel.ui.route.RouteDetails;

import org.json.JSONException;

public class RouteDetailsFavoriteCallback extends ResponseCallback {
    final RouteDetails details;
    final long routeId;

    public RouteDetailsFavoriteCallback(RouteDetails details_) {
        details = details_;
        routeId = ChatHelper.nextRequestId(details_);
    }

    @Override
    public void onRequestStart() {
        LoadingOverlay.showOverlay(details, routeId);
    }

    @Override
    public void onResponse(String response) {
        if (StringUtils.isNotEmpty(response)) {
            // The parser is stored on the screen if missing, even though this response is read
            // with LocationParser.
            if (RouteDetails.getOwnerModel(details) == null) {
                RouteDetails.setOwnerModel(details, new TravelJsonParser());
            }

            try {
                ApiResult apiResult = LocationParser.parseSimpleResult(response);
                Toast.makeText(details, apiResult.message, Toast.LENGTH_SHORT).show();
                // Only a parsed result changes hasJoined; a JSONException or an empty response
                // leaves it unchanged.
                if (apiResult.success) {
                    // Assumes a route detail has already been set on the screen before this
                    // response arrives.
                    RouteDetails.getRouteDetail(details).hasJoined = true;
                    details.secondaryButton.setText("聊 一 聊");
                } else {
                	RouteDetails.getRouteDetail(details).hasJoined = false;
                }
            } catch (JSONException e) {
                ErrorToast.showJsonError(details, e);
            }
        } else {
            ErrorToast.showNoDataToast(details);
        }
    }

    @Override
    public void onError(Throwable error, String content) {
        ErrorToast.showNoDataToast(details);
    }

    @Override
    public void onRequestEnd() {
        LoadingOverlay.hideOverlay(routeId);
    }
}
