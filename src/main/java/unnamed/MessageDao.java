/*
 * Stores chat messages in SQLite and answers the queries the chat screens need. insertMessage
 * writes every field of a MessageModel, and getMessagePage pages through one chat. messageExists,
 * isReceivedMessage and markMessageRead all find rows through the same five-column match filled by
 * argsOf. createMessageTable must have run on the database before any of these.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.veltelix.travel.model.ChatModel;
import com.veltelix.travel.model.MessageModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Chat messages, sent and received. A message is told apart from others by its type, group,
 * sender, time and body, since XMPP messages carry no id of their own.
 */
public class MessageDao {

    /**
     * The column order here fixes the cursor indexes read in getMessagePage, from 0 for id to 10
     * for msgType.
     */
    private static final String COLUMNS = "id,msgID,createTime,isReceive,isReaded,msgBody,groupID,groupName,msgFromID,msgToID,msgType";

    /**
     * The placeholders must stay in the order argsOf fills them.
     */
    private static final String SAME_MESSAGE = "msgType = ? AND groupID = ? AND msgFromID = ? AND createTime = ? AND msgBody = ?";

    // 创建消息表
    public static void createMessageTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS MessageModel ( \"id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "\"msgID\" INTEGER, \"createTime\" INTEGER, \"isReceive\" INTEGER, \"isReaded\" INTEGER,"
                + "\"msgBody\" TEXT, \"groupID\" INTEGER, \"groupName\" TEXT, \"msgFromID\" INTEGER,"
                + "\"msgToID\" INTEGER, \"msgType\" INTEGER )");
    }

    public static void insertMessage(MessageModel message) {
        SQLiteDatabase db = AppDatabaseHelper.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("msgID", message.msgID);
        values.put("createTime", message.createTime);
        // Booleans are stored as 1 or 0 and read back by comparing with 1.
        values.put("isReceive", message.isReceive ? 1 : 0);
        values.put("isReaded", message.isReaded ? 1 : 0);
        values.put("msgBody", message.msgBody);
        values.put("groupID", message.groupID);
        values.put("groupName", message.groupName);
        values.put("msgFromID", message.msgFromID);
        values.put("msgToID", message.msgToID);
        values.put("msgType", message.msgType);
        // No duplicate check is done here; messageExists is the separate query for that.
        db.insert("MessageModel", null, values);
    }

    /**
     * The newest messages of the chat, page by page (pages start at 1), returned oldest first
     * for display.
     */
    public static List<MessageModel> getMessagePage(ChatModel chat, int page, int size) {
        List<MessageModel> list = new ArrayList<MessageModel>();
        SQLiteDatabase db = AppDatabaseHelper.getInstance().getReadableDatabase();
        String where;
        String[] args;
        // Group chats match msgType 3 and the groupID. One-to-one chats match msgType 2 with the
        // target as either sender or receiver, so both directions come back.
        if (chat.isGroup) {
            where = "msgType = 3 AND groupID = ?";
            // args holds values in placeholder order, ending with LIMIT and then OFFSET. Example:
            // page 3 with size 20 skips 40 rows and returns the next 20 newest.
            args = new String[]{String.valueOf(chat.groupID), String.valueOf(size), String.valueOf((page - 1) * size)};
        } else {
            where = "msgType = 2 AND (msgFromID = ? OR msgToID = ?)";
            args = new String[]{String.valueOf(chat.singleTargetID), String.valueOf(chat.singleTargetID),
                    String.valueOf(size), String.valueOf((page - 1) * size)};
        }
        // Sorts newest first, with id breaking createTime ties, so LIMIT and OFFSET take the
        // latest messages; the list is reversed afterwards.
        Cursor cur = db.rawQuery("SELECT " + COLUMNS + " FROM MessageModel WHERE " + where
                + " ORDER BY createTime DESC, id DESC LIMIT ? OFFSET ?", args);
        try {
            while (cur.moveToNext()) {
                MessageModel message = new MessageModel();
                message.id = cur.getInt(0);
                message.msgID = cur.getLong(1);
                message.createTime = cur.getLong(2);
                message.isReceive = cur.getInt(3) == 1;
                message.isReaded = cur.getInt(4) == 1;
                message.msgBody = cur.getString(5);
                message.groupID = cur.getLong(6);
                message.groupName = cur.getString(7);
                message.msgFromID = cur.getLong(8);
                message.msgToID = cur.getLong(9);
                message.msgType = cur.getInt(10);
                if (message.isReceive) {
                    // Sender details are looked up only for received messages; sent ones leave
                    // msgFromUser unset.
                    message.msgFromUser = UserDao.findUserById(message.msgFromID);
                }
                list.add(message);
            }
        } finally {
            cur.close();
        }
        Collections.reverse(list);
        return list;
    }

    public static boolean messageExists(MessageModel message) {
        SQLiteDatabase db = AppDatabaseHelper.getInstance().getReadableDatabase();
        Cursor cur = db.rawQuery("SELECT id FROM MessageModel WHERE " + SAME_MESSAGE, argsOf(message));
        try {
            // Uses getCount of the result, so any number of matching rows, not just one, means the
            // message exists.
            return cur.getCount() > 0;
        } finally {
            cur.close();
        }
    }

    /**
     * Whether the stored copy of the message is one this user received (not one it sent).
     */
    public static boolean isReceivedMessage(MessageModel message) {
        SQLiteDatabase db = AppDatabaseHelper.getInstance().getReadableDatabase();
        Cursor cur = db.rawQuery("SELECT isReceive FROM MessageModel WHERE " + SAME_MESSAGE, argsOf(message));
        try {
            // An empty result counts as not received; with several matches, only the first row
            // decides.
            return cur.moveToFirst() && cur.getInt(0) == 1;
        } finally {
            cur.close();
        }
    }

    public static void markMessageRead(MessageModel message) {
        SQLiteDatabase db = AppDatabaseHelper.getInstance().getWritableDatabase();
        // Every matching row is marked, and the passed model is updated too, so the caller sees
        // the change without a reload.
        db.execSQL("UPDATE MessageModel SET isReaded = 1 WHERE " + SAME_MESSAGE, argsOf(message));
        message.isReaded = true;
    }

    private static String[] argsOf(MessageModel message) {
        // All values are bound as strings; SQLite's integer column affinity converts them when
        // comparing with the integer columns.
        return new String[]{String.valueOf(message.msgType), String.valueOf(message.groupID),
                String.valueOf(message.msgFromID), String.valueOf(message.createTime), String.valueOf(message.msgBody)};
    }
}
