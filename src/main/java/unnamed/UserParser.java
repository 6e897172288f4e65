/*
 * Turns user-related JSON into models: a single user with a want, a brief single user, plain and
 * want-bearing user lists, and the phone-contact list matched against registered accounts. Every
 * method lets JSONException reach the caller. Icon paths are joined to a fixed image host, and the
 * two single-user methods return null for empty input instead of parsing it.
 */
package unnamed;

import com.veltelix.travel.model.LocationModel;
import com.veltelix.travel.model.UserModel;
import com.veltelix.travel.model.WantModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户信息解析
 */
public class UserParser {

	/**
	 * 解析用户信息（含愿望），字符串为空时返回 null
	 */
	public UserModel parseUser(String jsonString) throws JSONException {
		UserModel user = new UserModel();
		if (StringUtils.isNotEmpty(jsonString)) {
			JSONObject jobj = new JSONObject(jsonString);
			user.userID = jobj.optLong("uid");
			user.account = jobj.optString("nickname");
			user.gender = jobj.optInt("sex");
			// The relative icon path is appended to a fixed image host.
			user.iconURL = "http://image.example" + jobj.optString("icon");
			user.phoneNum = jobj.optString("phone");
			WantModel want = new WantModel();
			String wantStr = jobj.optString("wants");
			// The wants field is JSON text inside a string; when it is empty, the user keeps a
			// blank WantModel.
			if (StringUtils.isNotEmpty(wantStr)) {
				JSONArray wants = new JSONArray(wantStr);
				if (wants != null) {
					for (int i = 0; i < wants.length(); i++) {
						// Each entry overwrites the same WantModel, so it ends up with the last
						// entry's values.
						JSONObject jwantObj = (JSONObject) wants.opt(i);
						want.code = jwantObj.optInt("want_id");
						want.latitude = jwantObj.optInt("lat");
						want.longitude = jwantObj.optInt("lng");
						// date must be a numeric string of seconds; it is scaled to milliseconds
						// before formatting, so 1400000000 becomes 1400000000000. An empty or
						// non-numeric value makes Long.parseLong throw NumberFormatException,
						// which is not a JSONException.
						want.publishTime = DateUtil.formatDate(Long
								.parseLong(jwantObj.optString("date")) * 1000L,
								"yyyy-MM-dd HH:mm:ss");
						// getString and getInt throw JSONException when desc, wants or display is
						// missing.
						want.describe = jwantObj.getString("desc");
						want.name = jwantObj.getString("wants");
						int isShow = jwantObj.getInt("display");
						if (1 == isShow) {
							want.isShow = true;
						} else {
							want.isShow = false;
						}
					}
				}
			}
			user.want = want;
		} else {
			// Empty input yields null, so callers must check the result before using it.
			user = null;
		}

		return user;
	}

	/**
	 * 解析用户列表
	 */
	public List<UserModel> parseUserList(String jsonString)
			throws JSONException {
		List<UserModel> users = new ArrayList<UserModel>();
		JSONArray memberArray = new JSONArray(jsonString);
		for (int i = 0; i < memberArray.length(); i++) {
			JSONObject jobj = (JSONObject) memberArray.opt(i);
			UserModel user = new UserModel();
			// Missing keys fall back to 0 or empty text; wants and location are not read here.
			user.userID = jobj.optLong("uid");
			user.account = jobj.optString("nickname");
			user.gender = jobj.optInt("sex");
			user.iconURL = "http://image.example" + jobj.optString("icon");
			user.phoneNum = jobj.optString("phone");
			users.add(user);
		}
		return users;
	}

