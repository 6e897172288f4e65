/*
 * Wraps calls to the hotel endpoint. Each method fills form parameters, adds an action name and
 * posts them through the shared HttpClient with the caller's callback. Several methods take the
 * current user's id or location from AppConfig.currentUser, so they need a signed-in user who has
 * a location. Coordinates are sent as degrees times one million, in a double's string form.
 * Lookups send the hotel id in the "uid" field, while actions by the current user send it as
 * "host_uid" or "bnb_id".
 */
package unnamed;

import com.loopj.android.http.RequestParams;

import android.content.Context;

import com.veltelix.travel.model.LocationModel;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * 民宿相关的api
 *
 */
public class HotelApi {

    public Context context;

    public HotelApi(Context context) {
        this.context = context;
    }

    public void getHotelList(int page, int per, int list_type, ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("p", page + "");
        params.put("list_type", list_type + "");
        params.put("per", per + "");
        // For example, a latitude of 1.5 becomes 1500000.0 and is sent as "1500000.0"; longitude
        // is scaled the same way.
        params.put("lat", AppConfig.currentUser.location.locLatitude * 1e6 + "");
        params.put("lng", AppConfig.currentUser.location.locLongitude * 1e6 + "");
        params.put("action", "get_hotel_list");
        HttpClient.getInstance().post("http://api.tripserver.example/bnbhotel.php", params, callback);
    }

    public void getComments(long hotelId, int page, int per, ResponseCallback callback) {
        RequestParams params = new RequestParams();
        // For this query the hotel id travels in the uid field, and paging uses "p" and "per".
        params.put("uid", hotelId + "");
        params.put("p", page + "");
        params.put("per", per + "");
        params.put("action", "get_comment");
        HttpClient.getInstance().post("http://api.tripserver.example/bnbhotel.php", params, callback);
    }

    public void getHotelsByRoomType(long uid, int roomType, ResponseCallback callback) {
        RequestParams params = new RequestParams();
        // Here uid is passed through as given, alongside the room type as integer text.
        params.put("uid", uid + "");
        params.put("room_type", roomType + "");
        params.put("action", "get_list_uid");
        HttpClient.getInstance().post("http://api.tripserver.example/bnbhotel.php", params, callback);
    }

    public void bookHotel(long hotelId, String startTime, String checkOutTime, String roomNum, String phoneNum, ResponseCallback callback) {
        RequestParams params = new RequestParams();
        // The booking is made for the signed-in user; the dates, room count and phone are
        // forwarded as the caller's strings.
        params.put("uid", AppConfig.currentUser.userID + "");
        params.put("phone", phoneNum);
        params.put("start_time", startTime);
        params.put("out_time", checkOutTime + "");
        params.put("bnb_id", hotelId + "");
        params.put("room_num", roomNum);
        params.put("action", "book_hotel");
        HttpClient.getInstance().post("http://api.tripserver.example/bnbhotel.php", params, callback);
    }

    public void postComment(long hotelId, String comment, ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("uid", AppConfig.currentUser.userID + "");
        // The comment is posted as the current user, with the hotel id sent as host_uid.
        params.put("host_uid", hotelId + "");
        params.put("content", comment);
        params.put("action", "bnb_comment");
        HttpClient.getInstance().post("http://api.tripserver.example/bnbhotel.php", params, callback);
    }

    public void getEnvironment(long hotelId, ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("uid", hotelId + "");
        params.put("action", "get_environment");
        HttpClient.getInstance().post("http://api.tripserver.example/bnbhotel.php", params, callback);
    }

    public void addHotel(String hotelName, LocationModel model, String imageuri, ResponseCallback callback) {
        RequestParams params = new RequestParams();
        try {
            params.put("uid", AppConfig.currentUser.userID + "");
            params.put("action", "add_hotel");
            // Coordinates come from the given model, but the city name comes from the current
            // user's location.
            params.put("lat", model.locLatitude * 1e6 + "");
            params.put("lng", model.locLongitude * 1e6 + "");
            params.put("hotel_name", hotelName);
            params.put("city_name", AppConfig.currentUser.location.locCity);
            // The image is attached only when the path is non-empty. A missing file throws
            // FileNotFoundException, which is printed; the request is still posted with the fields
            // set so far, without the image.
            if (StringUtils.isNotEmpty(imageuri)) {
                params.put("hotel_image", new File(imageuri));
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        HttpClient.getInstance().post("http://api.tripserver.example/bnbhotel.php", params, callback);
    }

    public void getNearbyByType(long nearUid, int type, ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("uid", nearUid + "");
        // Types 1, 2 and 3 select the restaurant, spot and other actions. Any other value posts
        // the request with only the uid field and no action.
        switch (type) {
            case 1:
                params.put("action", "get_restaurant");
                break;
            case 2:
                params.put("action", "get_spot");
                break;
            case 3:
                params.put("action", "get_other");
                break;
        }
        HttpClient.getInstance().post("http://api.tripserver.example/bnbhotel.php", params, callback);
    }

    public void getJudge(long hotelId, ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("uid", hotelId + "");
        params.put("action", "get_judge");
        HttpClient.getInstance().post("http://api.tripserver.example/bnbhotel.php", params, callback);
    }

    /**
     * status is sent as integer text, with the current user as uid and the hotel as host_uid.
     */
    public void setJudge(long hotelId, int status, ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("uid", AppConfig.currentUser.userID + "");
        params.put("host_uid", hotelId + "");
        params.put("status", status + "");
        params.put("action", "set_judge");
        HttpClient.getInstance().post("http://api.tripserver.example/bnbhotel.php", params, callback);
    }

    public void getHotelInfo(long hotelId, ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("uid", hotelId + "");
        params.put("action", "get_hotel_info");
        HttpClient.getInstance().post("http://api.tripserver.example/bnbhotel.php", params, callback);
    }
}
