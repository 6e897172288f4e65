/*
 * Serializable group record holding both the admin's UserModel and a separate adminID, plus an
 * untyped member list.
 */
package com.veltelix.travel.model;

import java.io.Serializable;
import java.util.List;

//	群组Model

public class GroupModel implements Serializable {

	private static final long serialVersionUID = 1L;

	public long groupID;
	public String groupName;
	public long id;
	public UserModel admin;
	public long adminID;
	public long createTime;
	public List umList;
}
