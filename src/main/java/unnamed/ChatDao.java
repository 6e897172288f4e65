/*
 * Keeps the local SQLite chat list in step with chats and messages through static methods over the
 * ChatModel table. Every row is found by its kind plus a key, never by its id: group rows by
 * groupID, single rows by the other user's id, which for a message depends on its direction.
 * incrementUnreadCount only updates a row that already exists, so a message's chat row must exist
 * first, which ensureChatForMessage makes sure of. Reads join in the group or the user from
 * GroupDao and UserDao, and saves write them back.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.veltelix.travel.model.ChatModel;
import com.veltelix.travel.model.MessageModel;
import com.veltelix.travel.model.UserModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat list: one row per single chat (keyed by the other user's id) or group chat (keyed by
 * groupID), with its last talk time and unread count.
 */
public class ChatDao {

    /**
     * Both filters take one argument, which argsOf fills with the groupID or with the other user's
     * id.
     */
    private static final String GROUP_CHAT = "isGroup = 1 AND groupID = ?";
    private static final String SINGLE_CHAT = "isGroup = 0 AND singleTargetID = ?";

    // 创建聊天列表
    public static void createChatTable(SQLiteDatabase db) {
        // IF NOT EXISTS leaves an existing table and its rows untouched, so repeated calls change
        // nothing.
        db.execSQL("CREATE TABLE IF NOT EXISTS ChatModel ( \"id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "\"isGroup\" INTEGER, \"createTime\" INTEGER, \"lastTalkTime\" INTEGER, \"newMesageNum\" INTEGER,"
                + "\"isValid\" INTEGER, \"groupID\" INTEGER, \"singleTargetID\" INTEGER, \"chatID\" INTEGER )");
    }

    /**
     * One page of chats, latest talk first; pages start at 1.
     */
    public static List<ChatModel> getChatPage(int page, int size) {
        List<ChatModel> list = new ArrayList<ChatModel>();
        SQLiteDatabase db = AppDatabaseHelper.getInstance().getReadableDatabase();
        Cursor cur = db.rawQuery("SELECT id,isGroup,createTime,lastTalkTime,newMesageNum,isValid,groupID,singleTargetID,chatID"
                + " FROM ChatModel ORDER BY lastTalkTime DESC LIMIT ? OFFSET ?",
                new String[]{String.valueOf(size), String.valueOf((page - 1) * size)});
        try {
            while (cur.moveToNext()) {
                ChatModel chat = new ChatModel();
                chat.id = cur.getInt(0);
                chat.isGroup = cur.getInt(1) == 1;
                chat.createTime = cur.getLong(2);
                chat.lastTalkTime = cur.getLong(3);
                chat.newMesageNum = cur.getInt(4);
                chat.isValid = cur.getInt(5) == 1;
                chat.groupID = cur.getLong(6);
                chat.singleTargetID = cur.getLong(7);
                chat.chatID = cur.getLong(8);
                chat.lastTimeAgo = DateUtil.formatRelativeTime(chat.lastTalkTime);
                if (chat.isGroup) {
                    chat.group = GroupDao.getGroup(chat.groupID);
                } else {
                    chat.singleTargetUM = UserDao.findUserById(chat.singleTargetID);
                    // A user missing from the local store is replaced by a stub that carries only
                    // the id, so singleTargetUM is never null for single chats.
                    if (chat.singleTargetUM == null) {
                        chat.singleTargetUM = new UserModel();
                        chat.singleTargetUM.userID = chat.singleTargetID;
                    }
                }
                list.add(chat);
            }
        } finally {
            cur.close();
        }
        return list;
    }

    /**
     * Inserts the chat or updates its stored row; the other user or the group is kept too, so the
     * list can show its name later.
     */
    public static void saveChat(ChatModel chat) {
        SQLiteDatabase db = AppDatabaseHelper.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("isGroup", chat.isGroup ? 1 : 0);
        values.put("createTime", chat.createTime);
        values.put("lastTalkTime", chat.lastTalkTime);
        values.put("isValid", chat.isValid ? 1 : 0);
        values.put("groupID", chat.groupID);
        values.put("singleTargetID", chat.singleTargetID);
        values.put("chatID", chat.chatID);
        // The unread count is left out of the update, so saving an existing chat keeps its stored
        // count; the count is written only when the row is new.
        if (db.update("ChatModel", values, whereOf(chat), argsOf(chat)) == 0) {
            values.put("newMesageNum", chat.newMesageNum);
            db.insert("ChatModel", null, values);
        }
        // Only the side that matches isGroup is saved, and only when it is loaded; a null group or
        // user is skipped.
        if (chat.isGroup && chat.group != null) {
            GroupDao.saveGroup(chat.group);
        } else if (!chat.isGroup && chat.singleTargetUM != null) {
            UserDao.saveUser(chat.singleTargetUM);
        }
    }

