/*
 * Builds the message requests, each posting an action name to the message endpoint and handing the
 * reply to the caller's callback. Every method except getAllMessages also sends the logged-in
 * user's ID from AppConfig.currentUser, so that user must be set before those calls.
 */
package unnamed;

import com.loopj.android.http.RequestParams;

import android.content.Context;

public class MessageApi {
    private Context context;

    public MessageApi(Context context) {
        this.context = context;
    }

    public void getNewMessages(ResponseCallback callback){
        RequestParams params= new RequestParams();
        params.put("action","get_new_msg");
        params.put("uid",AppConfig.currentUser.userID+"");
        HttpClient.getInstance().post("http://api.travel-app.example/message.php",params,callback);
    }

    public void getAllMessages(ResponseCallback callback){
        RequestParams params= new RequestParams();
        // Only the action is sent here, so the request names no user.
        params.put("action","get_all_msg");
        HttpClient.getInstance().post("http://api.travel-app.example/message.php",params,callback);
    }

    public void getMessageRoute(ResponseCallback callback){
        RequestParams params= new RequestParams();
        // getMessageRoute and getMessageTeam send the same uid and differ only in the action name.
        params.put("action","get_msg_route");
        params.put("uid",AppConfig.currentUser.userID+"");
        HttpClient.getInstance().post("http://api.travel-app.example/message.php",params,callback);
    }

    public void getMessageTeam(ResponseCallback callback){
        RequestParams params= new RequestParams();
        params.put("action","get_msg_team");
        params.put("uid",AppConfig.currentUser.userID+"");
        HttpClient.getInstance().post("http://api.travel-app.example/message.php",params,callback);
    }
}
