/*
 * Serializable location: address text, latitude and longitude as doubles, administrative area
 * names, and two separate city code schemes.
 */
package com.veltelix.travel.model;

import java.io.Serializable;

//	定位信息Model

public class LocationModel implements Serializable {

	private static final long serialVersionUID = 1L;

	public String locAddrStr;
	public double locLatitude;
	public double locLongitude;
	public String locCity;
	public String locProvince;
	public String locDistrict;

	public int locCityCode; // 自定义城市ID
	public int locBaiDuCityCode; // 百度定义城市ID
}
