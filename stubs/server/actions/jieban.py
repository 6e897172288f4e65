"""Stand-in backend: http://api.travel-app.example/jieban.php — wants / trips (guest want list so far)."""
from core import DB, action, now_text, to_int, want_name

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
