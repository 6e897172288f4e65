package com.veltelix.travel.model;

import java.io.Serializable;

//笔记消息Model


public class PhotoNoteMsgModel implements Serializable {

	public long msg_id;			// 消息ID
	public long msg_time;		// 消息时间
	public long note_id;		// 笔记ID
	/**
	 * The meaning of the status values is not defined here.
	 */
	public int status;			// 状态
	public String content;		// 消息内容
	
	public UserModel post_user;		// 发送消息的用户信息
	public UserModel host_user;		// 被发送消息的用户信息（笔记主）
	
	public PhotoNoteModel photoNote;	// 被发送消息所对应的摄影笔记
	
	

}
