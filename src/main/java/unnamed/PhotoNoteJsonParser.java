/*
 * Parses the server's photo-note JSON into PhotoNoteModel, PhotoModel, PhotoCommentModel and
 * PhotoNoteMsgModel objects, each paired with a UserModel for its author. All methods are static
 * and stateless. The list parsers pass JSONException on to the caller, while parseCount and
 * parsePhotoNoteResult print it and return a default. Nested photo lists and note objects are read
 * with optString and parsed again, so each may arrive either as embedded JSON or as a string
 * holding JSON, and an absent one is skipped. parseComments takes an already parsed note and puts
 * it at the head of the comment list.
 */
package unnamed;

import com.veltelix.travel.model.PhotoCommentModel;
import com.veltelix.travel.model.PhotoModel;
import com.veltelix.travel.model.PhotoNoteModel;
import com.veltelix.travel.model.PhotoNoteMsgModel;
import com.veltelix.travel.model.UserModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PhotoNoteJsonParser {

	/**
	 * Returns the integer under count, or 0 when the key is missing or the text is not a JSON
	 * object.
	 */
	public static int parseCount(String requestJson) {
		int requestCount = 0;
		try {
			JSONObject jsonObject = new JSONObject(requestJson);
			requestCount = jsonObject.optInt("count");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return requestCount;
	}
	/**
	 * 解析审核结果
	 * @param resultJson
	 * @return
	 */
	public static PhotoNoteModel parsePhotoNoteResult(String resultJson){
		// Empty input or malformed JSON returns this model untouched, so backCode keeps its
		// default instead of a server status.
		PhotoNoteModel photoNote=new PhotoNoteModel();
		if(StringUtils.isNotEmpty(resultJson)){
			try {
				JSONObject result=new JSONObject(resultJson);
				photoNote.backCode=result.optInt("status");
				photoNote.backInfo=result.optString("info");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return photoNote;
	}
	/**
	 * 解析图片故事数组
	 * @param photoNotes
	 * @return
	 * @throws JSONException 
	 */
	public static List parsePhotoNotes( String photoNotes) throws JSONException{
		List photoNoteList=new ArrayList();
		if(StringUtils.isNotEmpty(photoNotes)){
			// Throws JSONException when the text is not an array; an empty string instead gives an
			// empty list.
			JSONArray jAry = new JSONArray(photoNotes);
			for(int i=0 ; i < jAry.length();i++){
				JSONObject jsonObj=(JSONObject) jAry.opt(i);
				PhotoNoteModel photoNote=new PhotoNoteModel();
				List photoInfo=new ArrayList();
				UserModel userInfo=new UserModel();
				//图片故事基本信息
				photoNote.note_id=jsonObj.optLong("id");
				photoNote.uid=jsonObj.optLong("uid");
				photoNote.content=jsonObj.optString("content");
				photoNote.time=jsonObj.optLong("time");
				photoNote.comment_num=jsonObj.optInt("comment_num");
				photoNote.lat=jsonObj.optLong("lat");
				photoNote.lng=jsonObj.optLong("lng");
				photoNote.cityID=jsonObj.optInt("city_id");
				photoNote.type=jsonObj.optInt("type");
				//用户的基本信息
				userInfo.userID=photoNote.uid;
				userInfo.account=jsonObj.optString("nickname");
				userInfo.iconURL=jsonObj.optString("icon");
				userInfo.gender=jsonObj.optInt("sex");
				userInfo.auth_type=jsonObj.optInt("auth_type");
				//图片的基本信息
				String photoInfoAry=jsonObj.optString("photo");
				if(StringUtils.isNotEmpty(photoInfoAry)){
					JSONArray jAry2=new JSONArray(photoInfoAry);
					for(int k=0;k<jAry2.length();k++){
						PhotoModel photo=new PhotoModel();
						JSONObject photoObj=(JSONObject) jAry2.opt(k);
						photo.photoID=photoObj.optLong("id");
						photo.uid=photoObj.optLong("uid");
						photo.ownerID=photoObj.optLong("owner_id");
						photo.image=photoObj.optString("max_picture");
						photo.thumbImage=photoObj.optString("min_picture");
						photo.time=photoObj.optLong("time");
						photoInfo.add(photo);
					}
				}
				// userInfo and photoInfo are always attached, even when empty, so callers need not
				// null-check them.
				photoNote.userInfo=userInfo;
				photoNote.photoInfo=photoInfo;
				photoNoteList.add(photoNote);
			}
		}
		return photoNoteList;
	}
	/**
	 * 解析评论数组
	 * @param comments
	 * @return
	 * @throws JSONException 
	 */
	public static List parseComments( String comments,PhotoNoteModel photoNote) throws JSONException{
		List commentList=new ArrayList();
		// There is no empty check here, unlike parsePhotoNotes, so empty or non-array text throws
		// JSONException before the placeholder is added.
		JSONArray jAry = new JSONArray(comments);
		// A placeholder entry with commentID 0 and the host note goes first. Index 0 of the result
		// therefore always stands for the note itself, and real comments start at index 1. Three
		// comments in the JSON give a list of four.
		PhotoCommentModel photoCommentObj=new PhotoCommentModel();
		photoCommentObj.commentID = 0;
		photoCommentObj.hostPhotoNote = photoNote;
		commentList.add(photoCommentObj);
		for(int i=0;i<jAry.length();i++){
			JSONObject jsonObj=(JSONObject) jAry.opt(i);
			PhotoCommentModel photoComment=new PhotoCommentModel();
			UserModel commentUserInfo=new UserModel();
			//评论信息
			photoComment.commentID=jsonObj.optLong("id");
			// The comment's owner_id is the note it belongs to, stored as note_id.
			photoComment.note_id=jsonObj.optLong("owner_id");
			photoComment.content=jsonObj.optString("content");
			photoComment.time=jsonObj.optLong("time");
			//评论用户信息
			commentUserInfo.userID=jsonObj.optLong("uid");
			commentUserInfo.account=jsonObj.optString("nickname");
			commentUserInfo.iconURL=jsonObj.optString("icon");
			commentUserInfo.gender=jsonObj.optInt("sex");
			commentUserInfo.auth_type=jsonObj.optInt("auth_type");
			photoComment.commentUserInfo=commentUserInfo;
			commentList.add(photoComment);
		}
		return commentList;
	}
	/**
	 * 解析图片故事消息数组
	 * @param messages
	 * @return
	 * @throws JSONException
	 */
	public static List parseNoteMessages(String messages) throws JSONException{
		List noteMessages=new ArrayList();
		JSONArray jAry = new JSONArray(messages);
		for(int i=0;i<jAry.length();i++){
			JSONObject msgObj=(JSONObject) jAry.opt(i);
			// Each message carries three related objects: the user who posted it, the note it
			// concerns and that note's owner. All are created up front, so each is present on the
			// message even when its JSON is missing.
			UserModel postUser=new UserModel();
			PhotoNoteMsgModel photoNoteMsg=new PhotoNoteMsgModel();
			UserModel hostUser=new UserModel();
			PhotoNoteModel hostPhotoNote=new PhotoNoteModel();
			//消息资料
			photoNoteMsg.msg_id=msgObj.optLong("msg_id");
			photoNoteMsg.content=msgObj.optString("content");
			photoNoteMsg.msg_time=msgObj.optLong("msg_time");
			photoNoteMsg.note_id=msgObj.optLong("note_id");
			photoNoteMsg.status=msgObj.optInt("status");
			postUser.userID=msgObj.optLong("post_uid");
			postUser.account=msgObj.optString("nickname");
			postUser.gender=msgObj.optInt("sex");
			postUser.iconURL=msgObj.optString("icon");
			//图片故事图片
			String photoArrayJson=msgObj.optString("photo");
			if(StringUtils.isNotEmpty(photoArrayJson)){
				// Photos are attached to the host note only when the photo key is present;
				// otherwise hostPhotoNote.photoInfo keeps its default.
				List photoInfo=new ArrayList();
				JSONArray photoJ = new JSONArray(photoArrayJson);
				for(int k=0;k<photoJ.length();k++){
					PhotoModel photo=new PhotoModel();
					JSONObject photoObj=(JSONObject) photoJ.opt(k);
					photo.photoID=photoObj.optLong("id");
					photo.uid=photoObj.optLong("uid");
					photo.ownerID=photoObj.optLong("owner_id");
					photo.image=photoObj.optString("max_picture");
					photo.thumbImage=photoObj.optString("min_picture");
					photo.time=photoObj.optLong("time");
					photoInfo.add(photo);
				}
				hostPhotoNote.photoInfo=photoInfo;
			}
			//图片故事资料
			String photoNoteJson=msgObj.optString("note");
			// Without a note key, the host note keeps only its photos, and hostUser stays blank
			// but is still set as host_user below. hostPhotoNote.userInfo is set only in this
			// branch.
			if(StringUtils.isNotEmpty(photoNoteJson)){
				JSONObject noteJson=new JSONObject(photoNoteJson);
				hostPhotoNote.note_id=noteJson.optLong("id");
				hostPhotoNote.content=noteJson.optString("content");
				hostPhotoNote.uid=noteJson.optLong("uid");
				hostPhotoNote.time=noteJson.optLong("time");
				hostPhotoNote.cityID=noteJson.optInt("city_id");
				hostPhotoNote.comment_num=noteJson.optInt("comment_num");
				hostPhotoNote.lat=noteJson.optLong("lat");
				hostPhotoNote.lng=noteJson.optLong("lng");
				hostPhotoNote.type=noteJson.optInt("type");
				//图片故事主人资料
				hostUser.account=noteJson.optString("nickname");
				hostUser.iconURL=noteJson.optString("icon");
				hostUser.gender=noteJson.optInt("sex");
				hostUser.userID=noteJson.optLong("uid");
				hostPhotoNote.userInfo=hostUser;
			}
			photoNoteMsg.host_user=hostUser;
			photoNoteMsg.post_user=postUser;
			photoNoteMsg.photoNote=hostPhotoNote;
			noteMessages.add(photoNoteMsg);
		}
		return noteMessages;
	}
}
