/*
 * Serializable travel wish of a user: target city, description, publish time, int coordinates and
 * distance, and flags for visibility, friendship and response.
 */
package com.veltelix.travel.model;

import java.io.Serializable;

//	意愿Model

public class WantModel implements Serializable {

	private static final long serialVersionUID = 1L;

	public String name;
	public String wantCity;
	public UserModel user;
	public boolean isShow;
	public String describe;
	public String publishTime;
	public int longitude;
	public int latitude;
	public int distance;
	public boolean isFriend;
	public boolean isResponsed;
	public int code;
}
