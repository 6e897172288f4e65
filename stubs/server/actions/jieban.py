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


# ---- companion trips (JiebanApi) ---------------------------------------------------------------
# A trip in DB["jieban"]: jid, uid, now_city, target_city (pcIDs of the app's ProvinceCityModel table), their
# names, pre_time/end_time (epoch seconds), days, people_num, sex (wanted partner), title/place (place tags),
# desc, replies: [{uid, time}] (who joined, read by the route-reply messages too).
import os  # noqa: E402
import re  # noqa: E402
import time  # noqa: E402

from core import fail, get_user, ok  # noqa: E402

CITY_NAMES = {}


def city_name(pc_id):
    """Names of the app's own city table (rows in ProvinceCityDao.java), and the foreign areas."""
    if not CITY_NAMES:
        dao = os.path.join(os.path.dirname(__file__), "../../../src/main/java/unnamed/ProvinceCityDao.java")
        with open(dao, encoding="utf-8") as f:
            for pc, name in re.findall(r"VALUES \(\d+, (\d+), \d+, \d+, \d+, '([^']*)'\)", f.read()):
                CITY_NAMES[int(pc)] = name
    for area in DB.get("foreign_areas", []):
        CITY_NAMES.setdefault(area["id"], area["name"])
    return CITY_NAMES.get(to_int(pc_id), "")


def trips():
    return DB.setdefault("jieban", [])


def find_trip(jid):
    return next((t for t in trips() if t["jid"] == to_int(jid)), None)


def page(rows, req, per=20):
    p, per = max(to_int(req.get("p"), 1), 1), to_int(req.get("per"), per)
    return rows[(p - 1) * per: p * per]


def day_seconds(text):
    try:
        return int(time.mktime(time.strptime(text.strip(), "%Y-%m-%d")))
    except ValueError:
        return None


def trip_row(trip, **extra):
    """One trip with every field the list and detail parsers read (owner under uid/nickname/icon)."""
    owner = get_user(trip["uid"]) or {}
    want = (owner.get("wants") or [{}])[-1]
    row = {k: trip[k] for k in ("jid", "uid", "now_city", "target_city", "now_city_name", "target_city_name",
                                "days", "people_num", "sex", "title", "place", "desc")}
    row.update(pre_time=str(trip["pre_time"]), end_time=str(trip["end_time"]), reply_num=len(trip["replies"]),
               nickname=owner.get("nickname", ""), icon=owner.get("icon", ""), host_sex=owner.get("sex", 0),
               gender=owner.get("sex", 0), auth_type=owner.get("auth_type", 0),
               lat=want.get("lat", 0) / 1e6, lng=want.get("lng", 0) / 1e6)
    row.update(extra)
    return row


@action(PHP, "add_jieban")
def add_jieban(req):
    start, end = day_seconds(req.get("target_time")), day_seconds(req.get("end_time"))
    if not get_user(req.get("uid")) or start is None:
        return fail("发布失败")
    jid = DB.get("next_jid", 1)
    DB["next_jid"] = jid + 1
    tags = req.get("title").strip(",")
    trips().append({"jid": jid, "uid": to_int(req.get("uid")), "now_city": to_int(req.get("now_id")),
                    "target_city": to_int(req.get("target_id")), "now_city_name": city_name(req.get("now_id")),
                    "target_city_name": req.get("target_txt") or city_name(req.get("target_id")),
                    "pre_time": start, "end_time": end if end and end != start else "", "days": to_int(req.get("days")),
                    "people_num": to_int(req.get("people_num")), "sex": to_int(req.get("sex")), "title": tags,
                    "place": tags, "desc": req.get("desc"), "replies": [], "time": int(time.time())})
    return ok("发布成功")


@action(PHP, "get_list")
def get_list(req):
    """Trips from (data_type now_city) or to (target_city) one city; order_type time/city/sex/position (owners
    near lat/lng; nobody near gives an empty reply, which the app words as such)."""
    key = "now_city" if req.get("data_type") == "now_city" else "target_city"
    rows = [trip_row(t) for t in trips() if t[key] == to_int(req.get("cityid"))]
    order = req.get("order_type")
    lat, lng = float(req.get("lat") or 0), float(req.get("lng") or 0)
    if order == "position":
        rows = [r for r in rows if (r["lat"] or r["lng"]) and abs(r["lat"] - lat) + abs(r["lng"] - lng) < 0.5]
        rows.sort(key=lambda r: abs(r["lat"] - lat) + abs(r["lng"] - lng))
    elif order == "city":
        rows.sort(key=lambda r: r["now_city"] != to_int(req.get("current_city")))
    elif order == "sex":
        rows.sort(key=lambda r: r["host_sex"] == to_int(req.get("sex")))
    else:
        rows.sort(key=lambda r: int(r["pre_time"]))
    return page(rows, req) or ("" if order == "position" else [])


def by_city(key, name_key):
    count, names = {}, {}
    for trip in trips():
        count[trip[key]] = count.get(trip[key], 0) + 1
        names[trip[key]] = trip[name_key]
    return sorted(count.items(), key=lambda kv: -kv[1]), names


@action(PHP, "jieban_more")
def jieban_more(req):
    """Departure (data_type from_num) or destination (target_num) cities with their trip counts."""
    key = "now_city" if req.get("data_type") == "from_num" else "target_city"
    counts, names = by_city(key, key + "_name")
    return page([{"city_id": c, "city_name": names[c], "num": n, "place": ""} for c, n in counts], req)


