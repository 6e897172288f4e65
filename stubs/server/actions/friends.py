"""Stand-in backend: http://api.tripserver.example/friends.php — my contacts: follow, list, remove."""
from actions.user import page_of
from core import DB, action, fail, get_user, ok, to_int

PHP = "friends.php"


def friend_ids(uid):
    return DB.setdefault("friends", {}).setdefault(str(to_int(uid)), [])


@action(PHP, "add_firend")
def add_friend(req):
    fid = to_int(req.get("friend_uid"))
    if get_user(req.get("uid")) is None or get_user(fid) is None:
        return fail("用户不存在")
    if fid not in friend_ids(req.get("uid")):
        friend_ids(req.get("uid")).append(fid)
    return ok("添加成功")


@action(PHP, "del_friend")
def del_friend(req):
    ids = friend_ids(req.get("uid"))
    if to_int(req.get("f_uid")) not in ids:
        return fail("不是好友")
    ids.remove(to_int(req.get("f_uid")))
    return ok("删除成功")


@action(PHP, "get_friend")
def get_friend(req):
    """My contacts, page p of per (UserParser.parseUserList / parseUserListWithWants)."""
    users = [get_user(f) for f in friend_ids(req.get("uid"))]
    rows = [{"uid": u["uid"], "nickname": u["nickname"], "sex": u.get("sex", 1), "icon": u.get("icon", ""),
             "phone": u.get("phone", "")} for u in users if u]
    return page_of(rows, req)
