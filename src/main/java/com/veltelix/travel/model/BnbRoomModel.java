/*
 * Serializable guesthouse room record: ids, room details, normal and special prices, meal
 * availability as int fields, and an untyped photo info list.
 */
package com.veltelix.travel.model;

import java.io.Serializable;
import java.util.List;

//	民宿房间Model

public class BnbRoomModel implements Serializable {

	public long bnb_id;
	public String roomName;
	public String nearDescibe;
	public String floor;
	public int roomType;
	public int normalPrice;
	public int specialPrice;
	public int pictrueNum;
	public int roomLessNum;

	public int hasBreakFast;
	public int hasLunch;
	public int hasDinner;
	public int hasNightFood;
	public int hasNoneFood;

	public List photoInfo;

}
