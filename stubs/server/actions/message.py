"""Stand-in backend: http://api.travel-app.example/message.php — team invitations (from chatroom.php
invite_member) and the system messages (news, service...: no screen writes them, so they come from the seed)."""
from core import DB, action, get_user, to_int

PHP = "message.php"


@action(PHP, "get_msg_team")
def get_msg_team(req):
    """The user's team invitations (status 0 pending, 1 joined)."""
    uid = to_int(req.get("uid"))
    rooms = DB.setdefault("chatrooms", {})
    return [{"chatroom_id": i["roomid"], "chatroom_name": rooms[str(i["roomid"])]["room_name"],
             "invite_time": i["invite_time"], "status": i["status"]}
            for i in DB.setdefault("team_invites", []) if i["uid"] == uid and str(i["roomid"]) in rooms]


@action(PHP, "get_all_msg")
def get_all_msg(req):
    """Every system message, oldest first (msg_type 1 team, 2 news, 3 photo note, 4 service)."""
    return sorted(DB.setdefault("system_messages", []), key=lambda m: m["msg_time"])


@action(PHP, "get_new_msg")
def get_new_msg(req):
    """The newest system message of each type."""
    newest = {}
    for msg in get_all_msg(req):
        newest[msg["msg_type"]] = msg
    return list(newest.values()) if get_user(req.get("uid")) else []


@action(PHP, "get_msg_route")
def get_msg_route(req):
    """Who joined the user's trips (jieban.php reply_jieban), oldest first."""
    uid = to_int(req.get("uid"))
    return [{"reply_uid": r["uid"], "reply_time": r["time"], "jid": t["jid"], "target_city": t["target_city"]}
            for t in DB.setdefault("jieban", []) if t["uid"] == uid for r in t.get("replies", [])]
