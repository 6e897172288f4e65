"""Stand-in backend: http://api.tripserver.example/auth.php — user verification (AuthService): the verified users
by type, apply with photos, read, save and cancel one's verification. The action names are the stand-in's own (no
file of the app names them). There is no reviewer here: an application is granted at once."""
import time

from core import DB, action, fail, get_user, ok, store_file, to_int

PHP = "auth.php"
# photo fields every application needs, then the one more a guide/leader (3) or a driver (4) needs
PHOTOS = [("id_front", "请上传身份证正面照片"), ("id_behind", "请上传身份证背面照片"), ("personal", "请上传本人照片")]
MORE_PHOTOS = {3: ("leader", "请上传导游证或领队证照片"), 4: ("drive", "请上传驾驶证照片")}


@action(PHP, "get_auth_list")
def get_auth_list(req):
    """Users verified as auth_type, newest first, as a bare array (UserJsonParser.parseUserList)."""
    kind, page, per = to_int(req.get("auth_type")), max(to_int(req.get("p"), 1), 1), to_int(req.get("per"), 10)
    users = sorted((u for u in DB["users"].values() if u.get("auth") and u.get("auth_type") == kind),
                   key=lambda u: -u["auth"]["time"])[(page - 1) * per: page * per]
    return [{"uid": u["uid"], "nickname": u["auth"]["nickname"] or u["nickname"], "sex": u.get("sex", 1),
             "icon": u.get("icon", ""), "auth_type": kind, "desc": u["auth"]["describ"],
             "city_name": u["auth"]["city_name"]} for u in users]


@action(PHP, "apply_auth")
def apply_auth(req):
    user, kind = get_user(req.get("uid")), to_int(req.get("auth_type"))
    if user is None:
        return fail("用户不存在")
    if kind not in (1, 2, 3, 4):
        return fail("认证类型错误")
    if kind == 2 and not req.get("nickname").strip():
        return fail("请输入昵称")
    if kind != 1 and not req.get("city_name"):
        return fail("请选择城市")
    needed = PHOTOS + ([MORE_PHOTOS[kind]] if kind in MORE_PHOTOS else [])
    for name, message in needed:
        if name not in req.files:
            return fail(message)
    photos = {name: store_file("/auth/%d_%s.jpg" % (user["uid"], name), req.files[name][1]) for name, _ in needed}
    user["auth"] = {"nickname": req.get("nickname").strip(), "city_name": req.get("city_name"),
                    "city_id": to_int(req.get("city_id")), "photos": photos, "phone": user.get("phone", ""),
                    "qq": "", "email": user["account"], "url": "", "describ": "", "time": time.time()}
    user["auth_type"] = kind
    return ok("认证申请成功")


@action(PHP, "get_auth_info")
def get_auth_info(req):
    """One's verification (UserJsonParser.parseProfile); an empty body when there is none."""
    user = get_user(req.get("uid"))
    if user is None or not user.get("auth"):
        return ""
    auth = user["auth"]
    return {"auth_type": user["auth_type"], "phone": auth["phone"], "qq": auth["qq"], "email": auth["email"],
            "url": auth["url"], "describ": auth["describ"]}


@action(PHP, "save_auth_info")
def save_auth_info(req):
    user = get_user(req.get("uid"))
    if user is None or not user.get("auth"):
        return fail("还没有认证")
    for name in ("phone", "qq", "email", "url", "describ"):
        user["auth"][name] = req.get(name)
    return ok("保存成功")


@action(PHP, "cancel_auth")
def cancel_auth(req):
    user = get_user(req.get("uid"))
    if user is None or not user.get("auth"):
        return fail("还没有认证")
    user["auth"], user["auth_type"] = None, 0
    return ok("已取消认证")
