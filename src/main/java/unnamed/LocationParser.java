/*
 * Reads location data out of JSON replies. A reverse-geocoding reply becomes a LocationModel with
 * coordinates, address, city, province and codes, and a status/info/key reply becomes an
 * ApiResult. Both methods are static and let JSONException reach the caller.
 */
package unnamed;

import com.veltelix.travel.model.LocationModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 定位的基本数据解析
 *
 */
public class LocationParser {
	/**
	 * 解析百度地图反解析地址信息
	 */
	public static LocationModel parseLocation(String jsonString)
			throws JSONException {
		LocationModel location = new LocationModel();
		JSONObject rootObj = new JSONObject(jsonString);
		Object statusCode = rootObj.opt("status");
		// 返回状态为ok，表示解析成功
		if ("OK".equals(statusCode)) {
			JSONObject resultObj = rootObj.optJSONObject("result");
			JSONObject locationObj = resultObj.optJSONObject("location");
			location.locLongitude = locationObj.optDouble("lng");
			location.locLatitude = locationObj.optDouble("lat");
			location.locAddrStr = resultObj.optString("formatted_address");
			JSONObject addrObj = resultObj.optJSONObject("addressComponent");
			location.locCity = addrObj.optString("city");
			location.locProvince = addrObj.optString("province");
			location.locBaiDuCityCode = resultObj.optInt("cityCode");
			// The code stored here is the provinceId of the row that matches the geocoder's city
			// code.
			location.locCityCode = ProvinceCityDao.findByBaiduCode(
					location.locBaiDuCityCode).provinceId;
		}
		return location;
	}

	public static ApiResult parseSimpleResult(String jsonString)
			throws JSONException {
		ApiResult result = new ApiResult();
		JSONObject jobj = new JSONObject(jsonString);
		// Only a status of exactly 1 counts as success; a missing status reads as 0.
		if (1 == jobj.optInt("status")) {
			result.success = true;
		} else {
			result.success = false;
		}
		result.info = jobj.optString("info");
		// message is given the same text as info.
		result.message = result.info;
		result.key = jobj.optString("key");
		return result;
	}

}
