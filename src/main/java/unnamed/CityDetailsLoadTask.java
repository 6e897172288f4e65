/*
 * Fetches the city list and wires it into the expandable list. An overlay shown by load under the
 * request id is hidden by cancel. A non-empty response becomes the groups, an adapter over them
 * and a group click listener; an empty or failed response shows a no-data toast.
 */
package unnamed;

import com.veltelix.travel.ui.route.CityDetails;

import org.json.JSONException;

public class CityDetailsLoadTask extends ResponseCallback {

    final CityDetails details;
    final long uid;

    public CityDetailsLoadTask(final CityDetails details) {
        this.details = details;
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
                // Groups must be stored first because the adapter on the next line is built from
                // getGroups; if parsing throws, nothing below runs and the list keeps its old
                // adapter.
                CityDetails.setGroups(details, CityDetails.getRouteRequester(details).parseCityList(response));
                CityDetails.setRouteListener(details, new CityDetailsRouteAdapter(details, CityDetails.getGroups(details), CityDetails.getChildListener(details)));
                details.groupList.setAdapter(CityDetails.getRouteListener(details));
                details.groupList.setOnGroupClickListener(CityDetails.getGroupClickListener(details));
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
