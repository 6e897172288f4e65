/*
 * Turns server JSON strings into model objects: an AuthProfile for the current user and a list of
 * UserModel entries. Both methods catch JSONException, print it and return whatever was built so
 * far. Malformed input therefore yields an empty or partly filled result instead of an exception.
 */
package unnamed;

import com.veltelix.travel.model.UserModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserJsonParser {
	
	
	
	/**
	 * The opt* calls turn missing keys into "" or 0. id comes from AppConfig.currentUser, not from
	 * the JSON. The single "describ" value goes into one of three fields chosen by the current
	 * user's auth_type. Any other auth_type drops it.
	 */
	public AuthProfile parseProfile(String arg0){
		JSONObject jsonObject;
		AuthProfile object = new AuthProfile();
		try {
			jsonObject = new JSONObject(arg0);
			object.email = jsonObject.optString("email");
			object.phone = jsonObject.optString("phone");
			object.qq = jsonObject.optLong("qq");
			object.url = jsonObject.optString("url");
			object.id = AppConfig.currentUser.userID;
			switch (AppConfig.currentUser.auth_type) {
			case 2:
				object.type2Describe = jsonObject.optString("describ");
				break;
			case 3:
				object.type3Describe = jsonObject.optString("describ");
				break;
			case 4:
				object.type4Describe = jsonObject.optString("describ");
				break;

			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return object;
	}
	
	public List parseUserList(String jsonb){
		List users = new ArrayList();
		try {
			JSONArray array = new JSONArray(jsonb);
			for(int a = 0; a < array.length(); a++){
				JSONObject oneUser = (JSONObject)array.opt(a);
				UserModel user = new UserModel();
				// Keys map as the code shows: nickname to account, sex to gender, desc to
				// autograph, and city_name to email.
				user.userID = oneUser.optLong("uid");
				user.account = oneUser.optString("nickname");
				user.gender = oneUser.optInt("sex");
				user.iconURL = oneUser.optString("icon");
				user.auth_type= oneUser.optInt("auth_type");
				user.autograph = oneUser.optString("desc");
				user.email = oneUser.optString("city_name");
				users.add(user);
			}
		} catch (JSONException e) {
			// If an error occurs partway, the users parsed before it are still returned.
			e.printStackTrace();
		}
		
		return users;
	}
}
