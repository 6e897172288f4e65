/*
 * Parses team JSON strings: a single team keeps only its id, a team list gets host id, name and
 * member count, and a member list gets admin flag, location, profile fields and distance from
 * AppConfig.currentUser. Each method builds its JSONObject or JSONArray from the string and lets
 * JSONException propagate.
 */
package unnamed;

import com.veltelix.travel.model.LocationModel;
import com.veltelix.travel.model.TeamModel;
import com.veltelix.travel.model.TeamUserModel;
import com.veltelix.travel.model.UserModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeamJsonParser
{
	/**
	 * Only id is read; the rest of TeamModel stays as its constructor leaves it.
	 */
	public TeamModel parseTeam(String str) throws JSONException
	{
		JSONObject json = new JSONObject(str);
		TeamModel item = new TeamModel();
		item.id = json.optLong("id");
		return item;
	}

	public List parseTeamList(String str) throws JSONException
	{
		List result = new ArrayList();
		JSONArray array = new JSONArray(str);
		for (int i = 0; i < array.length(); i++)
		{
			JSONObject json = (JSONObject) array.opt(i);
			TeamModel item = new TeamModel();
			UserModel createUser = new UserModel();
			createUser.userID = json.optLong("host_uid");
			item.createUser = createUser;
			item.id = json.optLong("group_id");
			item.name = json.optString("group_name");
			item.memberNum = json.optInt("member_num");
			result.add(item);
		}
		return result;
	}

	public List parseTeamUsers(String str) throws JSONException
	{
		List result = new ArrayList();
		JSONArray array = new JSONArray(str);
		for (int i = 0; i < array.length(); i++)
		{
			JSONObject json = (JSONObject) array.opt(i);
			TeamUserModel item = new TeamUserModel();
			item.atTeamID = json.optLong("group_id");
			item.userID = json.optLong("uid");
			// Only is_admin equal to 1 sets true; a missing key reads as 0.
			if (json.optInt("is_admin") == 1)
			{
				item.isAdmin = true;
			} else
			{
				item.isAdmin = false;
			}
			// coordinates arrive as millionths of a degree
			LocationModel locItem = new LocationModel();
			locItem.locLatitude = json.optInt("lat") / 1e6;
			locItem.locLongitude = json.optInt("lng") / 1e6;
			item.location = locItem;
			item.lastLoginTime = json.optString("last_action");
			item.account = json.optString("nickname");
			item.gender = json.optInt("sex");
			item.iconURL = "http://image.travelapp.example" + json.optString("icon");
			// regtime holds Unix seconds as text and is scaled to milliseconds before formatting;
			// a missing or non-numeric value makes Long.parseLong throw NumberFormatException and
			// ends the whole parse.
			item.registerTime = DateUtil.formatDate(Long.parseLong(json.optString("regtime")) * 1000, "yyyy-MM-dd");
			item.phoneNum = json.optString("phone");
			// AppConfig.currentUser and its location must be set before this parse runs.
			item.distance = GeoUtil.distanceMeters(AppConfig.currentUser.location.locLatitude, AppConfig.currentUser.location.locLongitude, item.location.locLatitude, item.location.locLongitude);
			result.add(item);
		}
		return result;
	}
}
