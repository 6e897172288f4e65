package com.veltelix.travel.model;

import java.io.Serializable;
import java.util.List;

//	活动Model

public class ActivitieModel implements Serializable {

	private static final long serialVersionUID = 1L;

	public long activitieID; // 活动ID
	public String title; // 活动标题
	public String describe; // 活动描述
	public int joinedNum; // 已参加人数
	public String startTime;// 活动开始时间
	public String endTime;// 活动结束时间
	public UserModel publisher; // 活动发起人信息
	public LocationModel location; // 活动地点信息
	/**
	 * Raw list; the element type is not declared here.
	 */
	public List joinedUserLsit; // 已报名用户列表
	public boolean isReply;// 是否已回复
}