    /**
     * Deletes every row that matches the chat's kind and key; the id field plays no part.
     */
    public static void deleteChat(ChatModel chat) {
        SQLiteDatabase db = AppDatabaseHelper.getInstance().getWritableDatabase();
        db.delete("ChatModel", whereOf(chat), argsOf(chat));
    }

    /**
     * Clears the unread count both in the table and on the passed object, so callers need not
     * reload the chat.
     */
    public static void markChatRead(ChatModel chat) {
        SQLiteDatabase db = AppDatabaseHelper.getInstance().getWritableDatabase();
        db.execSQL("UPDATE ChatModel SET newMesageNum = 0 WHERE " + whereOf(chat), argsOf(chat));
        chat.newMesageNum = 0;
    }

    /**
     * Counts one more unread message on the chat the message belongs to.
     */
    public static void incrementUnreadCount(MessageModel message, SQLiteDatabase db) {
        // Uses the caller's database handle. When no chat row matches, the statement changes
        // nothing and the message goes uncounted.
        db.execSQL("UPDATE ChatModel SET newMesageNum = newMesageNum + 1 WHERE " + whereOf(message), argsOf(message));
    }

    /**
     * Makes sure the chat the message belongs to is in the list and moves it to the message's time.
     */
    public static void ensureChatForMessage(MessageModel message) {
        SQLiteDatabase db = AppDatabaseHelper.getInstance().getWritableDatabase();
        // A message without a createTime is stamped with the current time, which is used for
        // lastTalkTime and, on insert, for createTime.
        long time = message.createTime != 0L ? message.createTime : System.currentTimeMillis();
        ContentValues values = new ContentValues();
        values.put("lastTalkTime", time);
        values.put("isValid", 1);
        // An existing row only has its time moved and isValid set to 1; its unread count and
        // chatID stay as they were.
        if (db.update("ChatModel", values, whereOf(message), argsOf(message)) == 0) {
            // A new row starts with zero unread messages and chatID 0, and the key column of the
            // other chat kind is stored as 0.
            boolean isGroup = message.msgType == MessageModel.MESSAGE_TYPE_GROUP_CHAT;
            values.put("isGroup", isGroup ? 1 : 0);
            values.put("createTime", time);
            values.put("newMesageNum", 0);
            values.put("groupID", isGroup ? message.groupID : 0L);
            values.put("singleTargetID", isGroup ? 0L : targetOf(message));
            values.put("chatID", 0L);
            db.insert("ChatModel", null, values);
        }
    }

    private static String whereOf(ChatModel chat) {
        return chat.isGroup ? GROUP_CHAT : SINGLE_CHAT;
    }

    /**
     * The key is the decimal string of groupID for groups, otherwise of singleTargetID; for
     * example, group 42 gives the single argument "42".
     */
    private static String[] argsOf(ChatModel chat) {
        return new String[]{String.valueOf(chat.isGroup ? chat.groupID : chat.singleTargetID)};
    }

    /**
     * Any msgType other than the group-chat type counts as a single chat.
     */
    private static String whereOf(MessageModel message) {
        return message.msgType == MessageModel.MESSAGE_TYPE_GROUP_CHAT ? GROUP_CHAT : SINGLE_CHAT;
    }

    private static String[] argsOf(MessageModel message) {
        return new String[]{String.valueOf(message.msgType == MessageModel.MESSAGE_TYPE_GROUP_CHAT
                ? message.groupID : targetOf(message))};
    }

    /**
     * The other user of a single chat: the sender of a received message, the addressee of a sent one.
     */
    private static long targetOf(MessageModel message) {
        return message.isReceive ? message.msgFromID : message.msgToID;
    }
}
