/*
 * Turns JSON arrays from the server into message models: system notices, reply entries built as
 * CompanionTrip objects, and chatroom invitations as AlertItem objects. Each method parses one
 * JSON array and copies fixed keys into a fresh model for each element. Each method catches
 * JSONException and prints it, so callers always receive a non-null result that is empty or only
 * partly filled on bad input. No state is shared between calls, and every notice is marked unread
 * as it is parsed.
 */
package unnamed;

import com.veltelix.travel.model.SystemMessageModel;
import com.veltelix.travel.model.SystemMsgListModel;
import com.veltelix.travel.model.UserModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageJsonParser {
	/**
	 * 解析最新系统通知消息集合
	 * @param messageJson
	 * @return
	 */
	public SystemMsgListModel parseSystemMsgList(String messageJson){
		// The model is returned even for empty or malformed input, with its four slots left at the
		// model's defaults.
		SystemMsgListModel model = new SystemMsgListModel();
		if(!StringUtils.isEmpty(messageJson)){
			try {
				JSONArray jary = new JSONArray(messageJson);
				for(int i=0;i<jary.length();i++){
					JSONObject msgJson = (JSONObject) jary.opt(i);
					SystemMessageModel singleMsg = new SystemMessageModel();
					singleMsg.msg_id = msgJson.optLong("msg_id");
					singleMsg.msg_type=msgJson.optInt("msg_type");
					// Incoming notices are always marked unread here; the JSON is not consulted
					// for a read flag.
					singleMsg.is_read=0;
					singleMsg.image_url=msgJson.optString("image_url");
					singleMsg.content=msgJson.optString("content");
					singleMsg.msg_time=msgJson.optLong("msg_time");
					singleMsg.msg_url=msgJson.optString("msg_url");
					//通过msg_type设置相应的数据
					switch (singleMsg.msg_type) {
					case 1:
						model.dbwTeam=singleMsg;
						break;
					case 2:
						model.dbwNews=singleMsg;
						break;
					case 3:
						model.dbwNote=singleMsg;
						break;
					case 4:
						model.dbwKefu=singleMsg;
						break;
					}
				}
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return model;
	}
	/**
	 * 解析系统通知消息
	 * @param sysMsgsJson
	 * @return
	 */
	public List parseSystemMsgs(String sysMsgsJson){
		// Unlike the method above, every notice is kept in array order whatever its msg_type; text
		// that is not a JSON array yields an empty list.
		List msgs=new ArrayList();
		try {
			JSONArray jary = new JSONArray(sysMsgsJson);
			for(int i=0;i<jary.length();i++){
				JSONObject msgJson = (JSONObject) jary.opt(i);
				SystemMessageModel singleMsg = new SystemMessageModel();
				singleMsg.msg_id = msgJson.optLong("msg_id");
				singleMsg.msg_type=msgJson.optInt("msg_type");
				singleMsg.is_read=0;
				singleMsg.image_url=msgJson.optString("image_url");
				singleMsg.content=msgJson.optString("content");
				singleMsg.msg_time=msgJson.optLong("msg_time");
				singleMsg.msg_url=msgJson.optString("msg_url");
				msgs.add(singleMsg);
			}
			return msgs;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return msgs;
	}
	/**
	 * 解析回复消息
	 * @param replysJson
	 * @return
	 */
	public List parseReplies(String replysJson){
		List replys=new ArrayList();
		try {
			JSONArray jary = new JSONArray(replysJson);
			for(int i=0;i<jary.length();i++){
				JSONObject msgJson = (JSONObject) jary.opt(i);
				// Reply rows reuse CompanionTrip: the replying user's id goes into a new
				// UserModel, reply_time into travelTime and jid into partnerId.
				CompanionTrip replyObj=new CompanionTrip();
				UserModel user=new UserModel();
				user.userID=msgJson.optLong("reply_uid");
				replyObj.user=user;
				replyObj.travelTime=msgJson.optLong("reply_time");
				replyObj.partnerId=msgJson.optLong("jid");
				replyObj.targetCity=msgJson.optInt("target_city");
				replys.add(replyObj);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return replys;
	}
	/**
	 * 解析当前用户的聊天室
	 * @param ChatroomJson
	 * @return
	 */
	public List parseChatrooms(String ChatroomJson){
		// Each element becomes one AlertItem; a missing id, time or status reads as 0 and a
		// missing name as an empty string.
		List<AlertItem> chatrooms=new ArrayList<AlertItem>();
		try {
			JSONArray jary = new JSONArray(ChatroomJson);
			for(int i=0;i<jary.length();i++){
				JSONObject jo = (JSONObject) jary.opt(i);
				AlertItem chatroomObj=new AlertItem();
				chatroomObj.roomId=jo.optLong("chatroom_id");
				chatroomObj.chatroomName=jo.optString("chatroom_name");
				chatroomObj.inviteTime=jo.optLong("invite_time");
				chatroomObj.status=jo.optInt("status");
				chatrooms.add(chatroomObj);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return chatrooms;
	}
}
