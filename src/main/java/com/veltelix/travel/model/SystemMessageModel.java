package com.veltelix.travel.model;

import java.io.Serializable;

//	系统消息Model

public class SystemMessageModel implements Serializable {

	public long msg_id;			// 消息ID
	public long msg_time;		// 消息时间
	/**
	 * An int flag, not a boolean.
	 */
	public int is_read;			// 是否已读
	public int msg_type;		// 消息类型
	public String image_url;	// 左侧图片地址
	public String content;		// 消息内容
	public String msg_url;		// 消息连接
}
