/*
 * Builds form requests for the wants and positions endpoint. Each method fills a RequestParams
 * with an action name and its arguments turned into strings, then posts it through the shared
 * HttpClient to the same address; the reply goes to the caller's callback. Methods that send the
 * current user's id read AppConfig.currentUser at call time, so a user must be logged in before
 * they run. No method returns a value or waits, and results arrive only through the callback.
 */
package unnamed;

import com.baidu.mapapi.GeoPoint;
import com.loopj.android.http.RequestParams;
import com.veltelix.travel.model.WantModel;

/**
 * Wants and positions of users (jieban.php): publish my want, list the wants of people nearby, of
 * one category, of one user, and the guest list.
 */
public class PositionApi {

    /**
     * Pages through the guest list: p is the page number, and pageSize is sent under the name per.
     */
    public void fetchGuestPositions(int p, int pageSize, ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("action", "get_guest_list");
        params.put("p", p + "");
        params.put("per", pageSize + "");
        HttpClient.getInstance().post("http://api.travel-app.example/jieban.php", params, callback);
    }

    public void fetchSingleWant(long uid, int wantCode, ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("action", "get_want");
        params.put("uid", uid + "");
        params.put("want_id", wantCode + "");
        // Sends both the owner's uid and the logged-in user's id, the latter as current_uid.
        params.put("current_uid", AppConfig.currentUser.userID + "");
        HttpClient.getInstance().post("http://api.travel-app.example/jieban.php", params, callback);
    }

    /**
     * @param span latitude span in micro-degrees around the point, 0 for no limit
     * @param wantCode want category, 0 for all
     * @param pageSize page size, 0 for everything at once
     */
    public void fetchNearbyAtPoint(GeoPoint point, int span, int wantCode, int p, int pageSize, ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("action", "get_same_want");
        params.put("uid", AppConfig.currentUser.userID + "");
        // getLatitudeE6 gives micro-degrees, so a point at 39.5 degrees north is sent as
        // lat=39500000. Span uses the same unit.
        params.put("lat", point.getLatitudeE6() + "");
        params.put("lng", point.getLongitudeE6() + "");
        params.put("span", span + "");
        params.put("want_id", wantCode + "");
        params.put("p", p + "");
        params.put("per", pageSize + "");
        HttpClient.getInstance().post("http://api.travel-app.example/jieban.php", params, callback);
    }

    /**
     * Unlike fetchNearbyAtPoint, the user id and the coordinates come from the caller, not from
     * AppConfig and a GeoPoint.
     */
    public void fetchNearby(long uid, int latitude, int longitude, int span, int wantCode, int p, int pageSize, ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("action", "get_nearby");
        params.put("uid", uid + "");
        params.put("lat", latitude + "");
        params.put("lng", longitude + "");
        params.put("span", span + "");
        params.put("want_id", wantCode + "");
        params.put("p", p + "");
        params.put("per", pageSize + "");
        HttpClient.getInstance().post("http://api.travel-app.example/jieban.php", params, callback);
    }

    public void publishWant(WantModel want, ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("action", "publish_want");
        params.put("uid", AppConfig.currentUser.userID + "");
        params.put("want_id", want.code + "");
        params.put("wants", want.name);
        params.put("lat", want.latitude + "");
        params.put("lng", want.longitude + "");
        params.put("desc", want.describe);
        // The boolean is sent as a digit: isShow true gives display=1 and false gives display=0.
        params.put("display", (want.isShow ? 1 : 0) + "");
        HttpClient.getInstance().post("http://api.travel-app.example/jieban.php", params, callback);
    }

    public void fetchUserWants(ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("action", "get_user_want");
        params.put("uid", AppConfig.currentUser.userID + "");
        HttpClient.getInstance().post("http://api.travel-app.example/jieban.php", params, callback);
    }
}
