/*
 * Serializable user record, extended by LoginModel and TeamUserModel, with ids, account and
 * contact fields, a gender code, location, want, weibo account and a UI selection flag;
 * getGenderString turns the gender code into a label.
 */
package com.veltelix.travel.model;

import java.io.Serializable;
import java.util.Map;

import unnamed.WeiboAccount;

//	用户Model

public class UserModel implements Serializable {

	private static final long serialVersionUID = 1L;

	public static final int GENDER_MAN = 1; // 男性
	public static final int GENDER_WOMAN = 2; // 女性

	public int id; // 自增索引ID
	public long userID; // 后台用户ID
	public String account;
	public String passWord;
	public String iconURL;
	public String phoneNum;
	public String email;
	public int gender;
	public int auth_type;			// 验证类型
	public String autograph;
	public WantModel want; // 意愿, 具体看详情WantModel.java
	public int distance;
	public String lastLoginTime;
	public LocationModel location;
	public WeiboAccount txWeibo;
	public String registerTime;
	
	public boolean isCheck;//新建讨论组时成员列表的选中状态
	public Map joinedChatIDSMap;

	/**
	 * GENDER_MAN and GENDER_WOMAN map to their labels. Any other value, such as 0, keeps the
	 * default label "不限", which means no restriction.
	 */
	public static String getGenderString(int genderInt) {
		String genderString = "不限";
		switch (genderInt) {
		case GENDER_MAN:
			genderString = "男";
			break;
		case GENDER_WOMAN:
			genderString = "女";
			break;
		}
		return genderString;
	}
}
