/*
 * Builds a UserCardModel from one user-card JSON object, attaching a location, a want and a
 * companion trip that it creates alongside, plus a photo list. City codes become names through
 * ProvinceCityDao, and distance is measured from AppConfig.currentUser's location, which must be
 * set.
 */
package unnamed;

import com.veltelix.travel.model.LocationModel;
import com.veltelix.travel.model.PhotoModel;
import com.veltelix.travel.model.UserCardModel;
import com.veltelix.travel.model.WantModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserCardJsonParser
{
	public UserCardModel parseUserCard(String str) throws JSONException
	{
		UserCardModel item = new UserCardModel();
		LocationModel locModel = new LocationModel();
		WantModel wantModel = new WantModel();
		CompanionTrip tc = new CompanionTrip();
		List listPhoto = new ArrayList();
		JSONObject json = new JSONObject(str);
		// uid is the one required key: getLong throws JSONException when it is missing, while
		// every other field here falls back through an opt call.
		item.uid = json.getLong("uid");
		item.nickname = json.optString("nickname");
		item.icon = "http://image.travelapp.example" + json.optString("icon");
		item.sex = json.optInt("sex");
		item.auth_type = json.optInt("auth_type");
		item.auth_desc = json.optString("auth_desc");
		item.auth_url = json.optString("url");
		item.email = json.optString("email");
		item.phone = json.optString("phone");
		item.qq = json.optString("qq");
		item.hotel_name = json.optString("hotel_name");
		locModel.locLatitude = json.optInt("lat") / 1e6;
		locModel.locLongitude = json.optInt("lng") / 1e6;
		locModel.locCityCode = json.optInt("city");
		// Code 0 gets a fixed placeholder name; a non-zero code with no named city leaves locCity
		// as LocationModel sets it.
		if (locModel.locCityCode != 0)
		{
			CityInfo city = ProvinceCityDao.findByPcId(locModel.locCityCode);
			if (city != null && StringUtils.isNotEmpty(city.cityName))
			{
				locModel.locCity = ProvinceCityDao.findByPcId(locModel.locCityCode).cityName;
			}
		} else
		{
			locModel.locCity = "未知";
		}
		// The distance is stored on the want model rather than the location.
		wantModel.distance = GeoUtil.distanceMeters(AppConfig.currentUser.location.locLatitude, AppConfig.currentUser.location.locLongitude, locModel.locLatitude, locModel.locLongitude);
		item.location = locModel;
		wantModel.name = json.optString("wants");
		wantModel.describe = json.optString("desc");
		item.userWant = wantModel;
		tc.targetCity = json.optInt("target_city");
		tc.partnerId = json.optLong("jid");
		// Unlike the location branch, a zero target city gets no placeholder name.
		if (tc.targetCity != 0)
		{
			CityInfo city = ProvinceCityDao.findByPcId(tc.targetCity);
			if (city != null && StringUtils.isNotEmpty(city.cityName))
			{
				tc.targetCityName = ProvinceCityDao.findByPcId(tc.targetCity).cityName;
			}
		}
		item.tongxing = tc;
		String photosJson = json.optString("photo");
		// photo must hold JSON array text; a missing key yields an empty string, which JSONArray
		// rejects with JSONException.
		JSONArray array = new JSONArray(photosJson);
		for (int i = 0; i < array.length(); i++)
		{
			JSONObject photoJson = (JSONObject) array.opt(i);
			PhotoModel pm = new PhotoModel();
			pm.photoID = photoJson.optLong("id");
			pm.thumbImage = photoJson.optString("min_picture");
			listPhoto.add(pm);
		}
		item.photoList = listPhoto;
		return item;
	}
}
