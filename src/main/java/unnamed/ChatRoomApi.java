/*
 * Builds form posts for the chat room server endpoint and sends each one through the shared
 * HttpClient. Results go to the caller's ResponseCallback; only member additions and room-failure
 * notices use callbacks made here. The class also drives the XMPP side of group chat: it creates
 * and configures a persistent multi-user room, and it invites users before recording them on the
 * server. Several requests read AppConfig.currentUser, so a user must be signed in before they are
 * called. Room and user ids are always sent as decimal strings.
 */
package unnamed;

import com.loopj.android.http.RequestParams;

import com.veltelix.travel.model.GroupModel;

import java.util.Iterator;
import java.util.Map;

import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smackx.Form;
import org.jivesoftware.smackx.FormField;
import org.jivesoftware.smackx.muc.MultiUserChat;

/**
 * 群聊相关api
 *
 */
public class ChatRoomApi {

    /**
     * 将成员添加到聊天室的中
     *
     * @param uid
     * @param roomID
     */
    private void addMember(long roomID, String uid) {
        // The uids value is passed through as given, so it can be one id or the comma-separated
        // list built by inviteUsers. The reply goes to an AddMemberCallback, not to any caller.
        RequestParams param = new RequestParams();
        param.put("action", "add_chatroom_member");
        param.put("roomid", roomID + "");
        param.put("uids", uid);
        HttpClient.getInstance().post("http://api.tripserver.example/chatroom.php", param, new AddMemberCallback(this));
    }

    /**
     * 通过房间id获取房间名称
     *
     * @param roomId
     * @param callback
     */
    public static void getRoomName(long roomId, ResponseCallback callback) {
        // Room id 0 is answered at once with a null name, and no lookup is made.
        if (roomId != 0) {
            GroupModel group = GroupDao.getGroup(roomId);
            // A non-empty group name stored locally answers the callback synchronously. Otherwise
            // the name is fetched from the server and the same callback gets the reply later, so
            // callers must handle both timings.
            if (group != null && StringUtils.isNotEmpty(group.groupName)) {
                callback.onSuccess(group.groupName);
            } else {
                RequestParams params = new RequestParams();
                params.put("action", "get_name_by_roomid");
                params.put("roomid", roomId + "");
                HttpClient.getInstance().post("http://api.tripserver.example/chatroom.php", params, callback);
            }
        } else {
            callback.onSuccess((String) null);
        }
    }


    /**
     * 创建一个群聊
     *
     * @param roomID
     * @return
     */
    public MultiUserChat createRoom(long roomID, int roomType) {
        MultiUserChat room = new MultiUserChat(XmppConnection.getInstance(), MessageUtils.toRoomJid(roomID + ""));
        try {
            // Creates the room with the current account as nickname; this must happen before the
            // configuration form is fetched.
            room.create(AppConfig.currentUser.account);
            Form form = room.getConfigurationForm();
            Form submitForm = form.createAnswerForm();
            // Every non-hidden field that has a variable name gets its default answer copied into
            // the reply form. The room is therefore submitted with its defaults, and only
            // persistence is overridden.
            Iterator<FormField> it = form.getFields();
            while (it.hasNext()) {
                FormField field = it.next();
                if (!FormField.TYPE_HIDDEN.equals(field.getType()) && field.getVariable() != null) {
                    submitForm.setDefaultAnswer(field.getVariable());
                }
            }
            // This is set after the loop so the default answer copied for this field does not
            // overwrite it.
            submitForm.setAnswer("muc#roomconfig_persistentroom", true);
            room.sendConfigurationForm(submitForm);
        } catch (XMPPException e) {
            // Any XMPP failure during creation or configuration reports the room to the server as
            // not built. The room object is still returned, whether or not creation succeeded.
            notifyNoRoom(roomID);
        }
        return room;
    }

    /**
     * 通知服务器该房间创建失败
     *
     */
    public void notifyNoRoom(long roomID) {
        // Posts the no-built-room notice with the room id; the reply goes to a NoChatRoomCallback.
        RequestParams params = new RequestParams();
        params.put("action", "no_built_chatroom");
        params.put("roomid", roomID + "");
        HttpClient.getInstance().post("http://api.tripserver.example/chatroom.php", params, new NoChatRoomCallback(this));
    }

    /**
     * 移除成员
     *
     * @param roomID
     * @param uid
     */
    public void exitMember(long roomID, long uid, ResponseCallback callback) {
        RequestParams param = new RequestParams();
        param.put("action", "member_exit");
        param.put("roomid", roomID + "");
        param.put("uid", uid + "");
        // Here the acting admin is always the signed-in user. exitMemberAsAdmin differs: it sends
        // the given uid in both fields.
        param.put("admin_uid", AppConfig.currentUser.userID + "");
        HttpClient.getInstance().post("http://api.tripserver.example/chatroom.php", param, callback);
    }

