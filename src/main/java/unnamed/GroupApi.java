/*
 * Builds the group requests. Each method puts an action name and its IDs into a fresh parameter
 * set and posts it to the group endpoint, leaving the reply to the caller's callback. Methods that
 * act for the logged-in user read its ID, and sometimes its location, from AppConfig.currentUser,
 * so that user must be set before they are called.
 */
package unnamed;

import com.loopj.android.http.RequestParams;

import com.veltelix.travel.model.UserModel;

public class GroupApi {

    /**
     * The uid sent is the member to remove, not the logged-in user, so the caller chooses whose
     * membership goes.
     */
    public void deleteMember(long deleteTarget, long groupId, ResponseCallback callback) {
        RequestParams params=new RequestParams();
        params.put("action","del_member");
        params.put("uid",deleteTarget+"");
        params.put("group_id", groupId+"");
        HttpClient.getInstance().post("http://api.travel-app.example/group.php",params,callback);
    }

    public void deleteGroup(long groupId, ResponseCallback callback) {
        RequestParams params=new RequestParams();
        params.put("action","del_group");
        params.put("uid", AppConfig.currentUser.userID +"");
        params.put("group_id", groupId+"");
        HttpClient.getInstance().post("http://api.travel-app.example/group.php",params,callback);
    }

    public void addMember(UserModel member, long groupId, ResponseCallback callback) {
        RequestParams params=new RequestParams();
        params.put("action","add_member");
        params.put("uid",member.userID+"");
        params.put("group_id", groupId+"");
        // Coordinates go as integer micro-degrees: the degrees are scaled by a million and
        // truncated toward zero, so 39.9 becomes 39900000 and -122.4194 becomes -122419400. Values
        // up to 180 degrees stay well inside int range.
        params.put("lat", ((int) (member.location.locLatitude *1e6))+"");
        params.put("lng",((int) (member.location.locLongitude *1e6))+"");
        HttpClient.getInstance().post("http://api.travel-app.example/group.php",params,callback);
    }


    public void addGroup(String groupName, ResponseCallback callback) {
        RequestParams params=new RequestParams();
        params.put("action","add_group");
        params.put("uid",AppConfig.currentUser.userID+"");
        params.put("group_name",groupName);
        // The new group's position is the logged-in user's own location, scaled and truncated the
        // same way as in addMember.
        params.put("lat", ((int) (AppConfig.currentUser.location.locLatitude *1e6))+"");
        params.put("lng", ((int) (AppConfig.currentUser.location.locLongitude *1e6))+"");
        HttpClient.getInstance().post("http://api.travel-app.example/group.php",params,callback);
    }


    public void getUserGroups(ResponseCallback callback) {
        RequestParams params=new RequestParams();
        params.put("action","get_user_group");
        params.put("uid", AppConfig.currentUser.userID +"");
        HttpClient.getInstance().post("http://api.travel-app.example/group.php",params,callback);
    }

    public void exitGroup(long groupId, ResponseCallback callback) {
        RequestParams params=new RequestParams();
        params.put("action","exit_group");
        params.put("uid", AppConfig.currentUser.userID +"");
        params.put("group_id", groupId+"");
        HttpClient.getInstance().post("http://api.travel-app.example/group.php",params,callback);
    }

    /**
     * Only the group ID is sent here, with no user ID.
     */
    public void showGroup(long groupId, ResponseCallback callback) {
        RequestParams params=new RequestParams();
        params.put("action","show_group");
        params.put("group_id", groupId+"");
        HttpClient.getInstance().post("http://api.travel-app.example/group.php",params,callback);
    }
}