@action(PHP, "search_jieban_by_keryword")
def search_jieban_by_keryword(req):
    """Trips whose destination (keyword) and departure city (from_keyword) names hold the texts, starting
    on or after start_time when that is a date."""
    to_text, from_text, start = req.get("keyword"), req.get("from_keyword"), day_seconds(req.get("start_time"))
    rows = [trip_row(t) for t in trips() if to_text in t["target_city_name"] + t["place"]
            and from_text in t["now_city_name"] and (start is None or t["pre_time"] >= start)]
    return page(rows, req)


@action(PHP, "get_jieban_detail")
def get_jieban_detail(req):
    trip, uid = find_trip(req.get("jid")), to_int(req.get("current_uid"))
    if not trip:
        return ""
    return {"jieban": trip_row(trip), "is_host": int(trip["uid"] == uid), "is_friend": 0,
            "is_reply": int(any(r["uid"] == uid for r in trip["replies"]))}


@action(PHP, "reply_jieban")
def reply_jieban(req):
    trip, uid = find_trip(req.get("jid")), to_int(req.get("current_uid"))
    if not trip or not get_user(uid) or trip["uid"] == uid:
        return fail("不能加入该行程")
    if not any(r["uid"] == uid for r in trip["replies"]):
        trip["replies"].append({"uid": uid, "time": int(time.time())})
    return ok("已加入该行程，和发起人聊聊吧")


@action(PHP, "get_reply_user")
def get_reply_user(req):
    """Who joined one trip: totals by sex and a page of users (TravelJsonParser.parseJiebanDetail)."""
    trip = find_trip(req.get("jid"))
    people = [(get_user(r["uid"]), r) for r in (trip["replies"] if trip else [])]
    people = [{"uid": u["uid"], "nickname": u["nickname"], "sex": u.get("sex", 0), "icon": u.get("icon", ""),
               "reply_time": now_text(r["time"]), "jid": trip["jid"]} for u, r in people if u]
    return {"total": len(people), "man": sum(p["sex"] == 1 for p in people),
            "woman": sum(p["sex"] == 2 for p in people), "people": page(people, req, 10)}


@action(PHP, "get_jieban_by_uid")
def get_jieban_by_uid(req):
    return page([trip_row(t) for t in reversed(trips()) if t["uid"] == to_int(req.get("uid"))], req, 10)


@action(PHP, "get_replay_by_uid")
def get_replay_by_uid(req):
    """Trips the user joined, latest first."""
    uid = to_int(req.get("uid"))
    joined = [t for t in trips() if any(r["uid"] == uid for r in t["replies"])]
    return page([trip_row(t) for t in reversed(joined)], req, 10)


@action(PHP, "delete_jieban")
def delete_jieban(req):
    trip = find_trip(req.get("jid"))
    if not trip or trip["uid"] != to_int(req.get("uid")):
        return fail("删除失败")
    trips().remove(trip)
    return ok("删除成功")


@action(PHP, "exit_jieban")
def exit_jieban(req):
    trip, uid = find_trip(req.get("jid")), to_int(req.get("uid"))
    if not trip or not any(r["uid"] == uid for r in trip["replies"]):
        return fail("退出失败")
    trip["replies"] = [r for r in trip["replies"] if r["uid"] != uid]
    return ok("已退出该行程")


@action(PHP, "get_jieban")
def get_jieban(req):
    """Destinations of all trips (RouteMain): counts of trips from the user's city and from elsewhere."""
    here, groups = to_int(req.get("current_city")), {}
    for t in reversed(trips()):
        g = groups.setdefault(t["target_city"], {"target_city": t["target_city"], "place": t["place"],
                                                 "title": t["title"], "now_city": t["now_city"], "all_num": 0,
                                                 "current_num": 0, "other_num": 0})
        g["all_num"] += 1
        g["current_num" if t["now_city"] == here else "other_num"] += 1
    return page(list(groups.values()), req, 10)


@action(PHP, "search_jieban_by_keryword_new")
def search_jieban_by_keryword_new(req):
    """Destinations whose name or place tags hold the keyword, with their trip counts."""
    counts, names = by_city("target_city", "target_city_name")
    places = {t["target_city"]: t["place"] for t in trips()}
    word = req.get("keyword")
    return page([{"city_id": c, "city_name": names[c], "num": n, "place": places[c]} for c, n in counts
                 if word in names[c] + places[c]], req, 10)


@action(PHP, "get_by_cityid")
def get_by_cityid(req):
    """Departure cities of the trips to target_city, with counts (TravelJsonParser.parseCityList)."""
    to_city = [t for t in trips() if t["target_city"] == to_int(req.get("target_city"))]
    counts = {}
    for t in to_city:
        counts.setdefault(t["now_city"], [t["now_city_name"], 0])[1] += 1
    return page([{"id": c, "name": n, "count": k} for c, (n, k) in counts.items()], req)


@action(PHP, "get_user_by_cityid")
def get_user_by_cityid(req):
    """Trips from get_city to target_city (sex = the owner's, as parseJiebanList reads it)."""
    rows = [t for t in trips() if t["target_city"] == to_int(req.get("target_city"))
            and t["now_city"] == to_int(req.get("get_city"))]
    return page([trip_row(t, sex=(get_user(t["uid"]) or {}).get("sex", 0)) for t in rows], req, 10)
