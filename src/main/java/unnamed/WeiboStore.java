/*
 * Keeps one row per openid in the TxWeiboModel table, holding openid, uid and token. Constructing
 * a WeiboStore or calling createWeiboTable creates the table, and it must exist before
 * findWeiboByOpenid runs.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class WeiboStore {

	public static UserInfo findWeiboByOpenid(String openid){
		// Returns null when no row matches. openid is the primary key, so at most one row can
		// match.
		UserInfo weibo = null;
		SQLiteDatabase db = AppDatabaseHelper.getInstance().getReadableDatabase();
		Cursor cur = db.rawQuery("SELECT * FROM TxWeiboModel WHERE openid = ?",new String[]{String.valueOf(openid)});
		cur.moveToFirst();
		try{
			if (cur != null && cur.getCount() > 0) {
				weibo = new UserInfo();
				weibo.openid = cur.getString(0);
				weibo.uid = cur.getInt(1);
				weibo.token = cur.getString(2);
			}
		}finally{
			if(cur!=null)cur.close();
		}
		return weibo;
	}
	
	public WeiboStore(){
		createWeiboTable();
	}
	
	public static void createWeiboTable(){
		SQLiteDatabase db = AppDatabaseHelper.getInstance().getReadableDatabase();
		// PRIMARY KEY(openid) with NOT NULL keeps exactly one row per openid.
		db.execSQL("CREATE TABLE IF NOT EXISTS "+"TxWeiboModel"+" (\"openid\" TEXT NOT NULL,"
				+ "\"uid\" INTEGER, \"token\" TEXT,"
				+"PRIMARY KEY(openid))");
	}
}
