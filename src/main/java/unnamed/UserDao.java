/*
 * Maps UserModel objects to rows of a UserModel table reached through the shared
 * AppDatabaseHelper. The column names written by toContentValues are the ones the table creates
 * and the finders select, so a new field needs all three places changed. Lookups return the first
 * matching row, or null when none matches.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.veltelix.travel.model.UserModel;

public class UserDao {
	/**
	 * id is left out, so an insert lets SQLite assign it.
	 */
	private static ContentValues toContentValues(UserModel user) {
		ContentValues values = new ContentValues();
		values.put("userID", user.userID);
		values.put("gender",user.gender);
		values.put("email",user.email);
		values.put("account",user.account);
		values.put("passWord",user.passWord);
		values.put("iconURL",user.iconURL);
		values.put("autograph",user.autograph);
		values.put("phoneNum",user.phoneNum);
		values.put("registerTime",user.registerTime);
		values.put("lastLoginTime",user.lastLoginTime);
		return values;
	}
	
	public static UserModel findUserById(long userId){
		UserModel user = null;
		SQLiteDatabase db = AppDatabaseHelper.getInstance().getReadableDatabase();
		Cursor cur=null;
		try {
			// The SELECT's column order fixes the indexes read below: 0 is userID and 9 is
			// lastLoginTime.
			cur = db
					.rawQuery(
							"SELECT userID,gender,email,account,passWord,iconURL,autograph,phoneNum,registerTime,lastLoginTime FROM UserModel WHERE userID="
									+ userId, null);
			cur.moveToFirst();
			// Only the first matching row is read; with no match, user stays null and null is
			// returned.
			if (cur != null && cur.getCount() > 0) {
				user = new UserModel();
				user.userID = cur.getInt(0);
				user.gender = cur.getInt(1);
				user.email = cur.getString(2);
				user.account = cur.getString(3);
				user.passWord = cur.getString(4);
				user.iconURL= cur.getString(5);
				user.autograph = cur.getString(6);
				user.phoneNum = cur.getString(7);
				user.registerTime= cur.getString(8);
				user.lastLoginTime= cur.getString(9);
				cur.moveToNext();
			}
		} finally {
			// finally closes the cursor even when the query or a read throws.
			if (cur != null) {
				cur.close();
			}
		}
		return user;
	}
	
	public static UserModel findUserByAccount(String account){
		UserModel user = null;
		SQLiteDatabase db = AppDatabaseHelper.getInstance().getReadableDatabase();
		Cursor cur=null;
		try {
			cur = db	.rawQuery(
							"SELECT userID,gender,email,account,passWord,iconURL,autograph,phoneNum,registerTime,lastLoginTime FROM UserModel WHERE account=?",
							new String[]{String.valueOf(account)});
			cur.moveToFirst();
			if (cur != null && cur.getCount() > 0) {
				user = new UserModel();
				user.userID = cur.getInt(0);
				user.gender = cur.getInt(1);
				user.email = cur.getString(2);
				user.account = cur.getString(3);
				user.passWord = cur.getString(4);
				user.iconURL= cur.getString(5);
				user.autograph = cur.getString(6);
				user.phoneNum = cur.getString(7);
				user.registerTime= cur.getString(8);
				user.lastLoginTime= cur.getString(9);
				cur.moveToNext();
			}
		} finally {
			if (cur != null) {
				cur.close();
			}
		}
		return user;
	}
	
	// 创建用户表
	public static void createUserTable(SQLiteDatabase db) {
		// IF NOT EXISTS makes repeated calls harmless. The columns have no declared type, which
		// SQLite accepts, and id is a separate auto key, not the app's userID.
		db.execSQL("CREATE TABLE IF NOT EXISTS " +"UserModel"+ " ( "
				+ "\"id\""+ "    INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ "\"userID\","
				+ "\"phoneNum\","
				+ "\"autograph\","
				+ "\"email\","
				+ "\"gender\","
				+ "\"account\","
				+ "\"passWord\","
				+ "\"lastLoginTime\","
				+ "\"iconURL\","
				+ "\"registerTime\"" + " )");
	}

	public static void saveUser(UserModel user) {
		SQLiteDatabase db = AppDatabaseHelper.getInstance().getWritableDatabase();
		// A row counts as existing when either its userID or its account matches the given user.
		Cursor cur = db.rawQuery("SELECT * FROM UserModel WHERE userID="
				+ user.userID + " OR account=?", new String[]{String.valueOf(user.account)});
		if (cur != null && cur.getCount() > 0) {
			// The update targets rows with this userID; when neither field matches, a new row is
			// inserted instead.
			db.update("UserModel", toContentValues(user), "userID"
					+ "=" + user.userID, null);
		} else {
			db.insert("UserModel", null, toContentValues(user));
		}
		if (cur != null) {
			cur.close();
		}
	}

}
