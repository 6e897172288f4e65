/*
 * Serializable profile card for one user: identity, contact and verification fields, a location, a
 * photo list, a CompanionTrip and a WantModel.
 */
package com.veltelix.travel.model;

import java.io.Serializable;
import java.util.List;

import unnamed.CompanionTrip;

//	用户名片Model

public class UserCardModel implements Serializable {

	/**
	 * Public constant key string.
	 */
	public static final String PARAMS_USER_CARD_INFO = "jumpToUserCard";

	public long uid;
	public String nickname;
	public String icon;
	public int sex;
	public String cityName;
	public long cityId;
	public String hotel_name;
	public int auth_type;
	public String auth_desc;
	public String phone;
	public String email;
	public String auth_url;
	public String qq;
	public LocationModel location;

	public List photoList;
	public CompanionTrip tongxing;
	public WantModel userWant;

}
