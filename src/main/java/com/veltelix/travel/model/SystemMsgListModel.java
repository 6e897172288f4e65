/*
 * Groups four SystemMessageModel entries, one per system message channel, into one serializable
 * object.
 */
package com.veltelix.travel.model;

import java.io.Serializable;

//	系统消息列表Model

public class SystemMsgListModel implements Serializable {

	public SystemMessageModel dbwKefu;			// 官方客服
	public SystemMessageModel dbwNews;			// 精选
	public SystemMessageModel dbwNote;			// 摄影笔记
	public SystemMessageModel dbwTeam;			// 话题讨论组

}
