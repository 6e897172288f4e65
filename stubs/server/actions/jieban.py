"""Stand-in backend: http://api.travel-app.example/jieban.php — wants / trips (guest want list so far)."""
import time

from core import DB, action, fail, get_user, now_text, ok, to_int, user_want_rows, want_name

PHP = "jieban.php"


@action(PHP, "get_guest_list")
def get_guest_list(req):
    """Every user's shown wants, newest first, as a bare array (WantJsonParser.parseNearbyWantList)."""
    page, per = max(to_int(req.get("p"), 1), 1), to_int(req.get("per"), 15)
    rows = []
    for user in DB["users"].values():
        for w in user.get("wants", []):
            if w.get("display", 1) == 1:
                rows.append((w.get("time", 0), user, w))
    rows.sort(key=lambda r: -r[0])
    if per > 0:
        rows = rows[(page - 1) * per: page * per]
    return [{"uid": user["uid"], "want_id": w["want_id"], "lat": w.get("lat", 0), "lng": w.get("lng", 0),
             "date": now_text(ts), "wants": w.get("wants") or want_name(w["want_id"]), "desc": w.get("desc", ""),
             "userinfo": {"nickname": user["nickname"], "sex": user.get("sex", 1), "icon": user.get("icon", "")}}
            for ts, user, w in rows]



def want_rows(req, uid):
    """Shown wants of everyone but uid, of want_id (0: any), within span (micro-degrees, 0: no limit)
    of lat/lng, nearest first, page p of per (per 0: all) (WantJsonParser.parseWantList)."""
    lat, lng, span, code = (to_int(req.get(k)) for k in ("lat", "lng", "span", "want_id"))
    page, per = max(to_int(req.get("p"), 1), 1), to_int(req.get("per"))
    rows = []
    for user in DB["users"].values():
        for w in user.get("wants", []):
            dlat, dlng = abs(w.get("lat", 0) - lat), abs(w.get("lng", 0) - lng)
            if user["uid"] != uid and w.get("display", 1) == 1 and code in (0, w["want_id"]) \
                    and (span <= 0 or (dlat <= span / 2 and dlng <= span / 2)):
                rows.append((dlat * dlat + dlng * dlng, user, w))
    rows.sort(key=lambda r: r[0])
    if per > 0:
        rows = rows[(page - 1) * per: page * per]
    return [{"uid": u["uid"], "want_id": w["want_id"], "lat": w.get("lat", 0), "lng": w.get("lng", 0),
             "date": str(w.get("time", 0)), "desc": w.get("desc", ""), "wants": w.get("wants") or want_name(w["want_id"]),
             "user": {"uid": u["uid"], "nickname": u["nickname"], "sex": u.get("sex", 1), "icon": u.get("icon", ""),
                      "auth_type": u.get("auth_type", 0)}}
            for _, u, w in rows]


@action(PHP, "get_same_want")
@action(PHP, "get_nearby")
def nearby_wants(req):
    return want_rows(req, to_int(req.get("uid")))


@action(PHP, "publish_want")
def publish_want(req):
    """The user's one want: a new one replaces the old (the app keeps one currentUser.want)."""
    user, code = get_user(req.get("uid")), to_int(req.get("want_id"))
    if user is None or not 1 <= code <= 12:
        return fail("发表失败")
    user["wants"] = [{"want_id": code, "wants": want_name(code), "lat": to_int(req.get("lat")),
                      "lng": to_int(req.get("lng")), "desc": req.get("desc"), "display": to_int(req.get("display"), 1),
                      "time": int(time.time())}]
    return ok("发表成功")


@action(PHP, "get_user_want")
def get_user_want(req):
    user = get_user(req.get("uid"))
    return fail("用户不存在") if user is None else ok("ok", data=user_want_rows(user))


@action(PHP, "get_want")
def get_want(req):
    """One user's want of want_id with the user (WantJsonParser.parseWant); empty when there is none."""
    user, code = get_user(req.get("uid")), to_int(req.get("want_id"))
    for w in (user or {}).get("wants", []):
        if code in (0, w["want_id"]):
            friends = DB.get("friends", {}).get(req.get("current_uid"), [])
            return {"uid": user["uid"], "nickname": user["nickname"], "sex": user.get("sex", 1), "icon": user.get("icon", ""),
                    "now_position": {"last_time": now_text(), "city": 0, "lat": w.get("lat", 0), "lng": w.get("lng", 0)},
                    "want_id": w["want_id"], "wants": w.get("wants") or want_name(w["want_id"]), "lat": w.get("lat", 0),
                    "lng": w.get("lng", 0), "date": now_text(w.get("time")), "desc": w.get("desc", ""),
                    "is_friend": int(user["uid"] in friends), "is_reply": 0}
    return ""

@action(PHP, "get_hot_list")
def get_hot_list(req):
    """Departure ("from") and destination ("to") cities of the published trips, most travellers first
    (TravelJsonParser.parseRouteIndex)."""
    def rank(key, name_key):
        count, names = {}, {}
        for trip in DB.setdefault("jieban", []):
            city = to_int(trip.get(key))
            count[city] = count.get(city, 0) + 1
            names[city] = trip.get(name_key, "")
        return [{"city": c, "city_name": names[c], "num": n} for c, n in sorted(count.items(), key=lambda kv: -kv[1])]
    return {"from": rank("now_city", "now_city_name"), "to": rank("target_city", "target_city_name")}
