/*
 * Keeps three SQLite tables of incoming messages for each user: system notices, route (companion)
 * replies and team invitations, each named as a fixed prefix plus the current user's ID. The
 * constructor must run first so the tables exist. Every later call reads
 * AppConfig.currentUser.userID again, so if currentUser changes, the same store works on the other
 * user's tables. Each save method checks for an existing row, posts a what = 1 message to
 * HomePage.updateHelper, then inserts. Each list method maps cursor columns by position into model
 * objects, and the route listing also merges rows by partner.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Message;

import com.veltelix.travel.model.SystemMessageModel;
import com.veltelix.travel.model.UserModel;
import com.veltelix.travel.ui.HomePage;

import java.util.ArrayList;
import java.util.List;

public class MessageStore {

	/**
	 * Scans sqlite_master and compares column 1, the object name, against the three expected table
	 * names. A table already found is skipped, and the CREATE statements also carry IF NOT EXISTS.
	 */
	public MessageStore(){
		boolean hasSystemTable = false;
		boolean hasRouteTable = false;
		boolean hasTeamTable = false;
		SQLiteDatabase db = AppDatabaseHelper.getInstance().getReadableDatabase();
		Cursor cur = db.rawQuery("SELECT * FROM sqlite_master",null);
		cur.moveToFirst();
		while(!cur.isAfterLast()){
			if(cur.getString(1).equals("SystemMessageModel_"+AppConfig.currentUser.userID)) hasSystemTable = true;
			if(cur.getString(1).equals("RouteMessageModel_"+AppConfig.currentUser.userID)) hasRouteTable = true;
			if(cur.getString(1).equals("TeamMessageModel_"+AppConfig.currentUser.userID)) hasTeamTable = true;
			cur.moveToNext();
		}
		cur.close();
		if(hasSystemTable == false){
			// System rows use the server-supplied msg_id as primary key, with no AUTOINCREMENT, so
			// saveSystemMessage can detect duplicates by that ID. The other two tables generate
			// their own IDs.
			db.execSQL("CREATE TABLE IF NOT EXISTS "+"SystemMessageModel_"+AppConfig.currentUser.userID+" (\"msg_id\" INTEGER PRIMARY KEY,"
					+ "\"msg_type\" INTEGER, \"msg_time\" INTEGER, \"is_read\" INTEGER,"
					+ "\"msg_url\" TEXT,\"image_url\" TEXT,\"content\" TEXT)");
		}
		if(hasRouteTable == false){
			db.execSQL("CREATE TABLE IF NOT EXISTS "+"RouteMessageModel_"+AppConfig.currentUser.userID+" (\"msg_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
					+ "\"reply_uid\" INTEGER, \"reply_time\" INTEGER, \"is_read\" INTEGER,"
					+ "\"jid\" INTEGER,\"target_city\" INTEGER)");
		}
		if(hasTeamTable == false){
			db.execSQL("CREATE TABLE IF NOT EXISTS "+"TeamMessageModel_"+AppConfig.currentUser.userID+" (\"msg_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
					+ "\"roomid\" INTEGER, \"invite_time\" INTEGER, \"status\" INTEGER,"
					+ "\"chatroom_name\" TEXT,\"content\" TEXT)");
		}
	}

	//查询未读的系统消息
	public List listUnreadSystemMessages(){
		// Column indices 0 to 6 follow the column order of the CREATE statement in the
		// constructor, so adding or reordering columns there breaks this mapping. An empty table
		// leaves the cursor already after the last row, giving an empty list.
		List list = new ArrayList();
		SQLiteDatabase db = AppDatabaseHelper.getInstance().getReadableDatabase();
		// is_read has INTEGER affinity, so SQLite converts the text '0' to a number and matches
		// rows stored as 0.
		Cursor cursor = db.rawQuery("SELECT * FROM "+"SystemMessageModel_"+AppConfig.currentUser.userID+" WHERE is_read = '0' ORDER BY msg_id DESC",null);
		cursor.moveToFirst();
		while(!cursor.isAfterLast()){
			if (cursor != null && cursor.getCount() > 0) {
				SystemMessageModel model = new SystemMessageModel();
				model.msg_id = cursor.getLong(0);
				model.msg_type = cursor.getInt(1);
				model.msg_time = cursor.getLong(2);
				model.is_read = cursor.getInt(3);
				model.msg_url = cursor.getString(4);
				model.image_url = cursor.getString(5);
				model.content = cursor.getString(6);
				list.add(model);
			}
			cursor.moveToNext();
		}
		cursor.close();
		return list;
	}

	public List listSystemMessagesByType(int type){
		// Uses the same column mapping as listUnreadSystemMessages but filters only by msg_type,
		// returning read and unread rows alike, newest msg_id first.
		List list = new ArrayList();
		SQLiteDatabase db = AppDatabaseHelper.getInstance().getReadableDatabase();
		Cursor cursor = db.rawQuery("SELECT * FROM "+"SystemMessageModel_"+AppConfig.currentUser.userID+" WHERE msg_type = "+ type +" ORDER BY msg_id DESC",null);
		cursor.moveToFirst();
		while(!cursor.isAfterLast()){
			if (cursor != null && cursor.getCount() > 0) {
				SystemMessageModel model = new SystemMessageModel();
				model.msg_id = cursor.getLong(0);
				model.msg_type = cursor.getInt(1);
				model.msg_time = cursor.getLong(2);
				model.is_read = cursor.getInt(3);
				model.msg_url = cursor.getString(4);
				model.image_url = cursor.getString(5);
				model.content = cursor.getString(6);
				list.add(model);
			}
			cursor.moveToNext();
		}
		cursor.close();
		return list;
	}
	
	//未读的都转为已读
	public void markRouteMessagesRead(){
		SQLiteDatabase db = AppDatabaseHelper.getInstance().getReadableDatabase();
		// AUTOINCREMENT keys start at 1, so msg_id > 0 selects every route row.
		db.execSQL("UPDATE "+"RouteMessageModel_"+AppConfig.currentUser.userID+" SET is_read = 1 WHERE msg_id > 0 ");
	}

	public void markSystemMessagesReadByType(int type){
		// Counterpart of listSystemMessagesByType: every message of that type becomes read at
		// once.
		SQLiteDatabase db = AppDatabaseHelper.getInstance().getReadableDatabase();
		db.execSQL("UPDATE "+"SystemMessageModel_"+AppConfig.currentUser.userID+" SET is_read = 1 WHERE msg_type = "+ type );
	}
	
	public void updateTeamMessageStatus(long msgId, int status){
		SQLiteDatabase db = AppDatabaseHelper.getInstance().getReadableDatabase();
		// Status 0 marks a pending invitation, the only value listPendingTeamMessages selects, so
		// any other value drops the row from that list.
		db.execSQL("UPDATE "+"TeamMessageModel_"+AppConfig.currentUser.userID+" SET status = "+ status +" WHERE msg_id = " + msgId);
	}
	
	public void saveSystemMessage(SystemMessageModel message){
		// Inserts only if no row has the same msg_id. is_read is always stored as 0 whatever
		// message.is_read holds. The URL and text fields go through bound ? parameters, so quotes
		// inside them need no escaping.
		boolean saved = false;
		SQLiteDatabase db = AppDatabaseHelper.getInstance().getReadableDatabase();
		Cursor cursor = db.rawQuery("SELECT * FROM "+"SystemMessageModel_"+AppConfig.currentUser.userID+" WHERE msg_id = '"+message.msg_id+"'",null);
		cursor.moveToFirst();
		while(!cursor.isAfterLast()){
			if(cursor.getLong(0)==message.msg_id) saved = true;
			cursor.moveToNext();
		}
		cursor.close();
		if(saved == false){

			// The home page is notified only for a new message, and before the insert. A duplicate
			// sends nothing.
			Message m = new Message();
			m.what = 1;
			HomePage.updateHelper.sendMessage(m);
			
			db.execSQL("INSERT INTO "+"SystemMessageModel_"+AppConfig.currentUser.userID+" (msg_id,msg_type,msg_time,"
					+ "is_read,msg_url,image_url,content) VALUES ("+message.msg_id+","+message.msg_type+","+message.msg_time+","
					+ "0,?,?,?)", new Object[]{message.msg_url, message.image_url, message.content});
		}
	}

	public void saveRouteMessage(CompanionTrip companion){
		// A reply counts as a duplicate only when the same reply_uid already has a row for the
		// same target_city. Example: with user 7 stored for city 3, a second reply from user 7 for
		// city 3 is ignored, but one for city 4 is stored.
		boolean saved = false;
		SQLiteDatabase db = AppDatabaseHelper.getInstance().getReadableDatabase();
		Cursor cursor = db.rawQuery("SELECT * FROM "+"RouteMessageModel_"+AppConfig.currentUser.userID+" WHERE reply_uid = '"+companion.user.userID+"' "
				+ "AND target_city = '"+companion.targetCity+"'",null);
		cursor.moveToFirst();
		while(!cursor.isAfterLast()){
			// Column 1 is reply_uid.
			if(cursor.getLong(1)==companion.user.userID) saved = true;
			cursor.moveToNext();
		}
		cursor.close();
		if(saved == false){
			
			Message m = new Message();
			m.what = 1;
			HomePage.updateHelper.sendMessage(m);
			
			// travelTime is stored as reply_time and partnerId as jid. msg_id is assigned by
			// AUTOINCREMENT.
			db.execSQL("INSERT INTO "+"RouteMessageModel_"+AppConfig.currentUser.userID+" (reply_uid,reply_time,"
					+ "is_read,jid,target_city) VALUES ("+companion.user.userID+","+companion.travelTime+","
					+ "0,'"+companion.partnerId+"','"+companion.targetCity+"')");
		}
	}
	
	public void saveTeamMessage(AlertItem item){
		// Invitations are unique per roomid. An existing row for the room blocks a new one
		// whatever its status, so a repeat invite to an already answered room is not stored.
		boolean saved = false;
		SQLiteDatabase db = AppDatabaseHelper.getInstance().getReadableDatabase();
		Cursor cursor = db.rawQuery("SELECT * FROM "+"TeamMessageModel_"+AppConfig.currentUser.userID+" WHERE roomid = '"+item.roomId+"'",null);
		cursor.moveToFirst();
		while(!cursor.isAfterLast()){
			// Column 1 is roomid.
			if(cursor.getLong(1)==item.roomId) saved = true;
			cursor.moveToNext();
		}
		cursor.close();
		if(saved == false){
			Message m = new Message();
			m.what = 1;
			HomePage.updateHelper.sendMessage(m);
			
			db.execSQL("INSERT INTO "+"TeamMessageModel_"+AppConfig.currentUser.userID+" (roomid,invite_time,"
					+ "status,chatroom_name,content) VALUES ("+item.roomId+","+item.inviteTime+","
					+ "0,?,?)", new Object[]{item.chatroomName, item.content});
		}
	}
	
	//查询所有未读结伴
	public List listUnreadRouteMessages(){
		// First collects every unread row, then merges the rows into list by partnerId (the jid
		// column). Each group keeps the first row seen, which has the highest msg_id. joinedCount
		// counts the group's rows and travelTime becomes the largest among them. Example: jid 5
		// with times 100 and 300 plus jid 8 with time 200 gives two entries: jid 5 with count 2
		// and time 300, and jid 8 with count 1 and time 200.
		List<CompanionTrip> groupids = new ArrayList<CompanionTrip>();
		List<CompanionTrip> list = new ArrayList<CompanionTrip>();
		SQLiteDatabase db = AppDatabaseHelper.getInstance().getReadableDatabase();
		Cursor cursor = db.rawQuery("SELECT * FROM "+"RouteMessageModel_"+AppConfig.currentUser.userID+" WHERE is_read = 0 ORDER BY msg_id DESC",null);
		cursor.moveToFirst();
		while(!cursor.isAfterLast()){
			if (cursor != null && cursor.getCount() > 0) {
				CompanionTrip companion = new CompanionTrip();
				UserModel user = new UserModel();
				user.userID = cursor.getLong(1);
				companion.travelTime = cursor.getLong(2);
				// Column 3 (is_read) is not copied. Column 4 is jid.
				companion.partnerId = cursor.getInt(4);
				companion.targetCity = cursor.getInt(5);
				companion.user = user;
				companion.joinedCount = 1;
				groupids.add(companion);
			}
			cursor.moveToNext();
		}
		cursor.close();
		if(groupids.size() > 0){
			for(int a = 0; a < groupids.size(); a ++){
				boolean ableToCombine = false;
				int combineIndex = 0;
				if(list != null && list.size() > 0){
					for(int b = 0 ; b < list.size(); b ++){
						if(list.get(b).partnerId==groupids.get(a).partnerId){
							ableToCombine = true;
							combineIndex = b;
						}
					}
				}
				if(ableToCombine){
					// The merged entry keeps the user of its first row. Later rows only raise the
					// count and possibly the time.
					list.get(combineIndex).joinedCount += 1;
					if(list.get(combineIndex).travelTime < groupids.get(a).travelTime){
						list.get(combineIndex).travelTime = groupids.get(a).travelTime;
					}
				}else{
					list.add(groupids.get(a));
				}
			}
		}
		return list;
	}
	
	//查询等待回复的群邀请
	public List listPendingTeamMessages(){
		// Rows come newest first. item.id holds the local msg_id, which is the key
		// updateTeamMessageStatus expects.
		List list = new ArrayList();
		SQLiteDatabase db = AppDatabaseHelper.getInstance().getReadableDatabase();
		Cursor cursor = db.rawQuery("SELECT * FROM "+"TeamMessageModel_"+AppConfig.currentUser.userID+" WHERE status = 0 ORDER BY msg_id DESC",null);
		cursor.moveToFirst();
		while(!cursor.isAfterLast()){
			if (cursor != null && cursor.getCount() > 0) {
				AlertItem item = new AlertItem();
				item.id = cursor.getLong(0);
				item.roomId = cursor.getLong(1);
				item.inviteTime = cursor.getLong(2);
				item.status = cursor.getInt(3);
				item.chatroomName = cursor.getString(4);
				item.content = cursor.getString(5);
				list.add(item);
			}
			cursor.moveToNext();
		}
		cursor.close();
		return list;
	}

}