	/**
	 * 解析用户基本信息，字符串为空时返回 null
	 */
	public UserModel parseUserBrief(String jsonString) throws JSONException {
		UserModel user = new UserModel();
		if (StringUtils.isNotEmpty(jsonString)) {
			// Reads the same fields as one entry of parseUserList and skips wants.
			JSONObject jobj = new JSONObject(jsonString);
			user.userID = jobj.optLong("uid");
			user.account = jobj.optString("nickname");
			user.gender = jobj.optInt("sex");
			user.iconURL = "http://image.example" + jobj.optString("icon");
			user.phoneNum = jobj.optString("phone");
		} else {
			user = null;
		}
		return user;
	}

	/**
	 * 解析服务器通信录列表
	 */
	public List<PhoneContact> parseFriendList(String jsonString)
			throws JSONException {
		List<PhoneContact> users = new ArrayList<PhoneContact>();
		JSONArray frendArray = new JSONArray(jsonString);
		for (int i = 0; i < frendArray.length(); i++) {
			JSONObject jobj = (JSONObject) frendArray.opt(i);
			PhoneContact user = new PhoneContact();
			user.nickname = jobj.optString("nickname");
			user.id = jobj.optLong("uid");
			// The key is read exactly as spelled by the server; any value other than 1, including
			// a missing one, means not a friend.
			int isFriend = jobj.optInt("is_firend");
			if (1 == isFriend) {
				user.isFriend = true;
			} else {
				user.isFriend = false;
			}
			int isReg = jobj.optInt("is_reg");
			// Only 1 marks the contact as having an account; 0 or a missing key means
			// unregistered.
			if (1 == isReg) {
				user.isRegistered = true;
			} else {
				user.isRegistered = false;
			}
			user.contactName = jobj.optString("phone_name");
			user.phone = jobj.optString("phone");
			users.add(user);
		}
		return users;
	}

	/**
	 * 解析用户列表（含愿望与地理位置信息）
	 */
	public List<UserModel> parseUserListWithWants(String jsonString)
			throws JSONException {
		List<UserModel> users = new ArrayList<UserModel>();
		JSONArray memberArray = new JSONArray(jsonString);
		for (int i = 0; i < memberArray.length(); i++) {
			JSONObject jobj = (JSONObject) memberArray.opt(i);
			UserModel user = new UserModel();
			user.userID = jobj.optLong("uid");
			user.account = jobj.optString("nickname");
			user.gender = jobj.optInt("sex");
			user.iconURL = "http://image.example" + jobj.optString("icon");
			user.phoneNum = jobj.optString("phone");
			String wantStr = jobj.optString("wants");
			WantModel want = new WantModel();
			if (StringUtils.isNotEmpty(wantStr)) {
				JSONArray wants = new JSONArray(wantStr);
				if (wants != null) {
					for (int j = 0; j < wants.length(); j++) {
						JSONObject jwantObj = (JSONObject) wants.opt(j);
						want.code = jwantObj.optInt("want_id");
						want.latitude = jwantObj.optInt("lat");
						want.longitude = jwantObj.optInt("lng");
						want.describe = jwantObj.optString("desc");
						// Here date is kept as raw text rather than formatted as in parseUser, and
						// missing fields fall back to defaults instead of throwing.
						want.publishTime = jwantObj.optString("date");
						want.name = jwantObj.optString("wants");
						int isShow = jwantObj.optInt("display");
						if (1 == isShow) {
							want.isShow = true;
						} else {
							want.isShow = false;
						}
					}
				}
			}
			user.want = want;
			String positionStr = jobj.optString("position");
			LocationModel location = new LocationModel();
			if (StringUtils.isNotEmpty(positionStr)) {
				JSONObject jposition = new JSONObject(positionStr);
				// Position values are integers scaled by one million, so 121473700 becomes
				// 121.4737; a missing key gives 0.
				location.locLatitude = jposition.optInt("lat") / 1e6;
				location.locLongitude = jposition.optInt("lng") / 1e6;
				location.locCityCode = jposition.optInt("city");
			}
			// A user without a position still gets a LocationModel with default coordinates.
			user.location = location;
			users.add(user);
		}
		return users;
	}

}
