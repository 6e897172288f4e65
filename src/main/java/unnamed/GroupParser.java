/*
 * Turns server JSON for chat rooms into GroupModel objects: a member array becomes one group with
 * its users, its admin and each user's distance from the signed-in user, a room array becomes a
 * list of ids and names, and a status object becomes a boolean. parseGroupDetail, parseGroupList
 * and isStatusOk let JSONException reach the caller, while parseJoinedGroups catches it and
 * returns the groups read so far. parseGroupDetail and parseJoinedGroups read
 * AppConfig.currentUser, so it must be set before either runs.
 */
package unnamed;

import com.veltelix.travel.model.GroupModel;
import com.veltelix.travel.model.LocationModel;
import com.veltelix.travel.model.UserModel;
import com.veltelix.travel.model.WantModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 房间信息解析
 */
public class GroupParser {

	/**
	 * 解析组群详细信息
	 */
	public GroupModel parseGroupDetail(String jsonString)
			throws JSONException {
		GroupModel group = new GroupModel();
		List<UserModel> users = new ArrayList<UserModel>();
		JSONArray groupArray = new JSONArray(jsonString);
		for (int i = 0; i < groupArray.length(); i++) {
			JSONObject jobj = (JSONObject) groupArray.opt(i);
			// Every element repeats the room id, and each pass overwrites it, so the last
			// element's value stays; an empty array leaves the id unset and the user list empty.
			group.groupID = jobj.optLong("roomid");
			UserModel user = new UserModel();
			user.userID = jobj.optLong("uid");
			user.account = jobj.optString("username");
			// The server sends a relative icon path, which is appended to a fixed image host.
			user.iconURL = "http://image.example" + jobj.optString("icon");
			user.gender = jobj.optInt("sex");
			WantModel want = new WantModel();
			want.code = jobj.optInt("want_id");
			want.name = jobj.optString("wants");
			LocationModel location = new LocationModel();
			// Coordinates arrive scaled by one million, so 39915000 becomes 39.915 degrees; a
			// missing key gives NaN from optDouble.
			location.locLatitude = jobj.optDouble("lat") / 1e6;
			location.locLongitude = jobj.optDouble("lng") / 1e6;
			// Needs AppConfig.currentUser and its location to be set; the result is the distance
			// in meters from that user to this member.
			want.distance = GeoUtil.distanceMeters(
					AppConfig.currentUser.location.locLatitude,
					AppConfig.currentUser.location.locLongitude,
					location.locLatitude, location.locLongitude);
			user.want = want;
			user.location = location;
			int isAdmin = jobj.optInt("is_admin");
			// If several members are flagged, the last one flagged becomes the admin.
			if (1 == isAdmin) {
				group.admin = user;
			}
			users.add(user);
		}
		group.umList = users;
		return group;
	}

	/**
	 * 解析组群列表
	 */
	public List<GroupModel> parseGroupList(String jsonString) throws JSONException {
		List<GroupModel> groups = new ArrayList<GroupModel>();
		JSONArray groupArray = new JSONArray(jsonString);
		for (int i = 0; i < groupArray.length(); i++) {
			JSONObject jobj = (JSONObject) groupArray.opt(i);
			GroupModel group = new GroupModel();
			group.groupID = jobj.optLong("roomid");
			group.groupName = jobj.optString("room_name");
			groups.add(group);
		}
		return groups;
	}

	/**
	 * 解析状态信息
	 * 
	 * @return 为1是，表示状态成功
	 */
	public boolean isStatusOk(String jsonString) throws JSONException {
		JSONObject statusObj = new JSONObject(jsonString);
		// A missing status reads as 0, so it counts as failure.
		boolean isStatusOk = (1 == statusObj.optInt("status"));
		return isStatusOk;
	}
	
	/**
	 * 解析组群列表
	 */
	public List<GroupModel> parseJoinedGroups(String jsonString) {
		List<GroupModel> groups = new ArrayList<GroupModel>();
		try {
			JSONArray groupArray = new JSONArray(jsonString);
			for (int i = 0; i < groupArray.length(); i++) {
				JSONObject jobj = (JSONObject) groupArray.opt(i);
				GroupModel group = new GroupModel();
				group.groupID = jobj.optLong("roomid");
				group.groupName = jobj.optString("room_name");
				group.createTime = jobj.optLong("dateline");
				// A joined room gets a member list holding only a stub user carrying the current
				// user's id.
				int isJoined = jobj.optInt("is_joined");
				if (isJoined==1) {
					List<UserModel> ums = new ArrayList<UserModel>();
					UserModel um = new UserModel();
					um.userID = AppConfig.currentUser.userID;
					ums.add(um);
					group.umList = ums;
				}
				groups.add(group) ;
			}
		} catch (JSONException e) {
			// On malformed JSON, the groups parsed before the failure are still returned.
			e.printStackTrace();
		}
		return groups;
	}

}
