/*
 * Serializable photo note with location, a type code, content, response code fields, and untyped
 * photo and comment lists; parseType turns the type code into a label.
 */
package com.veltelix.travel.model;

import java.io.Serializable;
import java.util.List;

//	摄影笔记Model

public class PhotoNoteModel implements Serializable {

	private static final long serialVersionUID = 1L;

	public long note_id;
	public long uid;
	public long time;
	public int cityID;
	public long lng;
	public long lat;
	public int type;
	public String content;
	public int comment_num;

	public int backCode;
	public String backInfo;
	public String backKey;
	public int updateTxWeibo;

	public List photoInfo;
	public UserModel userInfo;
	public List commentInfo;

	/**
	 * Codes 1 to 6 map to fixed category labels; any other value, including 0 or a negative
	 * number, returns an empty string.
	 */
	public static String parseType(int type) {
		String str = "";
		switch (type) {
		case 1:
			str = "风景";
			break;

		case 2:
			str = "美食";
			break;

		case 3:
			str = "风俗";
			break;

		case 4:
			str = "花絮";
			break;

		case 5:
			str = "人文";
			break;

		case 6:
			str = "其他";
			break;
		}
		return str;
	}

}