    /**
     * 通过uid获取他所在群的列表
     */
    public void getChatroomByUid(long uid, ResponseCallback callback) {
        // Only the given uid is sent; this request does not read the current user.
        RequestParams params = new RequestParams();
        params.put("action", "get_chatroom_by_uid");
        params.put("uid", uid + "");
        HttpClient.getInstance().post("http://api.tripserver.example/chatroom.php", params, callback);
    }

    public void addChatroom(String roomName, int roomType, ResponseCallback callback) {
        // The creator is the signed-in user, and the room type is sent as its integer text, e.g. 2
        // becomes "2".
        RequestParams params = new RequestParams();
        params.put("action", "add_chatroom");
        params.put("room_type", roomType + "");
        params.put("room_name", roomName);
        params.put("uid", AppConfig.currentUser.userID + "");
        HttpClient.getInstance().post("http://api.tripserver.example/chatroom.php", params, callback);
    }

    /**
     * 通过房间名称搜索房间
     *
     * @param roomName
     * @param callback
     * @param page
     * @param per
     */
    public void searchChatroom(String roomName, ResponseCallback callback, int page, int per) {
        // page and per are sent as "p" and "per" for server-side paging, together with the current
        // user's id.
        RequestParams params = new RequestParams();
        params.put("action", "search_chatroom_by_name");
        params.put("room_name", roomName);
        params.put("p", page + "");
        params.put("per", per + "");
        params.put("uid", AppConfig.currentUser.userID + "");
        HttpClient.getInstance().post("http://api.tripserver.example/chatroom.php", params, callback);
    }

    /**
     * 邀请用户
     *
     * @param room
     * @param uid
     */
    public void inviteUser(MultiUserChat room, long uid) {
        // The XMPP invitation is sent first, with an empty reason. The room id is then parsed back
        // from the room's JID and used to record the member on the server.
        room.invite(MessageUtils.toJid(uid), "");
        addMember(MessageUtils.toRoomId(room.getRoom()), uid + "");
    }

    /**
     * 邀请用户
     *
     * @param room
     * @param uids
     */
    public void inviteUsers(MultiUserChat room, Map<Long, Long> uids) {
        // The uid list is built from the map's values, not its keys, each followed by a comma. For
        // example, values 5 and 7 give "5,7," in the map's iteration order. An empty map sends no
        // invitations but still posts an empty uid string.
        StringBuffer uidsString = new StringBuffer();
        for (Map.Entry<Long, Long> mUid : uids.entrySet()) {
            uidsString.append(mUid.getValue().toString() + ",");
            room.invite(MessageUtils.toJid(mUid.getValue().longValue()), "");
        }
        addMember(MessageUtils.toRoomId(room.getRoom()), uidsString.toString());
    }

    /**
     * Sends the same member_exit action as exitMember, but puts uid in both the uid and admin_uid
     * fields, so no current-user state is read.
     */
    public void exitMemberAsAdmin(long roomId, long uid, ResponseCallback callback) {
        RequestParams param = new RequestParams();
        param.put("action", "member_exit");
        param.put("roomid", roomId + "");
        param.put("uid", uid + "");
        param.put("admin_uid", uid + "");
        HttpClient.getInstance().post("http://api.tripserver.example/chatroom.php", param, callback);
    }

    /**
     * 获取群聊天的成员
     *
     * @param roomID
     * @param callback
     */
    public void getMembersByRoom(long roomID, ResponseCallback callback) {
        RequestParams params = new RequestParams();
        // No user id is sent; the member list depends on the room id alone.
        params.put("action", "get_member_by_roomid_apple");
        params.put("roomid", roomID + "");
        HttpClient.getInstance().post("http://api.tripserver.example/chatroom.php", params, callback);
    }

    /**
     * 把朋友拉入群聊
     *
     * @param uids
     * @param roomID
     * @param callback
     */
    public void addMembers(long uids, long roomID, ResponseCallback callback) {
        // A single id is sent as the uids value. The action is the same as in addMember, but the
        // reply goes to the caller's callback.
        RequestParams params = new RequestParams();
        params.put("action", "add_chatroom_member");
        params.put("roomid", roomID + "");
        params.put("uids", uids + "");
        HttpClient.getInstance().post("http://api.tripserver.example/chatroom.php", params, callback);
    }

    /**
     * 邀请该用户进入群主页
     *
     * @param uid
     * @param roomID
     * @param callback
     */
    public void inviteMemberToRoom(long uid, long roomID, ResponseCallback callback) {
        RequestParams params = new RequestParams();
        params.put("action", "invite_member");
        params.put("roomid", roomID + "");
        params.put("uid", uid + "");
        HttpClient.getInstance().post("http://api.tripserver.example/chatroom.php", params, callback);
    }

    /**
     * 邀请该用户进入群聊
     * @param uid
     * @param roomID
     * @param callback
     */
    public void inviteMemberToChat(long uid, long roomID, ResponseCallback callback) {
        // Builds a request identical to inviteMemberToRoom: the same action and the same fields.
        RequestParams params = new RequestParams();
        params.put("action", "invite_member");
        params.put("roomid", roomID + "");
        params.put("uid", uid + "");
        HttpClient.getInstance().post("http://api.tripserver.example/chatroom.php", params, callback);
    }
}
