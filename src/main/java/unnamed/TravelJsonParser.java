/*
 * Converts server JSON for companion trips, route indexes, city route counts and city lists into
 * models such as CompanionTrip, CityRouteModel, RouteIndexDataModel and CityInfo. Each call builds
 * fresh objects; the only shared path is the city lookup through ProvinceCityDao, used by
 * cityNameOf and parseJiebanListWithCityLookup. Most methods let JSONException reach the caller.
 * parseRouteIndex, parseJiebanListWithLocation and parseCityInfoList instead print it and return
 * what was built so far. A recurring rule picks a trip's display note from place, falling back to
 * title.
 */
package unnamed;

import com.veltelix.travel.model.CityRouteModel;
import com.veltelix.travel.model.LocationModel;
import com.veltelix.travel.model.RouteIndexDataModel;
import com.veltelix.travel.model.UserModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TravelJsonParser {	
	/**
	 * Each array element must be a JSON object, since getJSONObject throws JSONException
	 * otherwise, and then the whole call fails instead of skipping that element.
	 */
	public List parseJiebanList(String requestJson) throws JSONException {
		List<CompanionTrip> companionTripList = new ArrayList<CompanionTrip>();
		JSONArray jsonArray = new JSONArray(requestJson);
		for(int i = 0; i < jsonArray.length();i++){
		JSONObject jsonObj = jsonArray.getJSONObject(i);
		CompanionTrip trip = new CompanionTrip();
		UserModel userInfo = new UserModel();
		trip.partnerId = jsonObj.optLong("jid");
		// place wins when non-empty; otherwise title is used, which is an empty string if that key
		// is absent too.
		if(StringUtils.isNotEmpty(jsonObj.optString("place"))){
			trip.note = jsonObj.optString("place");
		}else{
			trip.note = jsonObj.optString("title");
		}
		trip.joinedCount = jsonObj.optInt("reply_num");
		trip.startTime = jsonObj.optString("pre_time");//获得出发时间
		trip.endTime = jsonObj.optString("end_time");//获得结束时间
		userInfo.userID = jsonObj.optLong("uid");
		userInfo.account = jsonObj.optString("nickname");
		// The icon arrives as a path and is appended to the image host; with no icon the URL is
		// just the host.
		userInfo.iconURL = "http://image.companion.example"+jsonObj.optString("icon");
		userInfo.gender = jsonObj.optInt("sex");
		trip.user = userInfo;
		companionTripList.add(trip);
		}
		return companionTripList;	
	}
	
	/**
	 * 解析出发城市和目的城市列表
	 * @param responseJson
	 * @return
	 */
	public ListPair parseRouteIndex(String responseJson) {
		// primary holds the departure cities from the from key and secondary the destination
		// cities from the to key; a missing or empty key leaves its field unset.
		ListPair results=new ListPair();
		JSONObject originObj;
		try {
			originObj = new JSONObject(responseJson);
			String startCityList=originObj.optString("from");
			String followCityList=originObj.optString("to");
			
			if (StringUtils.isNotEmpty(startCityList)) {
				List myStartCities=new ArrayList();
				JSONArray ary1=new JSONArray(startCityList);
				for (int i = 0; i < ary1.length(); i++) {
					RouteIndexDataModel data=new RouteIndexDataModel();
					JSONObject temp=(JSONObject)ary1.opt(i);
					data.cityID = temp.optInt("city");
					data.cityName = temp.optString("city_name");
					data.peopleNum = temp.optInt("num");
					// The type tag records which list an entry came from: departure rows get
					// now_city and destination rows get target_city.
					data.type="now_city";
					myStartCities.add(data);
				}
				results.primary = myStartCities;
			}
			if(StringUtils.isNotEmpty(followCityList)){
				List startFollowCities=new ArrayList();
				JSONArray ary1=new JSONArray(followCityList);
				for (int i = 0; i < ary1.length(); i++) {
					RouteIndexDataModel data=new RouteIndexDataModel();
					JSONObject temp=(JSONObject)ary1.opt(i);
					data.cityID = temp.optInt("city");
					data.cityName = temp.optString("city_name");
					data.peopleNum = temp.optInt("num");
					data.type="target_city";
					startFollowCities.add(data);
				}
				results.secondary = startFollowCities;
			}
			
		} catch (JSONException e) {
			// Malformed input still returns the result, keeping any list already assigned; for
			// example, a bad to array leaves primary filled and secondary unset.
			e.printStackTrace();
		}
		
		return results;
	}

	public CompanionTrip parseJiebanDetail(String jiebanDetailJson)//解析搭班详情
			throws JSONException {
		// The counts come from the top-level object, while each person's row fills one UserModel
		// in detail.photos.
		CompanionTrip detail = new CompanionTrip();
		List<UserModel> pedoples = new ArrayList<UserModel>();
		
		JSONObject obj1 = new JSONObject(jiebanDetailJson);
		//获取搭班总人数
		detail.joinedCount = obj1.optInt("total");
		detail.maleCount = obj1.optInt("man");
		detail.femaleCount = obj1.optInt("woman");
		//获取搭班人
		String peopleList = obj1.optString("people");
		
		// A missing people key makes optString return an empty string, which JSONArray rejects
		// with JSONException, so this method requires that key.
		JSONArray jsonArray = new JSONArray(peopleList);
		for (int i = 0; i < jsonArray.length(); i++) {// 循环获取每一个应答用户
			JSONObject jsonObject = jsonArray.getJSONObject(i);
			UserModel partnerUser = new UserModel();
			partnerUser.gender = jsonObject.optInt("sex");
			partnerUser.iconURL = "http://image.companion.example"
					+ jsonObject.optString("icon");
			// The reply time is kept in lastLoginTime.
			partnerUser.lastLoginTime = jsonObject.optString("reply_time");// 应答时间
			partnerUser.userID = jsonObject.optLong("uid");
			partnerUser.account = jsonObject.optString("nickname");
			// partnerId is overwritten for each person, so it ends as the jid of the last row, and
			// stays 0 when people is empty.
			detail.partnerId=jsonObject.optLong("jid");
			pedoples.add(partnerUser);
		}
		detail.photos = pedoples;
		return detail;
	}

	/**
	 * parse into 主页地点来源
	 * @param requestJson
	 * @return
	 * @throws JSONException 
	 */
	public List parseCityRoutes(String requestJson) throws JSONException {
		List<CityRouteModel> cityList = new ArrayList<CityRouteModel>();
		
		JSONArray jsonArray = new JSONArray(requestJson);
		for (int i = 0; i < jsonArray.length(); i++) {// 循环解析轨迹详情
			JSONObject jsonObject = jsonArray.getJSONObject(i);
			CityRouteModel city=new CityRouteModel();
			city.destinCityCode = jsonObject.optInt("target_city");
			// An unknown city id gives an empty name.
			city.destinCity=cityNameOf(city.destinCityCode);
			if (StringUtils.isNotEmpty(jsonObject.optString("place"))) {
				city.place=jsonObject.optString("place");
			} else {
				city.place=jsonObject.optString("title");
			}
			// Negative counts are clamped to 0, so all_num -3 becomes 0; a missing count also
			// reads as 0.
			if (jsonObject.optInt("all_num")<0) {
				city.allNum=0;
			} else {
				city.allNum=jsonObject.optInt("all_num");
			}
			if (jsonObject.optInt("current_num")<0) {
				city.nowPlaceNum=0;
			} else {
				city.nowPlaceNum=jsonObject.optInt("current_num");
			}
			if (jsonObject.optInt("other_num")<0) {
				city.otherPlaceNum=0;
			} else {
				city.otherPlaceNum=jsonObject.optInt("other_num");
			}
			// Only the start city's code is kept; its name is not looked up, unlike the
			// destination's.
			city.startCityCode=jsonObject.optInt("now_city");
			cityList.add(city);
		}
		return cityList;
	}

	public CompanionTrip parseJieban(String requestJson)//解析搭班信息
			throws JSONException {
		CompanionTrip jieban = new CompanionTrip();
		UserModel userInfo = new UserModel();

		// The trip sits as a nested object under the jieban key, while the viewer-specific flags
		// is_friend, is_reply and is_host are read from the outer object.
		JSONObject jsonObj1 = new JSONObject(requestJson);
		String contactId=jsonObj1.optString("jieban");
		
		JSONObject jsonObj2 = new JSONObject(contactId);
		//得到信息的字段和值			
		jieban.partnerId=jsonObj2.optLong("jid");//搭班的id
		userInfo.userID=jsonObj2.optLong("uid");//搭班发起人的id
		jieban.targetCity=jsonObj2.optInt("target_city");
		jieban.nowCity=jsonObj2.optInt("now_city");
		jieban.days = jsonObj2.optInt("days");
		// The trip's sex and the host's host_sex are separate keys, kept in jieban.gender and
		// userInfo.gender respectively.
		jieban.gender=jsonObj2.optInt("sex");
		jieban.peopleCount=jsonObj2.optInt("people_num");
		jieban.startTime = jsonObj2.optString("pre_time");//获得出发时间
		jieban.endTime = jsonObj2.optString("end_time");//获得结束时间
		jieban.joinedCount = jsonObj2.optInt("reply_num");
		if(StringUtils.isNotEmpty(jsonObj2.optString("place"))){
			jieban.note = jsonObj2.optString("place");
		}else{
			jieban.note = jsonObj2.optString("title");
		}	
		jieban.remark = jsonObj2.optString("desc");
		userInfo.account = jsonObj2.optString("nickname");
		userInfo.gender = jsonObj2.optInt("host_sex");
		userInfo.iconURL = "http://image.companion.example"
				+ jsonObj2.optString("icon");
		userInfo.auth_type=jsonObj2.optInt("auth_type");
		jieban.user=userInfo;
		// Only the value 1 sets a flag; 0, a missing key or any other number gives false.
		if (1==jsonObj1.optInt("is_friend")) {
			jieban.isFriend=true;
		}else{
			jieban.isFriend=false;
		}
		if (1==jsonObj1.optInt("is_reply")) {
			jieban.hasJoined=true;
		}else{
			jieban.hasJoined=false;
		}
		if(1==jsonObj1.optInt("is_host")){
			jieban.isHost=true;
		}else{
			jieban.isHost=false;
		}
		return jieban;
	}

	/**
	 * 返回包含所需字段的搭班集合
	 * @param json
	 * @return
	 * @throws JSONException 
	 */
	public List parseJiebanSummaries(String json) throws JSONException {
		List jiebans=new ArrayList();		
		JSONArray jsonArray = new JSONArray(json);
		for (int i = 0; i < jsonArray.length(); i++) {// 循环解析轨迹详情
			JSONObject jsonObject = jsonArray.getJSONObject(i);
			CompanionTrip jieban=new CompanionTrip();
			jieban.targetCity = jsonObject.optInt("target_city");
			//地点
			if (StringUtils.isNotEmpty(jsonObject.optString("place"))) {
				jieban.note=jsonObject.optString("place");
			} else if(StringUtils.isNotEmpty(jsonObject.optString("title"))){
				jieban.note=jsonObject.optString("title");
			} else {
				jieban.note=cityNameOf(jieban.targetCity);
			}
			
			jieban.startTime = jsonObject.optString("pre_time");//获得出发时间
			jieban.endTime = jsonObject.optString("end_time");//获得结束时间
			jieban.joinedCount = jsonObject.optInt("reply_num");
			jieban.remark = jsonObject.optString("desc");
			jieban.partnerId = jsonObject.optLong("jid");
			
			jiebans.add(jieban);
		}
		return jiebans;
	}

	/**
	 * 返回带地点名称的 搭班列表
	 * @param responseJson
	 * @return
	 * @throws JSONException 
	 */
	public List parseJiebanWithCityNames(String responseJson) throws JSONException {
		List jiebans=new ArrayList();
		JSONArray jsonArray = new JSONArray(responseJson);
		for(int i = 0; i < jsonArray.length();i++){
			JSONObject jsonObj = jsonArray.getJSONObject(i);
			CompanionTrip trip = new CompanionTrip();
			UserModel userInfo = new UserModel();
				
			trip.partnerId = jsonObj.optLong("jid");
			trip.targetCity = jsonObj.optInt("target_city");
			trip.nowCity = jsonObj.optInt("now_city");
			trip.days = jsonObj.optInt("days");
			trip.gender = jsonObj.optInt("sex");
			trip.peopleCount = jsonObj.optInt("people_num");
			trip.startTime = jsonObj.optString("pre_time");//获得出发时间
			trip.endTime = jsonObj.optString("end_time");//获得结束时间
			trip.joinedCount = jsonObj.optInt("reply_num");		
			
			if(StringUtils.isNotEmpty(jsonObj.optString("place"))){
				trip.note = jsonObj.optString("place");
			}else if (StringUtils.isNotEmpty(jsonObj.optString("title"))) {
				// When the title is used, it is prefixed with the city name if known, for example
				// "Beijing-Old Town".
				String targetName = cityNameOf(trip.targetCity);
				trip.note = StringUtils.isNotEmpty(targetName) ? targetName+"-"+jsonObj.optString("title") : jsonObj.optString("title");
			}else{
				// With neither place nor title, the note is the bare city name.
				trip.note=cityNameOf(trip.targetCity);
			}		
			
			trip.remark = jsonObj.optString("desc");
			//得到信息发布者的头像
			userInfo.iconURL = "http://image.companion.example"+jsonObj.optString("icon");
			//得到信息发布者的昵称
			userInfo.account = jsonObj.optString("nickname");
			//得到信息发布的HOST_GENDER
			userInfo.gender = jsonObj.optInt("host_sex");
			
			trip.user = userInfo;
			jiebans.add(trip);
		}
		return jiebans;
	}
	
	/**
	 * 解析含有用户所属分组的城市街点
	 * @param routeJson
	 * @return
	 * @throws JSONException 
	 */
	public List parseCityRouteList(String routeJson) throws JSONException{
		List<CityRouteModel> routesOfcity=new ArrayList<CityRouteModel>();
		
		// Unlike parseCityRoutes, the name comes straight from city_name with no lookup, and place
		// has no title fallback.
		JSONArray jsonArray = new JSONArray(routeJson);
		for(int j = 0; j < jsonArray.length();j++){
			JSONObject routeObj = jsonArray.getJSONObject(j);
			CityRouteModel route=new CityRouteModel();
			//街点名称
			route.destinCity=routeObj.optString("city_name");	
			//街点所在的城市编号
			route.destinCityCode=routeObj.optInt("city_id");
			//相同街点的人数
			route.allNum=routeObj.optInt("num");
			route.place=routeObj.optString("place");
			routesOfcity.add(route);
		}
		return routesOfcity;
	}
 
	public List parseCityList(String myCityJson) throws JSONException {
		List list = new ArrayList();
		//父对象包含city数组
		JSONArray jsonArray = new JSONArray(myCityJson);
		// Each array element becomes one CityRouteCount; missing keys read as 0 or an empty name.
		for (int i = 0; i < jsonArray.length(); i++) {
			JSONObject nowCityObj = jsonArray.getJSONObject(i);			
			CityRouteCount api = new CityRouteCount();
			// City rows are stored in CityRouteCount: id goes into code, name into message and count
			// into count.
			api.cityId = nowCityObj.optInt("id");
			api.cityName = nowCityObj.optString("name");
			api.routeCount = nowCityObj.optInt("count");
			list.add(api);
		}
		return list;
	}
	
	/**
	 * 搭班列表
	 * @param listJson
	 * @return
	 */
	public List parseJiebanListWithLocation(String listJson){
		
		// Errors are caught, so a non-object element stops the loop and the rows parsed before it
		// are returned.
		List jiebanList = new ArrayList();
		
		try {
			JSONArray jsonArray = new JSONArray(listJson);
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonObj = jsonArray.getJSONObject(i);
				CompanionTrip trip = new CompanionTrip();
				trip.partnerId = jsonObj.optLong("jid");
				trip.targetCity = jsonObj.optInt("target_city");
				trip.nowCity = jsonObj.optInt("now_city");
				trip.days = jsonObj.optInt("days");
				trip.peopleCount = jsonObj.optInt("people_num");
				trip.startTime = jsonObj.optString("pre_time");//获得出发时间
				trip.endTime = jsonObj.optString("end_time");//获得结束时间
				trip.joinedCount = jsonObj.optInt("reply_num");		
				if(StringUtils.isNotEmpty(jsonObj.optString("place"))){
					trip.note = jsonObj.optString("place");
				}else{
					trip.note = jsonObj.optString("title");
				}		
				trip.remark = jsonObj.optString("desc");
				// City names come from the JSON here, not from a lookup.
				trip.departureCityName = jsonObj.optString("now_city_name");
				trip.targetCityName = jsonObj.optString("target_city_name");
				
				// The author's gender is read from the gender key, and the icon is stored as sent,
				// without the image host used by the methods above.
				UserModel partnerObj=new UserModel();
				//得到搭班发起人的uid
				partnerObj.userID = jsonObj.optLong("uid");
				//得到用户的昵称
				partnerObj.account = jsonObj.optString("nickname");
				//得到用户的性别
				partnerObj.gender = jsonObj.optInt("gender");
				//得到用户的头像
				partnerObj.iconURL = jsonObj.optString("icon");
				partnerObj.auth_type = jsonObj.optInt("auth_type");
				//位置信息
				LocationModel myLoc=new LocationModel();
				// optDouble gives NaN rather than 0 when lat or lng is missing.
				myLoc.locLatitude=jsonObj.optDouble("lat");
				myLoc.locLongitude=jsonObj.optDouble("lng");
				partnerObj.location=myLoc;
				
				trip.user=partnerObj;
				trip.user.location=myLoc;
				jiebanList.add(trip);

			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jiebanList;
	}
	/**
	 * 查询主页解析数据
	 * @param requestJson
	 * @return
	 * @throws JSONException
	 */
	public List parseJiebanListWithCityLookup(String requestJson) throws JSONException {
		List<CompanionTrip> companionTripList = new ArrayList<CompanionTrip>();
		JSONArray jsonArray = new JSONArray(requestJson);
		for(int i = 0; i < jsonArray.length();i++){
		JSONObject jsonObj = jsonArray.getJSONObject(i);
		CompanionTrip trip = new CompanionTrip();
		
		trip.partnerId = jsonObj.optLong("jid");
		trip.targetCity = jsonObj.optInt("target_city");
		trip.nowCity = jsonObj.optInt("now_city");
		trip.days = jsonObj.optInt("days");
		trip.peopleCount = jsonObj.optInt("people_num");
		trip.startTime = jsonObj.optString("pre_time");//获得出发时间
		trip.endTime = jsonObj.optString("end_time");//获得结束时间
		trip.joinedCount = jsonObj.optInt("reply_num");		
		if(StringUtils.isNotEmpty(jsonObj.optString("place"))){
			trip.note = jsonObj.optString("place");
		}else{
			trip.note = jsonObj.optString("title");
		}
		// A city id of 0 gets the placeholder name. A nonzero id that the lookup cannot resolve to
		// a non-empty name leaves the field at its default.
		if (trip.targetCity!=0) {
			CityInfo targetCityInfo = ProvinceCityDao.findByPcId(trip.targetCity);
			if(targetCityInfo!=null && StringUtils.isNotEmpty(targetCityInfo.cityName)){
				trip.targetCityName = ProvinceCityDao.findByPcId(trip.targetCity).cityName;
			}
		} else {
			trip.targetCityName = "未知";
		}
		
		if (trip.nowCity!=0) {
			CityInfo nowCityInfo = ProvinceCityDao.findByPcId(trip.nowCity);
			if(nowCityInfo!=null && StringUtils.isNotEmpty(nowCityInfo.cityName)){
				trip.departureCityName = ProvinceCityDao.findByPcId(trip.nowCity).cityName;
			}
		} else {
			trip.departureCityName = "未知";
		}
		// As in parseJiebanListWithLocation, the icon is kept as sent and missing coordinates
		// become NaN; gender here comes from host_sex.
		UserModel userInfo = new UserModel();
		//得到搭班发起人的uid
		userInfo.userID = jsonObj.optLong("uid");
		//得到用户的昵称
		userInfo.account = jsonObj.optString("nickname");
		//得到用户的性别
		userInfo.gender = jsonObj.optInt("host_sex");
		//得到用户的头像
		userInfo.iconURL = jsonObj.optString("icon");
		//得到用户的位置，经纬度
		
		LocationModel myLoc=new LocationModel();
		myLoc.locLatitude=jsonObj.optDouble("lat");
		myLoc.locLongitude=jsonObj.optDouble("lng");
		userInfo.location=myLoc;
		
		trip.user=userInfo;
		trip.user.location=myLoc;
		companionTripList.add(trip);

		}
		return companionTripList;
	}
	
	public List parseCityInfoList(String result) {
		CityInfo cityInfo;
		List<CityInfo> list = new ArrayList<CityInfo>();
		try {
			// Malformed text or a non-object element ends parsing, and the rows parsed so far are
			// returned.
			JSONArray jsonArray = new JSONArray(result);
			for (int i = 0; i < jsonArray.length(); i++) {
				cityInfo = new CityInfo();
				JSONObject jsonObj = jsonArray.getJSONObject(i);
				// Keys map to CityInfo fields as they stand: id to provinceId, baidu_code to
				// sortOrder, name to cityName and parent_id to level.
				cityInfo.provinceId=jsonObj.optInt("id");
				cityInfo.sortOrder=jsonObj.optInt("baidu_code");
				cityInfo.cityName=jsonObj.optString("name");
				cityInfo.level=jsonObj.optInt("parent_id");
				
				list.add(cityInfo);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
 
		return list;
	}

	/**
	 * Looks the id up through ProvinceCityDao and turns a null cityName into an empty string, so
	 * callers can test the result with isNotEmpty.
	 */
	private static String cityNameOf(int cityId) {
		CityInfo info = ProvinceCityDao.findByPcId(cityId);
		return (info.cityName != null) ? info.cityName : "";
	}

}
