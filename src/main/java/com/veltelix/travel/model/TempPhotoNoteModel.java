/*
 * Serializable draft of a photo note: id, save time, text and an untyped photo list.
 */
package com.veltelix.travel.model;

import java.io.Serializable;
import java.util.List;

//	草稿箱摄影笔记Model

public class TempPhotoNoteModel implements Serializable { 

	public long note_id;				// 笔记ID
	public long save_time;				// 保存时间
	public String content;				// 笔记内容
	public List photoList;				// 笔记图片列表
}
