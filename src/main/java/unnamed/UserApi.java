/*
 * Posts user and friend requests to the server's user and friends endpoints through the shared
 * HttpClient. Each request names its action and returns the reply through the caller's callback.
 * The two static searches need only their arguments. The instance methods also send the signed-in
 * user's id from AppConfig.currentUser, and paged lists send page and per as "p" and "per".
 */
package unnamed;

import com.loopj.android.http.RequestParams;

/**
 * 搜索添加好友中需要访问的搜没接口
 *
 */
public class UserApi {

    /**
     * 通过uid搜索好友
     *
     * @param uid 用户的uid
     * @param callback
     */
    public static void searchByUid(long uid, ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("action", "search_by_uid");
        params.put("uid", uid + "");
        params.put("want", "1");
        HttpClient.getInstance().post("http://api.tripserver.example/user.php", params, callback);
    }

    /**
     * 通过姓名查找用户
     */
    public static void searchOneUserByName(String name, ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("action", "search_oneuser_by_name");
        params.put("nickname", name);
        HttpClient.getInstance().post("http://api.tripserver.example/user.php", params, callback);
    }


    /**
     * 获取用户的好友列表
     *
     */
    public void getFriends(int page, int per, ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("action", "get_friend");
        // The friend list is always the current user's; this method cannot ask for another uid.
        params.put("uid", AppConfig.currentUser.userID + "");
        params.put("p", page + "");
        params.put("per", per + "");
        HttpClient.getInstance().post("http://api.tripserver.example/friends.php", params, callback);
    }

    /**
     * 通过用户名查询用户
     *
     * @param nickname
     */
    public void searchByName(String nickname, int page, int per, ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("action", "search_by_name");
        params.put("nickname", nickname);
        params.put("p", page + "");
        params.put("per", per + "");
        HttpClient.getInstance().post("http://api.tripserver.example/user.php", params, callback);
    }

    /**
     * 删除好友
     *
     * @param friendID 好友id
     * @param callback
     */
    public void deleteFriend(long friendID, ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("action", "del_friend");
        // The friend to remove goes in f_uid, and the owner of the list goes in uid.
        params.put("f_uid", friendID + "");
        params.put("uid", AppConfig.currentUser.userID + "");
        HttpClient.getInstance().post("http://api.tripserver.example/friends.php", params, callback);
    }

    /**
     * 查找手机通讯录中的在此app中的好友
     *
     * @param addresses 手机通讯录中 的全部号码
     * @param callback  回调函数
     */
    public void checkPhoneAddressList(String addresses, ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("action", "check_phone_address_list");
        // All the numbers travel in one string field, in whatever format the caller built.
        params.put("address", addresses + "");
        params.put("uid", AppConfig.currentUser.userID + "");
        HttpClient.getInstance().post("http://api.tripserver.example/user.php", params, callback);
    }

    /**
     * 添加好友
     *
     * @param contactID
     * @param callback
     */
    public void addFriend(long contactID, ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("action", "add_firend");
        // The new friend goes in friend_uid, and the requesting user goes in uid.
        params.put("friend_uid", contactID + "");
        params.put("uid", AppConfig.currentUser.userID + "");
        HttpClient.getInstance().post("http://api.tripserver.example/friends.php", params, callback);
    }
}
