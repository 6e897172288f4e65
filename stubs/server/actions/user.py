"""Stand-in backend: http://api.tripserver.example/user.php — accounts (login, register, avatar, phone, push, Tencent Weibo),
profile, user search, user card, address-book check; also http://api.travel-app.example/user.php?action=applications."""
import re
import time

from core import DB, action, create_user, fail, find_user_by, get_user, login_reply, ok, store_file, to_int, want_name

PHP = "user.php"
WRONG_LOGIN = "用户名或密码错误"


def check_password(email, password):
    user = find_user_by("account", email)
    if user is None or user["password"] != password:
        return None
    return user


@action(PHP, "login")
def login(req):
    user = check_password(req.get("account").strip(), req.get("password"))
    if user is None:
        return fail(WRONG_LOGIN)
    return login_reply(user)


@action(PHP, "register")
def register(req):
    email, password = req.get("email").strip(), req.get("password")
    if not email or not password:
        return fail("邮箱和密码不能为空")
    if find_user_by("account", email):
        return fail("该邮箱已被注册")
    user = create_user(email, req.get("nickname"), password, to_int(req.get("sex"), 1))
    if user is None:
        return fail("注册失败")
    return ok("注册成功", uid=str(user["uid"]))


@action(PHP, "upload_avatar")
def upload_avatar(req):
    user = get_user(req.get("uid"))
    if user is None:
        return fail("用户不存在")
    if "icon" not in req.files:
        return fail("没有上传文件")
    user["icon"] = store_file("/avatar/%d.jpg" % user["uid"], req.files["icon"][1])
    return ok("上传成功", key=user["icon"])


@action(PHP, "bind_phone")
def bind_phone(req):
    user = get_user(req.get("uid"))
    if user is None:
        return fail("用户不存在")
    if not re.fullmatch(r"\+?\d{7,15}", req.get("phone")):  # a phone number of 7 to 15 digits
        return fail("请输入正确的手机号")
    user["phone"] = req.get("phone")
    return ok("绑定成功")


@action(PHP, "push_bind")
def push_bind(req):
    user = get_user(req.get("uid"))
    if user is None:
        return fail("用户不存在")
    user["push_channel"] = req.get("channel")
    return ok("ok")


@action(PHP, "push_unbind")
def push_unbind(req):
    user = get_user(req.get("uid"))
    if user is None:
        return fail("用户不存在")
    user["push_channel"] = ""
    return ok("ok")


def bind_weibo(user, req):
    # unbind the openid from any other account first: one Tencent account, one app account
    for other in DB["users"].values():
        if other.get("tx_weibo") and other["tx_weibo"]["openid"] == req.get("openid"):
            other["tx_weibo"] = None
    user["tx_weibo"] = {"openid": req.get("openid"), "token": req.get("token")}


def weibo_user(openid):
    for user in DB["users"].values():
        if openid and user.get("tx_weibo") and user["tx_weibo"]["openid"] == openid:
            return user
    return None


@action(PHP, "weibo_login")
def weibo_login(req):
    user = weibo_user(req.get("openid"))
    if user is None:
        return fail("未绑定")
    user["tx_weibo"]["token"] = req.get("token")
    return login_reply(user)


@action(PHP, "weibo_register")
def weibo_register(req):
    if not req.get("openid"):
        return fail("未授权")
    reply = register(req)
    if reply["status"] != 1:
        return reply
    user = get_user(reply["uid"])
    bind_weibo(user, req)
    return login_reply(user, "注册成功")


@action(PHP, "weibo_bind")
def weibo_bind(req):
    if not req.get("openid"):
        return fail("未授权")
    user = check_password(req.get("email").strip(), req.get("password"))
    if user is None:
        return fail(WRONG_LOGIN)
    bind_weibo(user, req)
    return login_reply(user, "绑定成功")


@action(PHP, "set_want_show")
def set_want_show(req):
    user = get_user(req.get("uid"))
    if user is None or not user.get("wants"):
        return fail("你还未发布过状态")
    for w in user["wants"]:
        w["display"] = to_int(req.get("display"))
    return ok("修改成功")


