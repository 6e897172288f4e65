/*
 * Serializable record for one note photo, with full-size and thumbnail image strings.
 */
package com.veltelix.travel.model;

import java.io.Serializable;

//	笔记图片Model

public class PhotoModel implements Serializable {

	public long photoID;
	public long ownerID;
	public long time;
	public long uid;
	public String image;
	public String thumbImage;
}
