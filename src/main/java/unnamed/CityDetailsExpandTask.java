/*
 * Loads the children of one group in the city route list. load shows an overlay keyed by a request
 * id taken at construction, and cancel hides it with that same id. A non-empty response is parsed,
 * cached under the group index and then expanded; an empty, malformed or failed response only
 * shows an error toast.
 */
package unnamed;

import com.veltelix.travel.ui.route.CityDetails;

import org.json.JSONException;

public class CityDetailsExpandTask extends ResponseCallback {

    private final int groupIndex;
    final CityDetails details;
    final long uid;

    public CityDetailsExpandTask(final CityDetails details, final int groupIndex) {
        this.details = details;
        this.groupIndex = groupIndex;
        this.uid = ChatHelper.nextRequestId(details);
    }

    @Override
    public void load() {
        LoadingOverlay.showOverlay(details, uid);
    }

    @Override
    public void onResponse(final String response) {
        if (StringUtils.isNotEmpty(response)) {
            try {
                details.childRoutes = CityDetails.getRouteRequester(details).parseJiebanList(response);
                CityDetails.getGroupCache(details).put(groupIndex, details.childRoutes);
                // Expansion comes last, so a JSONException from parsing leaves childRoutes, the
                // cache and the group state unchanged.
                details.groupList.expandGroup(groupIndex);
            } catch (JSONException e) {
                ErrorToast.showJsonError(details, e);
            }
        } else {
            ErrorToast.showNoDataToast(details);
        }
    }

    @Override
    public void onError(Throwable e, String response) {
        ErrorToast.showNoDataToast(details);
    }

    @Override
    public void cancel() {
        LoadingOverlay.hideOverlay(uid);
    }
}
