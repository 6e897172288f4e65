/*
 * Caches group names in a local SQLite table, keyed by the server's groupID. saveGroup writes a
 * group as insert-or-update, and getGroup reads a row back into a GroupModel. Both use the
 * AppDatabaseHelper singleton, and createGroupTable must have run on that database first.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.veltelix.travel.model.GroupModel;

/**
 * Local copy of the groups (chat rooms) the user knows, keyed by groupID, so a room's name can be
 * shown without asking the server.
 */
public class GroupDao {

    // 创建群组表
    public static void createGroupTable(SQLiteDatabase db) {
        // The local id is the row's own key; groupID has no unique constraint, so keeping one row
        // per group depends on saveGroup.
        db.execSQL("CREATE TABLE IF NOT EXISTS GroupModel ( \"id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "\"groupID\" INTEGER, \"groupName\" TEXT, \"adminID\" INTEGER, \"createTime\" INTEGER )");
    }

    /**
     * Inserts the group, or updates the stored row with the same groupID.
     */
    public static void saveGroup(GroupModel group) {
        SQLiteDatabase db = AppDatabaseHelper.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("groupID", group.groupID);
        values.put("groupName", group.groupName);
        values.put("adminID", group.adminID);
        values.put("createTime", group.createTime);
        String[] args = new String[]{String.valueOf(group.groupID)};
        // update returns the number of rows it changed. So 0 means no row had this groupID yet,
        // and one is inserted; otherwise every existing row with that groupID is overwritten.
        if (db.update("GroupModel", values, "groupID = ?", args) == 0) {
            db.insert("GroupModel", null, values);
        }
    }

    /**
     * Returns the stored group, or null when there is none.
     */
    public static GroupModel getGroup(long groupId) {
        GroupModel group = null;
        SQLiteDatabase db = AppDatabaseHelper.getInstance().getReadableDatabase();
        Cursor cur = db.rawQuery("SELECT id,groupID,groupName,adminID,createTime FROM GroupModel WHERE groupID = ?",
                new String[]{String.valueOf(groupId)});
        try {
            // Only the first matching row is read.
            if (cur.moveToFirst()) {
                group = new GroupModel();
                group.id = cur.getLong(0);
                group.groupID = cur.getLong(1);
                group.groupName = cur.getString(2);
                group.adminID = cur.getLong(3);
                group.createTime = cur.getLong(4);
            }
        } finally {
            cur.close();
        }
        return group;
    }
}
