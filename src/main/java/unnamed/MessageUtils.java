/*
 * Builds and parses the addresses and message bodies used over XMPP. The address builders append
 * the service name of the live connection, so XmppConnection must hand back a connection when they
 * are called. The parsers go the other way: they reduce an address to its numeric id through
 * parseName or parseResource and then parseId, where 0 marks an id that could not be read.
 * toSenderId also consults the rooms joined in AppConfig and the local user table.
 */
package unnamed;

import com.veltelix.travel.model.UserModel;

import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.util.StringUtils;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.muc.Occupant;

/**
 * XMPP address and message-body helpers.
 * A user's JID is "<uid>@<service>", a chat room's is "<roomid>@conference.<service>";
 * a message body carries its send time as "<text>[msgTime]<epoch ms>[/msgTime]".
 */
public class MessageUtils {

    private static final String TIME_START = "[msgTime]";
    private static final String TIME_END = "[/msgTime]";

    private static String serviceName() {
        XMPPConnection connection = XmppConnection.getConnection();
        return connection.getServiceName();
    }

    /**
     * JID of the user with this backend id.
     */
    public static String toJid(long userId) {
        return userId + "@" + serviceName();
    }

    /**
     * JID of the chat room with this backend room id.
     */
    public static String toRoomJid(String roomId) {
        return roomId + "@conference." + serviceName();
    }

    /**
     * Backend room id of a room JID (a room member's address works too).
     */
    public static long toRoomId(String jid) {
        return parseId(StringUtils.parseName(jid));
    }

    /**
     * Backend user id of a 1:1 sender address.
     */
    public static long toUserId(String from) {
        return parseId(StringUtils.parseName(from));
    }

    /**
     * Backend user id of a room message's sender: the occupant's real JID where the room shows it,
     * else the room nickname, the sender's account (or its id), looked up among the known users.
     */
    public static long toSenderId(String mucFrom) {
        MultiUserChat room = AppConfig.joinedGroupChats.get(toRoomId(mucFrom));
        // A room that is not joined, or an occupant the room does not list, skips the real-JID
        // path.
        Occupant occupant = room != null ? room.getOccupant(mucFrom) : null;
        if (occupant != null && occupant.getJid() != null) {
            return toUserId(occupant.getJid());
        }
        // parseResource keeps the part after the '/', which is the sender's nickname in the room.
        String nick = StringUtils.parseResource(mucFrom);
        long id = parseId(nick);
        // Only a positive number counts as an id. A 0 from a failed parse, or a negative number,
        // falls through to the account lookup.
        if (id > 0) {
            return id;
        }
        UserModel user = UserDao.findUserByAccount(nick);
        return user != null ? user.userID : 0;
    }

    /**
     * Body sent over XMPP: the text followed by its send time.
     */
    public static String buildChatMessage(String body, long timeMillis) {
        return body + TIME_START + timeMillis + TIME_END;
    }

    /**
     * Text shown in a chat bubble: the body without its time tag.
     */
    public static String toDisplayText(String body) {
        if (body == null) {
            return "";
        }
        int start = body.indexOf(TIME_START);
        // Both markers must appear, or the body is returned unchanged. With both present,
        // everything from the first start marker on is cut, so hi[msgTime]5[/msgTime] becomes hi.
        if (start == -1 || body.indexOf(TIME_END) == -1) {
            return body;
        }
        return body.substring(0, start);
    }

    private static long parseId(String value) {
        try {
            // A null or non-numeric value yields 0 instead of an exception.
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
