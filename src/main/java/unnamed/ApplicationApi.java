/*
 * Requests the logged-in user's applications by posting the action and that user's ID, read from
 * AppConfig.currentUser, to the user endpoint; the reply goes to the caller's callback.
 */
package unnamed;

import com.loopj.android.http.RequestParams;

public class ApplicationApi {

    public void getApplications(ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("action", "applications");
        params.put("uid", AppConfig.currentUser.userID +"");
        HttpClient.getInstance().post("http://api.travel-app.example/user.php", params, callback);
    }
}
