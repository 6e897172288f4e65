/*
 * Builds the requests for jieban entries: listing, paging, searching, creating, replying to,
 * leaving and deleting them, plus one area lookup. Each method fills a fresh parameter set with an
 * action name and its arguments and posts it to a fixed endpoint. Results reach the caller's
 * callback, except in getForeignAreas, which handles its own reply. Paged calls send the page
 * number as p and the page size as per. Several methods read the logged-in user's ID or location
 * from AppConfig.currentUser, which must be set first.
 */
package unnamed;

import com.loopj.android.http.RequestParams;

public class JiebanApi {

    /**
     * Takes no callback: the reply goes to ForeignAreaCallback, which writes the returned cities
     * to the local city table, so the caller hears nothing back.
     */
    public void getForeignAreas() {
        RequestParams rp = new RequestParams();
        rp.put("action", "get_foreign");
        HttpClient.getInstance().post("http://api.travel-app.example/area.php",rp,new ForeignAreaCallback());
    }    

    /**
     * The names cross over: cityId is sent as get_city and target_cityId as target_city.
     */
    public void getUsersByCityId(int cityId,int target_cityId,int p, int pageSize,ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("action", "get_user_by_cityid");
        params.put("target_city",target_cityId+"");
        params.put("get_city",cityId+"");
        params.put("p", p+"");
        params.put("per", pageSize+"");
        HttpClient.getInstance().post("http://api.travel-app.example/jieban.php",params,callback);
    }

    public void getByCityId(int cityId,int currentPage, int pageSize,ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("action", "get_by_cityid");
        params.put("target_city",cityId+"");
        // The sending city is looked up from the current user's Baidu city code, and the lookup
        // result is used at once. This call therefore needs a stored city that matches that code.
        params.put("get_city",ProvinceCityDao.findByBaiduCode(AppConfig.currentUser.location.locBaiDuCityCode).cityId+"");
        params.put("p", currentPage+"");
        params.put("per", pageSize+"");
        HttpClient.getInstance().post("http://api.travel-app.example/jieban.php",params,callback);
    }

    public void getJiebanMore(int p, int pageSize,String dataType,ResponseCallback callback) {
        RequestParams params=new RequestParams();
        params.put("action","jieban_more");
        params.put("data_type",dataType);
        params.put("p", p + "");
        params.put("per", pageSize + "");
        HttpClient.getInstance().post("http://api.travel-app.example/jieban.php",params,callback);
    }

    public void getJieban(int p, int pageSize,ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("action", "get_jieban");
        params.put("p", p + "");
        params.put("per", pageSize + "");
        // The current city is sent as the user's locCityCode, unlike getByCityId, which maps the
        // Baidu code to a cityId.
        params.put("current_city",AppConfig.currentUser.location.locCityCode+"");
        HttpClient.getInstance().post("http://api.travel-app.example/jieban.php",params,callback);
    }

    public void getList(int cityId,String orderType,String dataType,int p, int pageSize,ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("cityid", cityId+"");
        params.put("action", "get_list");
        params.put("order_type", orderType);
        params.put("data_type", dataType);
        params.put("per", pageSize+"");
        params.put("p", p+"");
        // Latitude and longitude go as plain degrees here, not as the scaled micro-degree integers
        // that GroupApi sends.
        params.put("lat", AppConfig.currentUser.location.locLatitude+"");
        params.put("lng", AppConfig.currentUser.location.locLongitude+"");
        // The logged-in user's gender and current city code are sent with every list request.
        params.put("sex", AppConfig.currentUser.gender+"");
        params.put("current_city",AppConfig.currentUser.location.locCityCode+"");
        HttpClient.getInstance().post("http://api.travel-app.example/jieban.php",params,callback);
    }

    /**
     * The page size comes before the page number here, the reverse of getJieban and getJiebanMore.
     */
    public void getReplyUsers(long jid,int pageSize, int p,ResponseCallback callback) {
        RequestParams params=new RequestParams();
        params.put("action","get_reply_user");
        params.put("jid",jid+"");
        params.put("per",pageSize+"");
        params.put("p",p+"");
        HttpClient.getInstance().post("http://api.travel-app.example/jieban.php",params,callback);
    }

    public void getJiebanDetail(long jieban_id, ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("action", "get_jieban_detail");
        params.put("jid", jieban_id+"");
        // current_uid names the viewer, so the detail request is tied to the logged-in user.
        params.put("current_uid", AppConfig.currentUser.userID+"");
        HttpClient.getInstance().post("http://api.travel-app.example/jieban.php", params, callback);
    }

