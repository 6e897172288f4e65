/*
 * Adds to UserModel the id of the topic the user belongs to and an admin flag.
 */
package com.veltelix.travel.model;

import java.io.Serializable;

//	话题讨论组用户信息Model

public class TeamUserModel extends UserModel implements Serializable {

	private static final long serialVersionUID = 1L;
	public long atTeamID; // 此用户所在的话题ID，即此teamID
	public boolean isAdmin; // 是否是管理员
}