@action(PHP, "update_sex")
def update_sex(req):
    user = get_user(req.get("uid"))
    if user is None:
        return fail("用户不存在")
    user["sex"] = to_int(req.get("sex"), 1)
    return ok("修改成功")


@action(PHP, "update_location")
def update_location(req):
    """The user's position in degrees (AccountApi.updateLocation), kept in micro-degrees with its time:
    search_by_name's position and the team map (group.php show_group) read them."""
    user = get_user(req.get("uid"))
    if user is None:
        return fail("用户不存在")
    user["lat"], user["lng"] = (int(float(req.get(k) or 0) * 1e6) for k in ("lat", "lng"))
    user["located"] = int(time.time())
    return ok("ok")


def user_row(user):
    """A user with its wants (date in epoch seconds) and position (UserParser)."""
    return {"uid": user["uid"], "nickname": user["nickname"], "sex": user.get("sex", 1), "icon": user.get("icon", ""),
            "phone": user.get("phone", ""),
            "wants": [{"want_id": w["want_id"], "lat": w.get("lat", 0), "lng": w.get("lng", 0), "date": str(w.get("time", 0)),
                       "desc": w.get("desc", ""), "wants": w.get("wants") or want_name(w["want_id"]),
                       "display": w.get("display", 1)} for w in user.get("wants", [])],
            "position": {"lat": user.get("lat", 0), "lng": user.get("lng", 0), "city": 0}}


def page_of(rows, req):
    page, per = max(to_int(req.get("p"), 1), 1), to_int(req.get("per"))
    return rows[(page - 1) * per: page * per] if per > 0 else rows


@action(PHP, "search_by_name")
def search_by_name(req):
    key = req.get("nickname").strip()
    rows = [user_row(u) for u in DB["users"].values() if key and key in (u.get("nickname") or "")]
    return page_of(rows, req)


@action(PHP, "search_by_uid")
def search_by_uid(req):
    user = get_user(req.get("uid"))
    return user_row(user) if user else ""


@action(PHP, "get_user_card")
def get_user_card(req):
    """The person card (UserCardJsonParser); empty when there is no such user."""
    user = get_user(req.get("uid"))
    if user is None:
        return ""
    want = (user.get("wants") or [{}])[-1]
    # the latest trip (routes' DB["jieban"]) and photos of the photo notes (photo's DB["photo_notes"])
    trip = next((t for t in reversed(DB.get("jieban", [])) if t.get("uid") == user["uid"]), {})
    photos = [{"id": p["id"], "min_picture": p["min_picture"]}
              for n in reversed(DB.get("photo_notes", [])) if n.get("uid") == user["uid"] for p in n.get("photo", [])]
    return {"uid": user["uid"], "nickname": user["nickname"], "icon": user.get("icon", ""), "sex": user.get("sex", 1),
            "auth_type": user.get("auth_type", 0), "email": user["account"], "phone": user.get("phone", ""),
            "lat": user.get("lat", want.get("lat", 0)), "lng": user.get("lng", want.get("lng", 0)), "city": 0,
            "wants": want.get("wants", ""), "desc": want.get("desc", ""),
            "target_city": trip.get("target_city", 0), "jid": trip.get("jid", 0), "photo": photos[:3]}


@action(PHP, "check_phone_address_list")
def check_phone_address_list(req):
    """address: the phone book's numbers joined by commas; each comes back with is_reg / is_firend
    (UserParser.parseFriendList; the app fills in the names from its phone book)."""
    friends = DB.get("friends", {}).get(str(to_int(req.get("uid"))), [])
    rows = []
    for phone in filter(None, (p.strip() for p in req.get("address").split(","))):
        user = find_user_by("phone", phone)
        rows.append({"uid": user["uid"] if user else 0, "nickname": user["nickname"] if user else "",
                     "is_reg": int(user is not None), "is_firend": int(user is not None and user["uid"] in friends),
                     "phone_name": "", "phone": phone})
    return rows


@action(PHP, "applications")
def applications(req):
    """The recommended apps and guides of the travel book (AppListJsonParser): test data from the seed file."""
    return DB.get("applications", [])

