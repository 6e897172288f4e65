"""Stand-in backend: http://api.tripserver.example/chatroom.php — group chats and teams (the rooms behind the
XMPP MUC rooms <roomid>@conference...; room_type 1 = group chat, 2 = team), their members and team invitations."""
import time

from core import DB, action, fail, get_user, ok, to_int

PHP = "chatroom.php"


def rooms():
    return DB.setdefault("chatrooms", {})


def room_of(req):
    return rooms().get(str(to_int(req.get("roomid"))))


def add_members(room, uids):
    for uid in uids:
        if get_user(uid) and uid not in room["members"]:
            room["members"].append(uid)
        for invite in DB.setdefault("team_invites", []):
            if invite["uid"] == uid and invite["roomid"] == room["roomid"]:
                invite["status"] = 1


@action(PHP, "add_chatroom")
def add_chatroom(req):
    """The new room's id as plain text ("0" when it can't be made)."""
    uid, name = to_int(req.get("uid")), req.get("room_name").strip()
    if get_user(uid) is None or not name:
        return "0"
    roomid = DB["next_roomid"] = DB.get("next_roomid", 1000) + 1
    rooms()[str(roomid)] = {"roomid": roomid, "room_name": name, "room_type": to_int(req.get("room_type"), 1),
                            "admin": uid, "members": [uid], "dateline": int(time.time())}
    return str(roomid)


@action(PHP, "no_built_chatroom")
def no_built_chatroom(req):
    """The app could not make the XMPP room: the room goes."""
    return ok("删除成功") if rooms().pop(str(to_int(req.get("roomid"))), None) else fail("群不存在")


@action(PHP, "get_name_by_roomid")
def get_name_by_roomid(req):
    room = room_of(req)
    return room["room_name"] if room else ""


@action(PHP, "add_chatroom_member")
def add_chatroom_member(req):
    room = room_of(req)
    if room is None:
        return fail("群不存在")
    add_members(room, [to_int(u) for u in req.get("uids").split(",") if to_int(u)])
    return ok("添加成功")


@action(PHP, "member_exit")
def member_exit(req):
    """uid leaves (uid == admin_uid) or is removed by the admin; the admin leaving dissolves the room."""
    room, uid, admin_uid = room_of(req), to_int(req.get("uid")), to_int(req.get("admin_uid"))
    if room is None or uid not in room["members"]:
        return fail("该用户不在群中")
    if uid != admin_uid and admin_uid != room["admin"]:
        return fail("您不是创建者无权进行此操作")
    if uid == room["admin"]:
        del rooms()[str(room["roomid"])]
        return ok("群已解散")
    room["members"].remove(uid)
    return ok("退出成功")


@action(PHP, "get_chatroom_by_uid")
def get_chatroom_by_uid(req):
    uid = to_int(req.get("uid"))
    return [{"roomid": r["roomid"], "room_name": r["room_name"], "dateline": r["dateline"]}
            for r in sorted(rooms().values(), key=lambda r: -r["dateline"]) if uid in r["members"]]


@action(PHP, "search_chatroom_by_name")
def search_chatroom_by_name(req):
    uid, name = to_int(req.get("uid")), req.get("room_name").strip()
    page, per = max(to_int(req.get("p"), 1), 1), to_int(req.get("per"), 10)
    found = [r for r in sorted(rooms().values(), key=lambda r: -r["dateline"]) if name in r["room_name"]]
    if per > 0:
        found = found[(page - 1) * per: page * per]
    return [{"roomid": r["roomid"], "room_name": r["room_name"], "dateline": r["dateline"],
             "is_joined": 1 if uid in r["members"] else 0} for r in found]


@action(PHP, "get_member_by_roomid_apple")
def get_member_by_roomid_apple(req):
    """One row per member, the admin's with is_admin 1; each user's first want gives want and position."""
    room = room_of(req)
    rows = []
    for uid in room["members"] if room else []:
        user = get_user(uid)
        want = (user.get("wants") or [{}])[0]
        rows.append({"roomid": room["roomid"], "uid": uid, "username": user["nickname"], "icon": user.get("icon", ""),
                     "sex": user.get("sex", 1), "want_id": want.get("want_id", 0), "wants": want.get("wants", ""),
                     "lat": want.get("lat", 0), "lng": want.get("lng", 0),
                     "is_admin": 1 if uid == room["admin"] else 0})
    return rows


@action(PHP, "invite_member")
def invite_member(req):
    """A pending team invitation for uid, read back by message.php get_msg_team."""
    room, uid = room_of(req), to_int(req.get("uid"))
    if room is None or get_user(uid) is None:
        return fail("群或用户不存在")
    if uid in room["members"]:
        return fail("该用户已在团队中")
    invites = DB.setdefault("team_invites", [])
    if not any(i["uid"] == uid and i["roomid"] == room["roomid"] and i["status"] == 0 for i in invites):
        invites.append({"uid": uid, "roomid": room["roomid"], "invite_time": int(time.time()), "status": 0})
    return ok("邀请成功")
