package com.veltelix.travel.model;

import java.io.Serializable;

//	消息Model

public class MessageModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Possible msgType values. 0 marks an error and the rest select how the message is handled.
	 */
	public static final int MESSAGE_TYPE_ERROR = 0; // 错误
	public static final int MESSAGE_TYPE_GROUP_INVITE = 1; // 邀请用户
	public static final int MESSAGE_TYPE_CHAT = 2; // 打招呼(聊天)
	public static final int MESSAGE_TYPE_GROUP_CHAT = 3; // 群聊
	public static final int MESSAGE_TYPE_NORMAL = 4; // 小秘书信息

	public int id; // 自增索引ID
	public long msgID; // 消息ID
	public long createTime; // 信息创建时间
	/**
	 * Tells which side of the conversation this message is on, along with the msgFrom/msgTo
	 * fields.
	 */
	public boolean isReceive; // 是否是收到的信息,静态表
	public boolean isReaded; // 是否已读此消息
	public String msgBody; // 消息的body部分
	/**
	 * Set only for messages about a group; otherwise left at its default.
	 */
	public long groupID; // 若消息与群组相关则赋值,群聊
	public String groupName; // 若消息与群组相关则赋值,群聊

	public UserModel msgFromUser; // 消息发自UserModel
	public UserModel msgToUser; // 消息发往UserModel

	public long msgFromID; // 消息发自UserID
	public long msgToID; // 消息发往UserID

	/**
	 * Holds one of the MESSAGE_TYPE_* constants above.
	 */
	public int msgType; // 消息类型，如组邀消息，聊天消息等等(服务器端）
}
