package com.veltelix.travel.model;

import java.io.Serializable;
import java.util.List;

//	民宿详情页面点评Model

public class BnbCommonModel implements Serializable {

	public UserModel user; // 用户信息
	/**
	 * Every list is raw, so element types are set by whoever fills them.
	 */
	public List todayList; // 今日消息
	public List specialList; // 特色
	public List environmentList; // 环境
	public List spotList; // 景区
	public List foodList; // 美食
	public List otherList; // 其他
}
