package com.veltelix.travel.model;

import java.io.Serializable;

//	民宿城市列表Model

public class BnbInfoModel implements Serializable {

	public long uid; // 总uid
	public String hotelName; // 酒店名称
	public String imageUrl; // 图片地址
	public LocationModel location; // 位置信息
	public int minPrice; // 最低价格
	/**
	 * The meaning of the status values is not defined in this class.
	 */
	public int status; // 报到状态
	public long build_time; // 建立时间
	public long update_time; // 更新时间
}
