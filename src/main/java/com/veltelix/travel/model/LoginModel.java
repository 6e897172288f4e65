/*
 * Extends UserModel with login response fields: a return code and message, a repeated password,
 * and an untyped list.
 */
package com.veltelix.travel.model;

import java.util.List;

//	登陆时用户Model

public class LoginModel extends UserModel {

	private static final long serialVersionUID = 1L;

	public int backCode; // 返回码

	public String backInfo; // 返回信息

	public String passwordAgain;// 第二次输入密码

	public String backXMPPass; // XMPP密码

	public List allWantList; // 动态列表（目的地列表）
}
