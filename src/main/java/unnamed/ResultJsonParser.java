/*
 * Reads a server result object into a map of four string entries: status (the integer as text, "0"
 * when absent), info, key and uid (empty when absent). Malformed text throws JSONException.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

//解析服务器返回的结果json
public class ResultJsonParser {
	/**
	 * 返回已经解析的对象
	 * @param resultJson
	 * @return
	 * @throws JSONException 
	 */
	public Map parseResultMap(String resultJson) throws JSONException{
		Map result=new HashMap();
		JSONObject result2=new JSONObject(resultJson);
		result.put("status", new StringBuilder(String.valueOf(result2.optInt("status"))).toString());
		result.put("info", result2.optString("info"));
		result.put("key", result2.optString("key"));
		result.put("uid", result2.optString("uid"));
		return result;
	}
}
