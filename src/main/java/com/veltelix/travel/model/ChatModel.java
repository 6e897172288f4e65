package com.veltelix.travel.model;

import java.io.Serializable;

//	聊天列表Model

public class ChatModel implements Serializable {

	private static final long serialVersionUID = 1L;

	public int id; // 自增索引ID
	/**
	 * Decides which target fields are filled: the group fields for a group chat, the single-target
	 * fields otherwise.
	 */
	public boolean isGroup; // 是否是群聊，否则为单聊
	public long createTime; // 建立时间
	/**
	 * Raw timestamp; lastTimeAgo holds its display text.
	 */
	public long lastTalkTime; // 最后对話時間
	public String lastTimeAgo; // 最后对话时间
	public int newMesageNum; // 新消息数目
	public boolean isValid; // 是否有效
	public long groupID; // 群聊UserID(群聊时被赋值）
	public GroupModel group; // 代表的群组信息（群聊时被赋值）
	public long singleTargetID; // 单聊对象UserID(单聊时被赋值)
	public UserModel singleTargetUM; // 单聊用户信息(单聊时被赋值)
	public long chatID; // 会话ID
	public boolean isTalking;
}
