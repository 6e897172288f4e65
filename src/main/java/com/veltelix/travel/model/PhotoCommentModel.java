/*
 * Serializable comment on a photo note, linking the commenter, the note by note_id and as an
 * object, and the note's owner.
 */
package com.veltelix.travel.model;

import java.io.Serializable;

//	笔记评论Model

public class PhotoCommentModel implements Serializable {

	public long commentID;
	public long commentUID;
	public long note_id;
	public long time;
	public String content;

	public UserModel commentUserInfo;			// 收到评论的用户信息
	public PhotoNoteModel hostPhotoNote;		// 原摄影笔记
	public UserModel ownerUserInfo;		// 原摄影笔记作者
}
