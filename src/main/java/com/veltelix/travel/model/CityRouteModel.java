/*
 * Serializable route between two cities, each name paired with an int city code, with message
 * counts split by place and an untyped message list.
 */
package com.veltelix.travel.model;

import java.io.Serializable;
import java.util.List;

//	某地路线Model

public class CityRouteModel implements Serializable {

	private static final long serialVersionUID = 1L;

	public String startCity; // 起始城市
	public int startCityCode;
	public String destinCity; // 目标城市
	public int destinCityCode;
	public String place; // 旅行目的地
	public int allNum; // 总共消息数目
	public int nowPlaceNum; // 该Place消息数目
	public int otherPlaceNum; // 其他Place消息数目
	public List dmList; // 消息动态列表
}
