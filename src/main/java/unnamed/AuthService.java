/*
 * Builds form POSTs for the verification endpoint, each tagged with an action name. Apart from the
 * listing, every call reads AppConfig.currentUser, so a user must be logged in. applyAuth sends an
 * AuthApplication, adding optional text only when it is non-empty and attaching each set photo
 * path as a file. saveAuthInfo sends an AuthProfile and picks the description field by the current
 * user's auth_type.
 */
package unnamed;

import android.content.Context;

import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * 用户认证相关的api: list verified users, apply for, read, save and cancel one's verification.
 */
public class AuthService {

    private static final String URL = "http://api.tripserver.example/auth.php";

    public Context context;

    public AuthService(Context context) {
        this.context = context;
    }

    /**
     * One page (10 rows) of users verified as listType (2, 3 or 4).
     */
    public void getAuthList(int listType, int pageIndex, ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("auth_type", listType + "");
        params.put("p", pageIndex + "");
        // Page size is fixed at 10; p is sent as given, and no base is checked here.
        params.put("per", "10");
        params.put("action", "get_auth_list");
        HttpClient.getInstance().post(URL, params, callback);
    }

    /**
     * Sends an application; the photo slots hold local file paths, of which only the set ones are
     * uploaded.
     */
    public void applyAuth(AuthApplication page, ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("uid", AppConfig.currentUser.userID + "");
        params.put("auth_type", page.authType + "");
        // An empty nickname or city is left out rather than sent blank; city_id goes only with a
        // city name.
        if (StringUtils.isNotEmpty(page.nickname)) {
            params.put("nickname", page.nickname);
        }
        if (StringUtils.isNotEmpty(page.cityName)) {
            params.put("city_name", page.cityName);
            params.put("city_id", page.cityId + "");
        }
        // Each photo is optional, and a missing or unreadable path is skipped, so the request may
        // carry any subset of the five.
        putFile(params, "id_front", page.idFrontPath);
        putFile(params, "id_behind", page.idBackPath);
        putFile(params, "personal", page.personalPhotoPath);
        putFile(params, "drive", page.drivePhotoPath);
        putFile(params, "leader", page.leaderPhotoPath);
        params.put("action", "apply_auth");
        HttpClient.getInstance().post(URL, params, callback);
    }

    public void loadAuthInfo(ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("uid", AppConfig.currentUser.userID + "");
        params.put("action", "get_auth_info");
        HttpClient.getInstance().post(URL, params, callback);
    }

    /**
     * Field names mirror UserJsonParser.parseProfile: the type-specific text goes out as describ.
     */
    public void saveAuthInfo(AuthProfile info, ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("uid", AppConfig.currentUser.userID + "");
        // The type comes from the logged-in user, not from info, so it must already be set on
        // currentUser.
        params.put("auth_type", AppConfig.currentUser.auth_type + "");
        params.put("phone", info.phone);
        // A qq of 0 is treated as unset and left out.
        if (info.qq != 0) {
            params.put("qq", info.qq + "");
        }
        params.put("email", info.email);
        // Type 2 also sends url; types 2 to 4 each send their own text as describ; any other type
        // sends only the contact fields.
        switch (AppConfig.currentUser.auth_type) {
            case 2:
                params.put("url", info.url);
                params.put("describ", info.type2Describe);
                break;
            case 3:
                params.put("describ", info.type3Describe);
                break;
            case 4:
                params.put("describ", info.type4Describe);
                break;
        }
        params.put("action", "save_auth_info");
        HttpClient.getInstance().post(URL, params, callback);
    }

    /**
     * 取消认证
     */
    public void send(ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("uid", AppConfig.currentUser.userID + "");
        // Posts cancel_auth for the logged-in user.
        params.put("action", "cancel_auth");
        HttpClient.getInstance().post(URL, params, callback);
    }

    /**
     * A FileNotFoundException is printed and the field left out, so the rest of the request still
     * goes.
     */
    private void putFile(RequestParams params, String name, String path) {
        if (StringUtils.isNotEmpty(path)) {
            try {
                params.put(name, new File(path));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
