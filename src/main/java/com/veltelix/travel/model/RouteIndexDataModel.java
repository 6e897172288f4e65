package com.veltelix.travel.model;

import java.io.Serializable;

//线路首页显示Model

public class RouteIndexDataModel implements Serializable {

	public String type;				// 分类
	public int cityID;				// 城市ID
	public String cityName;			// 城市名
	public int peopleNum;			// 该城市人数
	/**
	 * Marks a "more" entry rather than a real city row.
	 */
	public boolean isMore = false;	// 是否为更多
}
