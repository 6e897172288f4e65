/*
 * Converts JSON arrays from the server into the lists that describe a guesthouse: its rooms, basic
 * listings, environment photos, nearby food, sights and other places, and guest comments. Each
 * method builds a fresh list, walks the top-level array once and turns each element into one
 * model. The photo-bearing kinds become PhotoGroup objects whose items are ListSection entries
 * holding PhotoModel lists. Each method catches JSONException itself, prints it and returns the
 * elements parsed before the failure, so bad JSON yields a shorter or empty list rather than an
 * exception of that type. A top-level element that is not a JSON object fails the cast with
 * ClassCastException instead.
 */
package unnamed;

import com.veltelix.travel.model.BnbInfoModel;
import com.veltelix.travel.model.BnbRoomModel;
import com.veltelix.travel.model.LocationModel;
import com.veltelix.travel.model.PhotoModel;
import com.veltelix.travel.model.UserModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 场所信息解析器
 */
public class PlaceParser {

	/**
	 * 包含房间信息解析
	 */
	public List<BnbRoomModel> parseBnbRooms(String jsonString) {
		List<BnbRoomModel> results = new ArrayList<BnbRoomModel>();
		try {
			BnbRoomModel room = null;
			JSONArray jsonArray = new JSONArray(jsonString);
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonObject = (JSONObject) jsonArray.opt(i);
				room = new BnbRoomModel();
				// Through the opt getters, missing numeric keys read as 0 and missing strings as
				// empty text.
				room.bnb_id = jsonObject.optLong("bnb_id");
				room.roomName = jsonObject.optString("room_name");
				room.roomType = jsonObject.optInt("room_type");
				room.specialPrice = jsonObject.optInt("special_price") ;
				room.normalPrice = jsonObject.optInt("normal_price");
				room.floor = jsonObject.optString("floor");
				room.roomLessNum = jsonObject.optInt("less_room");
				room.nearDescibe = jsonObject.optString("near_desc");
				room.pictrueNum = jsonObject.optInt("pic_num");
				// food 为按位置排列的标志数组：无餐、早餐、午餐、晚餐、夜宵
				String foodStr = jsonObject.optString("food");
				// An absent food value is parsed as an empty array, so every flag below reads 0.
				// For example, "[0,1,0,1,0]" gives breakfast 1, dinner 1 and 0 for the rest.
				JSONArray food = new JSONArray(StringUtils.isNotEmpty(foodStr) ? foodStr : "[]");
				room.hasNoneFood = food.optInt(0);
				room.hasBreakFast = food.optInt(1);
				room.hasLunch = food.optInt(2);
				room.hasDinner = food.optInt(3);
				room.hasNightFood = food.optInt(4);
				String pics = jsonObject.optString("images");
				// For rooms without images, photoInfo is not set.
				if (StringUtils.isNotEmpty(pics)) {
					JSONArray photos = new JSONArray(pics);
					List<PhotoModel> photoList = new ArrayList<PhotoModel>();
					PhotoModel photo = null;
					for (int j = 0; j < photos.length(); j++) {
						photo = new PhotoModel();
						// Each image entry is an object that gives an id, a full-size URL and a
						// thumbnail URL.
						JSONObject jobj = (JSONObject) photos.opt(j);
						photo.photoID = jobj.optLong("photo_id");
						photo.image = jobj.optString("image_url");
						photo.thumbImage = jobj.optString("thumb_url");
						photoList.add(photo);
					}
					room.photoInfo = photoList;
				}
				results.add(room);
			}
		} catch (JSONException e) {
			// A malformed food or images value ends the whole list here, not just that room.
			e.printStackTrace();
		}
		return results;
	}

	/**
	 * 包含民宿基本信息解析
	 */
	public List<BnbInfoModel> parseBnbInfos(String jsonString) {
		List<BnbInfoModel> results = new ArrayList<BnbInfoModel>();
		try {
			BnbInfoModel bnb = null;
			JSONArray jsonArray = new JSONArray(jsonString);
			for (int i = 0; i < jsonArray.length(); i++) {
				bnb = new BnbInfoModel();
				JSONObject jsonObject = (JSONObject) jsonArray.opt(i);
				bnb.uid = jsonObject.optLong("uid");
				bnb.hotelName = jsonObject.optString("hotel_name");
				bnb.status = jsonObject.optInt("status");
				bnb.minPrice = jsonObject.optInt("min_price");
				bnb.build_time = jsonObject.optLong("build_time");
				bnb.update_time = jsonObject.optLong("update_time");
				bnb.imageUrl = jsonObject.optString("image");
				LocationModel location = new LocationModel();
				// These coordinates are stored as sent, with no division by one million as in the
				// group and user parsers; a missing key gives NaN.
				location.locLatitude = jsonObject.optDouble("lat");
				location.locLongitude = jsonObject.optDouble("lng");
				location.locCity = jsonObject.optString("city_name");
				bnb.location = location;
				results.add(bnb);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return results;
	}

	/**
	 * 解析民宿环境信息
	 */
	public List<PhotoGroup> parseEnvironments(String jsonString) {
		List<PhotoGroup> results = new ArrayList<PhotoGroup>();
		try {
			JSONArray jsonArray = new JSONArray(jsonString);
			for (int i = 0; i < jsonArray.length(); i++) {
				PhotoGroup group = new PhotoGroup();
				JSONObject jobj = (JSONObject) jsonArray.opt(i);
				// The keys are read exactly as the server spells them.
				group.id = jobj.optLong("in_id");
				group.name = jobj.optString("invironment_name");
				group.description = jobj.optString("describ");
				String images = jobj.optString("images");
				if (StringUtils.isNotEmpty(images)) {
					// Here images is an array of plain URL strings; a non-string entry fails the
					// String cast with ClassCastException.
					JSONArray photoArray = new JSONArray(images);
					List<ListSection> sections = new ArrayList<ListSection>();
					// All photos of one environment go into a single unnamed section, and the same
					// URL serves as both full image and thumbnail.
					ListSection section = new ListSection();
					List<PhotoModel> photos = new ArrayList<PhotoModel>();
					PhotoModel photo = null;
					for (int j = 0; j < photoArray.length(); j++) {
						photo = new PhotoModel();
						photo.image = (String) photoArray.opt(j);
						photo.thumbImage = (String) photoArray.opt(j);
						photos.add(photo);
					}
					section.photos = photos;
					sections.add(section);
					// When images is empty or missing, the group's items are not set.
					group.items = sections;
				}
				results.add(group);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return results;
	}

	/**
	 * 解析美食信息
	 */
	public List<PhotoGroup> parseFoods(String jsonString) {
		List<PhotoGroup> results = new ArrayList<PhotoGroup>();
		try {
			JSONArray jsonArray = new JSONArray(jsonString);
			for (int i = 0; i < jsonArray.length(); i++) {
				PhotoGroup group = new PhotoGroup();
				JSONObject jobj = (JSONObject) jsonArray.opt(i);
				group.id = jobj.optLong("food_id");
				group.name = jobj.optString("food_name");
				group.description = jobj.optString("food_desc");
				group.distance = jobj.optString("distance");
				group.phone = jobj.optString("phone");
				group.address = jobj.optString("address");
				String foods = jobj.optString("food_info");
				// Each food_info entry becomes its own section, with one photo, a dish name and a
				// price kept as text.
				if (StringUtils.isNotEmpty(foods)) {
					JSONArray foodArray = new JSONArray(foods);
					List<ListSection> sections = new ArrayList<ListSection>();
					for (int j = 0; j < foodArray.length(); j++) {
						JSONObject jobject = (JSONObject) foodArray.opt(j);
						ListSection section = new ListSection();
						List<PhotoModel> photos = new ArrayList<PhotoModel>();
						PhotoModel photo = new PhotoModel();
						photo.image = jobject.optString("image");
						// No separate thumbnail is sent, so the full image URL is reused.
						photo.thumbImage = jobject.optString("image");
						photos.add(photo);
						section.name = jobject.optString("food_name");
						section.price = jobject.optString("food_price");
						section.photos = photos;
						sections.add(section);
					}
					group.items = sections;
				}
				results.add(group);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return results;
	}

	/**
	 * 解析景点信息
	 */
	public List<PhotoGroup> parseSpots(String jsonString) {
		List<PhotoGroup> results = new ArrayList<PhotoGroup>();
		try {
			JSONArray jsonArray = new JSONArray(jsonString);
			for (int i = 0; i < jsonArray.length(); i++) {
				PhotoGroup group = new PhotoGroup();
				JSONObject jobj = (JSONObject) jsonArray.opt(i);
				group.id = jobj.optLong("spot_id");
				group.name = jobj.optString("spot_name");
				group.distance = jobj.optString("distance");
				group.address = jobj.optString("spot_address");
				String spot = jobj.optString("spot_info");
				if (StringUtils.isNotEmpty(spot)) {
					// Unlike parseFoods, a single section can hold several photos, read from a
					// nested array of URL strings.
					JSONArray spotArray = new JSONArray(spot);
					List<ListSection> sections = new ArrayList<ListSection>();
					for (int j = 0; j < spotArray.length(); j++) {
						JSONObject jobject = (JSONObject) spotArray.opt(j);
						ListSection section = new ListSection();
						// Each spot_info entry carries "image" as a JSON array string. If it is
						// missing, the section gets no photos.
						String images = jobject.optString("image");
						JSONArray photoArray = new JSONArray(StringUtils.isNotEmpty(images) ? images : "[]");
						List<PhotoModel> photos = new ArrayList<PhotoModel>();
						for (int k = 0; k < photoArray.length(); k++) {
							PhotoModel photo = new PhotoModel();
							// optString turns a non-string element into its text form rather than
							// failing, unlike the cast in parseEnvironments.
							photo.image = photoArray.optString(k);
							photo.thumbImage = photoArray.optString(k);
							photos.add(photo);
						}
						section.name = jobject.optString("spot_name");
						section.photos = photos;
						// A section without photos is left out, as PhotoGroupAdapter reads its first item.
						if (!photos.isEmpty()) {
							sections.add(section);
						}
					}
					// If every entry lacked photos, the group still gets an empty items list,
					// whereas a missing spot_info leaves items unset.
					group.items = sections;
				}
				results.add(group);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return results;
	}

	/**
	 * 解析周边信息
	 */
	public List<PhotoGroup> parseOthers(String jsonString) {
		List<PhotoGroup> results = new ArrayList<PhotoGroup>();
		try {
			JSONArray jsonArray = new JSONArray(jsonString);
			for (int i = 0; i < jsonArray.length(); i++) {
				PhotoGroup group = new PhotoGroup();
				JSONObject jobj = (JSONObject) jsonArray.opt(i);
				group.id = jobj.optLong("other_id");
				group.name = jobj.optString("other_name");
				group.distance = jobj.optString("distance");
				group.address = jobj.optString("other_address");
				String spot = jobj.optString("other_info");
				if (StringUtils.isNotEmpty(spot)) {
					// Same layout as spot_info, with keys prefixed by other_.
					JSONArray spotArray = new JSONArray(spot);
					List<ListSection> sections = new ArrayList<ListSection>();
					for (int j = 0; j < spotArray.length(); j++) {
						JSONObject jobject = (JSONObject) spotArray.opt(j);
						ListSection section = new ListSection();
						// As in parseSpots, a missing "image" leaves the section without
						// photos.
						String images = jobject.optString("image");
						JSONArray photoArray = new JSONArray(StringUtils.isNotEmpty(images) ? images : "[]");
						List<PhotoModel> photos = new ArrayList<PhotoModel>();
						for (int k = 0; k < photoArray.length(); k++) {
							PhotoModel photo = new PhotoModel();
							photo.image = photoArray.optString(k);
							photo.thumbImage = photoArray.optString(k);
							photos.add(photo);
						}
						section.name = jobject.optString("other_name");
						section.photos = photos;
						// A section without photos is left out, as PhotoGroupAdapter reads its first item.
						if (!photos.isEmpty()) {
							sections.add(section);
						}
					}
					// As in parseSpots, the list may be empty here, while a missing other_info
					// leaves items unset.
					group.items = sections;
				}
				results.add(group);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return results;
	}

	/**
	 * 解析评论列表
	 */
	public List<HotelComment> parseComments(String jsonString) {
		List<HotelComment> commentsList = new ArrayList<HotelComment>();
		try {
			JSONArray jsonArray = new JSONArray(jsonString);
			for (int i = 0; i < jsonArray.length(); i++) {
				// 评论模块是用的 HotelComment 模型承载
				HotelComment comment = new HotelComment();
				JSONObject jobj = (JSONObject) jsonArray.opt(i);
				comment.id = jobj.optLong("comment_id");
				comment.hostUid = jobj.optLong("host_uid");
				comment.commentTime = jobj.optLong("comment_time");
				comment.content = jobj.optString("content");
				UserModel user = new UserModel();
				user.userID = jobj.optLong("uid");
				user.account = jobj.optString("nickname");
				// The icon is stored as sent, without the image host prefix that the user parsers
				// add.
				user.iconURL = jobj.optString("icon");
				user.auth_type = jobj.optInt("auth_type");
				comment.user = user;
				commentsList.add(comment);
			}
		} catch (JSONException e) {
			// The comments parsed before a malformed element are still returned.
			e.printStackTrace();
		}
		return commentsList;
	}

}
