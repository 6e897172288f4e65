/*
 * Parses want JSON into WantModel objects with attached UserModel and LocationModel data, and a
 * status reply into ApiResult. A want's own coordinates stay as raw micro-degree ints and are
 * divided by 1e6 only for the distance call against AppConfig.currentUser's location, which must
 * be set. The list parsers walk a JSON array and read nested user JSON only when its text is
 * longer than four characters; the detail parser folds a data array into one model.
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

public class WantJsonParser
{
	/**
	 * Builds one want and its author; nickname and desc fall back to an empty string, and the
	 * author's coordinates are converted to degrees while the want's stay in micro-degrees.
	 */
	public WantModel parseWant(String str) throws JSONException
	{
		JSONObject json = new JSONObject(str);
		WantModel model = new WantModel();
		UserModel user = new UserModel();

		user.userID = json.optLong("uid");
		if (StringUtils.isEmpty(json.optString("nickname")))
		{
			user.account = "";
		} else
		{
			user.account = json.optString("nickname");
		}
		user.gender = json.optInt("sex");
		user.iconURL = "http://image.travelapp.example" + json.optString("icon");
		String posts = json.optString("now_position");
		// A missing now_position gives an empty string, which JSONObject rejects with
		// JSONException.
		JSONObject jsonPost = new JSONObject(posts);
		user.lastLoginTime = jsonPost.optString("last_time");
		LocationModel loc = new LocationModel();
		loc.locCityCode = jsonPost.optInt("city");
		loc.locLatitude = jsonPost.optInt("lat") / 1e6;
		loc.locLongitude = jsonPost.optInt("lng") / 1e6;
		user.location = loc;

		model.user = user;
		// City code 0 gets a fixed placeholder; an unresolved non-zero code leaves wantCity as the
		// model sets it.
		if (loc.locCityCode != 0)
		{
			CityInfo city = ProvinceCityDao.findByPcId(model.user.location.locCityCode);
			if (city != null && StringUtils.isNotEmpty(city.cityName))
			{
				model.wantCity = ProvinceCityDao.findByPcId(model.user.location.locCityCode).cityName;
			}
		} else
		{
			model.wantCity = "未知";
		}
		model.code = json.optInt("want_id");
		model.name = json.optString("wants");
		model.latitude = json.optInt("lat");
		model.longitude = json.optInt("lng");
		model.publishTime = json.optString("date");
		if (StringUtils.isEmpty(json.optString("desc")))
		{
			model.describe = "";
		} else
		{
			model.describe = json.optString("desc");
		}
		// Example: lat 31230400 and lng 121473700 are passed as 31.2304 and 121.4737 degrees.
		model.distance = GeoUtil.distanceMeters(AppConfig.currentUser.location.locLatitude, AppConfig.currentUser.location.locLongitude, model.latitude / 1e6, model.longitude / 1e6);
		// Only a value of exactly 1 sets isFriend or, below, isResponsed; anything else, including
		// a missing key, gives false.
		if (1 == json.optInt("is_friend"))
		{
			model.isFriend = true;
		} else
		{
			model.isFriend = false;
		}
		if (1 == json.optInt("is_reply"))
		{
			model.isResponsed = true;
		} else
		{
			model.isResponsed = false;
		}
		return model;
	}

	/**
	 * Per entry, date is Unix seconds formatted as yyyy-MM-dd, and the entry's uid is replaced by
	 * the nested user's uid when user text is present.
	 */
	public List parseWantList(String str) throws JSONException
	{
		List result = new ArrayList();
		JSONArray array = new JSONArray(str);
		for (int i = 0; i < array.length(); i++)
		{
			JSONObject json = (JSONObject) array.opt(i);
			WantModel want = new WantModel();
			UserModel wantUser = new UserModel();

			wantUser.userID = json.optLong("uid");
			want.code = json.optInt("want_id");
			want.latitude = json.optInt("lat");
			want.longitude = json.optInt("lng");
			// A missing or non-numeric date makes Long.parseLong throw NumberFormatException,
			// which is not a JSONException and stops the whole list.
			want.publishTime = DateUtil.formatDate(Long.parseLong(json.optString("date")) * 1000, "yyyy-MM-dd");
			want.describe = json.optString("desc");
			want.name = json.optString("wants");
			want.distance = GeoUtil.distanceMeters(AppConfig.currentUser.location.locLatitude, AppConfig.currentUser.location.locLongitude, want.latitude / 1e6, want.longitude / 1e6);
			// the user field may be missing or the literal "null"
			String suser = json.optString("user");
			// The length test also rejects any other text of four or fewer characters, such as
			// "{}".
			if (StringUtils.isNotEmpty(suser) && suser.length() > "null".length())
			{
				JSONObject juser = new JSONObject(suser);
				wantUser.userID = juser.optLong("uid");
				wantUser.account = juser.optString("nickname");
				wantUser.gender = juser.optInt("sex");
				wantUser.iconURL = "http://image.travelapp.example" + juser.optString("icon");
				wantUser.auth_type = juser.optInt("auth_type");
			}
			want.user = wantUser;
			result.add(want);
		}
		return result;
	}

	/**
	 * status 1 means success; anything else, including a missing status, is failure, and message
	 * mirrors info.
	 */
	public ApiResult parseStatus(String str) throws JSONException
	{
		ApiResult result = new ApiResult();
		JSONObject json = new JSONObject(str);
		if (1 == json.optInt("status"))
		{
			result.success = true;
		} else
		{
			result.success = false;
		}
		result.info = json.optString("info");
		result.message = result.info;
		result.key = json.optString("key");
		return result;
	}

	/**
	 * Fills the model only when status is 1 and data is non-empty, otherwise returns a blank
	 * WantModel rather than null; inside, date, desc, wants and display are required, so a missing
	 * one throws JSONException.
	 */
	public WantModel parseWantDetail(String str) throws JSONException
	{
		WantModel want = new WantModel();
		JSONObject jObject = new JSONObject(str);
		if (jObject.optInt("status") == 1)
		{
			String strWants = jObject.optString("data");
			if (StringUtils.isNotEmpty(strWants))
			{
				JSONArray jaObject = new JSONArray(strWants);
				if (jaObject != null)
				{
					// each entry overwrites the previous one, so the last entry wins
					for (int k = 0; k < jaObject.length(); k++)
					{
						JSONObject json = (JSONObject) jaObject.opt(k);
						want.code = json.optInt("want_id");
						want.latitude = json.optInt("lat");
						want.longitude = json.optInt("lng");
						want.publishTime = json.getString("date");
						want.describe = json.getString("desc");
						want.name = json.getString("wants");

						if (1 == json.getInt("display"))
						{
							want.isShow = true;
						} else
						{
							want.isShow = false;
						}
					}
				}
			}
		}
		return want;
	}
	
	/**
	 * Applies the same per-entry rules as parseWantList, including the date conversion and the
	 * user-text length test.
	 */
	public List parseWantListWithUser(String str) throws JSONException
	{
		List result = new ArrayList();
		JSONArray array = new JSONArray(str);
		for (int i = 0; i < array.length(); i++)
		{
			JSONObject json = (JSONObject) array.opt(i);
			WantModel want = new WantModel();
			UserModel wantUser = new UserModel();

			wantUser.userID = json.optLong("uid");
			want.code = json.optInt("want_id");
			want.latitude = json.optInt("lat");
			want.longitude = json.optInt("lng");
			want.publishTime = DateUtil.formatDate(Long.parseLong(json.optString("date")) * 1000, "yyyy-MM-dd");
			want.describe = json.optString("desc");
			want.name = json.optString("wants");
			want.distance = GeoUtil.distanceMeters(AppConfig.currentUser.location.locLatitude, AppConfig.currentUser.location.locLongitude, want.latitude / 1e6, want.longitude / 1e6);
			// the user field may be missing or the literal "null"
			String suser = json.optString("user");
			if (StringUtils.isNotEmpty(suser) && suser.length() > "null".length())
			{
				JSONObject juser = new JSONObject(suser);
				wantUser.userID = juser.optLong("uid");
				wantUser.account = juser.optString("nickname");
				wantUser.gender = juser.optInt("sex");
				wantUser.iconURL = "http://image.travelapp.example" + juser.optString("icon");
				wantUser.auth_type = juser.optInt("auth_type");
			}
			want.user = wantUser;
			result.add(want);
		}
		return result;
	}
	
	/**
	 * Lighter list parse: date stays as the raw string, want_id and desc are not read, and user
	 * details come from userinfo with no uid override.
	 */
	public List parseNearbyWantList(String str) throws JSONException
	{
		List result = new ArrayList();
		JSONArray array = new JSONArray(str);
		for (int i = 0; i < array.length(); i++)
		{
			JSONObject json = (JSONObject) array.opt(i);
			WantModel want = new WantModel();
			UserModel wantUser = new UserModel();

			wantUser.userID = json.optLong("uid");
			want.latitude = json.optInt("lat");
			want.longitude = json.optInt("lng");
			want.publishTime = json.optString("date");
			want.name = json.optString("wants");
			// Distance is a fixed value rather than computed, so currentUser's location is not
			// read here.
			want.distance = 10001;
			String userInfoJson = json.optString("userinfo");
			if (StringUtils.isNotEmpty(userInfoJson) && userInfoJson.length() > "null".length())
			{
				JSONObject juser = new JSONObject(userInfoJson);
				wantUser.account = juser.optString("nickname");
				wantUser.gender = juser.optInt("sex");
				wantUser.iconURL = "http://image.travelapp.example" + juser.optString("icon");
			}
			
			want.user = wantUser;
			result.add(want);
		}
		return result;
	}
}
