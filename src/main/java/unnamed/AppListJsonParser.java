/*
 * Turns a JSON array string into a list of AppInfo objects, one per element, copying name, summary
 * and HTML content and prefixing the logo path with a fixed image host.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"unchecked", "rawtypes"})
public class AppListJsonParser {
  public List parseAppList(String str) throws JSONException {
    List result = new ArrayList();
    JSONArray array = new JSONArray(str);
    for (int i = 0; i < array.length(); i++) {
      // Each element must be a JSON object, or this cast throws; missing keys become empty strings
      // through optString.
      JSONObject json = (JSONObject) array.opt(i);
      AppInfo item = new AppInfo();
      item.name = json.optString("name");
      item.summary = json.optString("summary");
      item.htmlContent = json.optString("apphtml");
      item.logoUrl = "http://image.travelapp.example" + json.optString("logo");
      result.add(item);
    }
    return result;
  }
}
