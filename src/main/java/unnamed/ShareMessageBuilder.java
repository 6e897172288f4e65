/*
 * Composes share texts by joining fixed wording with fields of a want or a companion trip, adding
 * description or remark only when non-empty, and turns a user-info JSON reply into a WeiboAccount.
 */
package unnamed;

import com.veltelix.travel.model.WantModel;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareMessageBuilder
{
	public static String buildWantShareText(WantModel want)
	{
		String str = "";
		str += "我现在想#" + want.name + "#，";
		if (StringUtils.isNotEmpty(want.describe))
		{
			str += want.describe + "。";
		}
		str += "有没有人愿意一起啊？想联系我就上旅友圈，我在上面等你。" + "http://www.travelapp.example/app.html";

		return str;
	}
	
	public static String buildCompanionShareText(CompanionTrip trip)
	{
		String str = "";
		str += "#结伴出游#我打算在" + trip.startTime + "出发去";
		// targetCity must resolve to a city, because the lookup result is dereferenced unchecked.
		str += ProvinceCityDao.findByPcId(trip.targetCity).cityName + "，";
		str += "大概会去" + trip.days + "天左右，想找几个";
		// Gender 1 or 2 adds a gendered word; any other value adds nothing.
		if (trip.gender == 1)
		{
			str += "男";
		} else if (trip.gender == 2) {
			str += "女";
		}
		str += "伴一起去，";
		if (StringUtils.isNotEmpty(trip.remark))
		{
			str += trip.remark + "。";
		}
		str += "欢迎各种#求捡#，有兴趣的到旅友圈上联系我。" + "http://www.travelapp.example/app.html";

		return str;
	}

	public static WeiboAccount parseUserInfo(String str)
	{
		WeiboAccount weiboAccount = null;
		if (StringUtils.isNotEmpty(str))
		{
			weiboAccount = new WeiboAccount();
			try
			{
				JSONObject json = new JSONObject(str);
				// Empty input and a non-zero errcode return null, but a JSONException returns the
				// account with whatever fields were already set.
				int lable = json.getInt("errcode");
				if (lable != 0)
				{
					return null;
				}
				String strData = json.getString("data");
				JSONObject details = new JSONObject(strData);
				weiboAccount.name = details.getString("nick");
				weiboAccount.gender = details.getInt("sex");
			} catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		return weiboAccount;
	}
}
