/*
 * Turns a login or registration reply into a LoginModel: status and info, the user fields nested
 * in "data", the user's own want, the full list of wants and an optional bound weibo account.
 * Nested sections arrive as JSON text inside string fields and are parsed only when non-empty.
 * JSONException is caught inside, so the caller gets null only for empty input and otherwise a
 * model holding at least whatever status and info could be read.
 */
package unnamed;

import com.veltelix.travel.model.LoginModel;
import com.veltelix.travel.model.WantModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登陆和注册信息结果解析
 */
public class LoginParser {

	/**
	 * Returns null for null or empty input. If a nested section throws JSONException, the catch
	 * block parses the reply again for status and info only; fields set before the failure stay,
	 * but want, allWantList and txWeibo are not assigned.
	 */
	public LoginModel parseLogin(String jsonString) {
		LoginModel loginModel = null;
		if (StringUtils.isNotEmpty(jsonString)) {
			loginModel = new LoginModel();
			try {
				WantModel want = new WantModel();
				WeiboAccount twAccount = new WeiboAccount();
				List<WantModel> wantList = new ArrayList<WantModel>();
				JSONObject loginObj = new JSONObject(jsonString);
				loginModel.backCode = loginObj.optInt("status");
				loginModel.backInfo = loginObj.optString("info");
				String userInfo = loginObj.optString("data");
				String userWant = loginObj.optString("user_want");
				String userTag = loginObj.optString("all_want");
				String tencentBand = loginObj.optString("tx_weibo");
				if (StringUtils.isNotEmpty(userInfo)) {
					JSONObject userObj = new JSONObject(userInfo);
					loginModel.userID = userObj.optLong("uid");
					// 个人账户与邮箱
					loginModel.email = userObj.optString("account");
					loginModel.account = userObj.optString("nickname");
					loginModel.backXMPPass = userObj.optString("password");
					loginModel.auth_type = userObj.optInt("auth_type");
					loginModel.gender = userObj.optInt("sex");
					// The icon path is appended to a fixed image host.
					loginModel.iconURL = "http://image.example"
							+ userObj.optString("icon");
					loginModel.phoneNum = userObj.optString("phone");
				}
				if (StringUtils.isNotEmpty(userWant)) {
					JSONArray wants = new JSONArray(userWant);
					if (wants != null) {
						for (int i = 0; i < wants.length(); i++) {
							JSONObject jobj = (JSONObject) wants.opt(i);
							// Every entry writes into the same WantModel, so after the loop it
							// holds the last entry's values.
							want.code = jobj.optInt("want_id");
							want.latitude = jobj.optInt("lat");
							want.longitude = jobj.optInt("lng");
							// getString and getInt throw when a key is absent, which sends control
							// to the catch block below.
							want.publishTime = jobj.getString("date");
							want.describe = jobj.getString("desc");
							want.name = jobj.getString("wants");
							int isShow = jobj.getInt("display");
							if (1 == isShow) {
								want.isShow = true;
							} else {
								want.isShow = false;
							}
						}
					}
				}
				if (StringUtils.isNotEmpty(userTag)) {
					JSONArray wants = new JSONArray(userTag);
					if (wants != null) {
						for (int i = 0; i < wants.length(); i++) {
							JSONObject jobj = (JSONObject) wants.opt(i);
							WantModel wantModel = new WantModel();
							wantModel.code = jobj.optInt("want_id");
							wantModel.name = jobj.optString("wants");
							// A missing display key throws here as well and ends parsing of the
							// whole reply.
							int isShow = jobj.getInt("display");
							if (1 == isShow) {
								wantModel.isShow = true;
							} else {
								wantModel.isShow = false;
							}
							wantList.add(wantModel);
						}
					}
				}
				// Values of five characters or fewer are skipped, which leaves an empty
				// WeiboAccount.
				if (StringUtils.isNotEmpty(tencentBand)
						&& tencentBand.length() > 5) {
					JSONObject bandObj = new JSONObject(tencentBand);
					if (bandObj != null) {
						twAccount.openId = bandObj.optString("openid");
						twAccount.accessToken = bandObj.optString("token");
					}
				}
				loginModel.want = want;
				loginModel.allWantList = wantList;
				loginModel.txWeibo = twAccount;
			} catch (JSONException e) {
				try {
					JSONObject loginObj = new JSONObject(jsonString);
					loginModel.backCode = loginObj.optInt("status");
					loginModel.backInfo = loginObj.optString("info");
				} catch (JSONException e1) {
					// Reached only when the reply is not a JSON object at all; the model is then
					// returned with default status and info.
					ErrorToast.logException(e1);
				}
			}
		}
		return loginModel;
	}

}
