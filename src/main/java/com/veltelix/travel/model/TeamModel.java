/*
 * Serializable topic group: name, creation time as a string, member count, a validity flag, the
 * creator and an untyped member list.
 */
package com.veltelix.travel.model;

import java.io.Serializable;
import java.util.List;

//	话题Model

public class TeamModel implements Serializable {

	private static final long serialVersionUID = 1L;

	public long id; // 自增索引ID
	public String name; // 名称
	public String createTime; // 创建时间
	public int memberNum; // 组员数目
	public List tumList;// List<TeamUserModel>
	public boolean isValid;
	public UserModel createUser;// 创建者信息
}
