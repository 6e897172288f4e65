"""Stand-in backend: http://api.travel-app.example/group.php — the team map's teams (TeamLocation, DeleteMember,
MemberLocation): teams with a creator (host) and members, each member with a position (micro-degrees)."""
import time

from core import DB, action, fail, get_user, ok, to_int

PHP = "group.php"


def groups():
    return DB.setdefault("groups", {})


def group_of(req):
    return groups().get(str(to_int(req.get("group_id"))))


def position(req):
    return {"lat": to_int(req.get("lat")), "lng": to_int(req.get("lng"))}


@action(PHP, "add_group")
def add_group(req):
    """The new team's id (TeamJsonParser.parseTeam); the creator is its first member."""
    uid, name = to_int(req.get("uid")), req.get("group_name").strip()
    if get_user(uid) is None or not name:
        return fail("创建失败")
    gid = DB["next_group_id"] = DB.get("next_group_id", 500) + 1
    groups()[str(gid)] = {"group_id": gid, "group_name": name, "host_uid": uid, "members": {str(uid): position(req)}}
    return ok("创建成功", id=gid)


@action(PHP, "get_user_group")
def get_user_group(req):
    uid = str(to_int(req.get("uid")))
    return [{"group_id": g["group_id"], "group_name": g["group_name"], "host_uid": g["host_uid"],
             "member_num": len(g["members"])} for g in groups().values() if uid in g["members"]]


@action(PHP, "show_group")
def show_group(req):
    """The members (TeamJsonParser.parseTeamUsers), each at the position they last uploaded (user.php
    update_location), else where they were added."""
    group = group_of(req)
    rows = []
    for uid, pos in (group["members"].items() if group else []):
        user = get_user(uid)
        rows.append({"group_id": group["group_id"], "uid": user["uid"], "is_admin": 1 if user["uid"] == group["host_uid"] else 0,
                     "lat": user.get("lat") or pos["lat"], "lng": user.get("lng") or pos["lng"],
                     "last_action": time.strftime("%Y-%m-%d %H:%M", time.localtime(user.get("located", user["created"]))),
                     "nickname": user["nickname"], "sex": user.get("sex", 1), "icon": user.get("icon", ""),
                     "regtime": user["created"], "phone": user.get("phone", "")})
    return rows


@action(PHP, "add_member")
def add_member(req):
    group, uid = group_of(req), str(to_int(req.get("uid")))
    if group is None or get_user(uid) is None:
        return fail("团队或用户不存在")
    if uid in group["members"]:
        return fail("对方已在团队中")
    group["members"][uid] = position(req)
    return ok("添加成功")


@action(PHP, "del_member")
def del_member(req):
    group, uid = group_of(req), to_int(req.get("uid"))
    if group is None or str(uid) not in group["members"]:
        return fail("该用户不在团队中")
    if uid == group["host_uid"]:
        return fail("不能删除创建者")
    del group["members"][str(uid)]
    return ok("删除成功")


@action(PHP, "del_group")
def del_group(req):
    group = group_of(req)
    if group is None or to_int(req.get("uid")) != group["host_uid"]:
        return fail("只有创建者可以删除团队")
    del groups()[str(group["group_id"])]
    return ok("删除成功")


@action(PHP, "exit_group")
def exit_group(req):
    group, uid = group_of(req), str(to_int(req.get("uid")))
    if group is None or uid not in group["members"]:
        return fail("您不在此团队中")
    del group["members"][uid]
    return ok("退出成功")