    public void searchByKeywordNew(String keyword, int pageSize, int p, ResponseCallback callback) {
        RequestParams rp = new RequestParams();
        rp.put("action", "search_jieban_by_keryword_new");
        // Appending an empty string turns a null keyword into the text null rather than leaving
        // the field out. The same holds for the fields in searchByKeyword.
        rp.put("keyword", keyword+"");
        rp.put("per", pageSize+"");
        rp.put("p", p+"");
        HttpClient.getInstance().post("http://api.travel-app.example/jieban.php", rp, callback);
    }

    public void searchByKeyword(String keyword, String fromKeyword, String startTime,int pageSize, int p, ResponseCallback callback) {
        RequestParams rp = new RequestParams();
        rp.put("action", "search_jieban_by_keryword");
        rp.put("keyword", keyword+"");
        rp.put("from_keyword", fromKeyword+"");
        rp.put("start_time", startTime+"");
        rp.put("per", pageSize+"");
        rp.put("p", p+"");
        HttpClient.getInstance().post("http://api.travel-app.example/jieban.php", rp, callback);
    }


    /**
     * Maps the trip's fields onto the server's names: targetCity becomes target_id, the trip's own
     * id becomes now_id, remark becomes desc and peopleCount becomes people_num. The uid always
     * comes from the logged-in user.
     */
    public void addJieban(CompanionTrip bean,ResponseCallback callback) {
        RequestParams rp = new RequestParams();
        rp.put("action", "add_jieban");
        rp.put("uid", AppConfig.currentUser.userID+"");
        rp.put("target_id", bean.targetCity+"");
        rp.put("now_id", bean.id+"");
        rp.put("target_time", bean.startTime+"");
        rp.put("desc", bean.remark);
        rp.put("days", bean.days+"");
        rp.put("sex", bean.gender +"");
        rp.put("people_num", bean.peopleCount+"");
        // The note field is sent twice, as title and as target_full.
        rp.put("title", bean.note);
        rp.put("target_full", bean.note);
        // endTime and the text fields are put as they are, with no string appending, unlike the
        // numeric fields above.
        rp.put("end_time",bean.endTime);
        rp.put("target_txt", bean.targetCityName);
        HttpClient.getInstance().post("http://api.travel-app.example/jieban.php", rp, callback);
    }


    public void getHotList(ResponseCallback callback) {
        RequestParams params = new RequestParams();
        // Sends only the action, with no user, city or paging fields.
        params.put("action", "get_hot_list");
        HttpClient.getInstance().post("http://api.travel-app.example/jieban.php", params, callback);
    }


    /**
     * The page number comes first here, and the uid is always the logged-in user's.
     */
    public void getReplyByUid(int p, int pageSize,ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("action", "get_replay_by_uid");
        params.put("p",p+"");
        params.put("uid", AppConfig.currentUser.userID +"");
        params.put("per", pageSize + "");
        HttpClient.getInstance().post("http://api.travel-app.example/jieban.php", params, callback);
    }

    public void replyJieban(long jProjectId,ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("action", "reply_jieban");
        params.put("jid",jProjectId+"");
        params.put("current_uid", AppConfig.currentUser.userID+"");
        HttpClient.getInstance().post("http://api.travel-app.example/jieban.php", params, callback);
    }

    public void getJiebanByUid(int p, int pageSize,ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("action", "get_jieban_by_uid");
        params.put("uid", AppConfig.currentUser.userID +"");
        params.put("per", pageSize + "");
        params.put("p", p + "");
        HttpClient.getInstance().post("http://api.travel-app.example/jieban.php", params, callback);
    }


    /**
     * Leaving and deleting both name the entry by jid and the acting user by uid, and differ only
     * in the action name.
     */
    public void exitJieban(long jieban_id, ResponseCallback callback) {
        RequestParams params=new RequestParams();
        params.put("action", "exit_jieban");
        params.put("jid", jieban_id+"");
        params.put("uid", AppConfig.currentUser.userID+"");
        HttpClient.getInstance().post("http://api.travel-app.example/jieban.php",params,callback);
    }

    public void deleteJieban(long jieban_id, ResponseCallback callback) {
        RequestParams params=new RequestParams();
        params.put("action", "delete_jieban");
        params.put("jid", jieban_id+"");
        params.put("uid", AppConfig.currentUser.userID+"");
        HttpClient.getInstance().post("http://api.travel-app.example/jieban.php",params,callback);
    }

}
