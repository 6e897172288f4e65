"""Stand-in backend: http://api.tripserver.example/bnbhotel.php — B&B hotels (HotelApi): the hotel list, a verified
user's own hotel (cover photo stored and served back), rooms, environment, surroundings, ratings, comments and
bookings. No app screen creates rooms, environment photos or surroundings: they come only from the seed file's
"hotels" (each row as the app's parsers read it; their photos are one placeholder). There is no reviewer here: a
hotel is approved at once."""
import json
import os
import re
import time

from core import DB, SEED_HOOKS, action, fail, find_user_by, get_user, ok, store_file, to_int

PHP = "bnbhotel.php"
LISTS = ("rooms", "environment", "restaurant", "spot", "other")


def hotels():
    return DB.setdefault("hotels", {})


def hotel_of(uid):
    return hotels().get(str(to_int(uid)))


def hotel_row(h):
    """A hotel as PlaceParser.parseBnbInfos and SettingMainHotelCallback read it."""
    prices = [r.get("special_price") or r.get("normal_price", 0) for r in h["rooms"]]
    return {"uid": h["uid"], "hotel_name": h["hotel_name"], "status": h["status"], "min_price": min(prices or [0]),
            "build_time": h["build_time"], "update_time": h["update_time"], "image": h["image"],
            "lat": h["lat"], "lng": h["lng"], "city_name": h["city_name"]}


def new_hotel(uid):
    now = int(time.time())
    hotel = {"uid": uid, "status": 1, "image": "", "build_time": now, "comments": [], "judges": {}, "bookings": []}
    hotel.update({name: [] for name in LISTS})
    hotels()[str(uid)] = hotel
    return hotel


def seed_hotels(seed):
    """The seed's hotels: "owner" is a seed user's email; the rest is stored as given. Every seed photo on
    pictures.example is served as the placeholder ../seed-photo.png."""
    with open(os.path.join(os.path.dirname(os.path.dirname(os.path.abspath(__file__))), "seed-photo.png"), "rb") as f:
        photo = f.read()
    for path in re.findall(r"http://pictures\.example(/bnb/seed/[\w.]+)", json.dumps(seed.get("hotels", []))):
        store_file(path, photo)
    for row in seed.get("hotels", []):
        owner = find_user_by("account", row["owner"])
        if hotel_of(owner["uid"]) is None:
            owner["auth_type"] = owner.get("auth_type") or 1
            hotel = new_hotel(owner["uid"])
            hotel.update({k: v for k, v in row.items() if k != "owner"}, update_time=int(time.time()))


SEED_HOOKS.append(seed_hotels)


@action(PHP, "get_hotel_list")
def get_hotel_list(req):
    """Approved hotels; list_type 1 newest first, 2 nearest to lat/lng (sent as degrees * 1e6), 3 cheapest."""
    kind, page, per = to_int(req.get("list_type"), 1), max(to_int(req.get("p"), 1), 1), to_int(req.get("per"), 20)
    lat, lng = float(req.get("lat") or 0) / 1e6, float(req.get("lng") or 0) / 1e6
    rows = [hotel_row(h) for h in hotels().values() if h["status"] == 1]
    rows.sort(key={1: lambda r: -r["update_time"], 2: lambda r: (r["lat"] - lat) ** 2 + (r["lng"] - lng) ** 2,
                   3: lambda r: r["min_price"]}.get(kind, lambda r: -r["update_time"]))
    return rows[(page - 1) * per: page * per]


@action(PHP, "get_hotel_info")
def get_hotel_info(req):
    """The user's own hotel, or an empty body when the user has none."""
    hotel = hotel_of(req.get("uid"))
    return hotel_row(hotel) if hotel else ""


@action(PHP, "add_hotel")
def add_hotel(req):
    user = get_user(req.get("uid"))
    if user is None or not user.get("auth_type"):
        return fail("请先通过认证")
    if not req.get("hotel_name").strip():
        return fail("请输入客栈名称。")
    hotel = hotel_of(user["uid"]) or new_hotel(user["uid"])
    hotel.update(hotel_name=req.get("hotel_name").strip(), city_name=req.get("city_name"), update_time=int(time.time()),
                 lat=float(req.get("lat") or 0) / 1e6, lng=float(req.get("lng") or 0) / 1e6)
    if "hotel_image" in req.files:
        hotel["image"] = store_file("/bnb/%d_%d.jpg" % (user["uid"], time.time() * 1000), req.files["hotel_image"][1])
    return ok("提交成功")


@action(PHP, "get_list_uid")
def get_list_uid(req):
    """The hotel's rooms of room_type (1 special price, 2 today's price), as PlaceParser.parseBnbRooms reads them."""
    hotel, kind = hotel_of(req.get("uid")), to_int(req.get("room_type"))
    return [dict(r, pic_num=len(r["images"])) for r in hotel["rooms"] if r["room_type"] == kind] if hotel else []


def hotel_list(name):
    @action(PHP, "get_" + name)
    def reply(req):
        hotel = hotel_of(req.get("uid"))
        return hotel[name] if hotel else []
    return reply


for _name in ("environment", "restaurant", "spot", "other"):
    hotel_list(_name)


@action(PHP, "get_comment")
def get_comment(req):
    """The hotel's comments, newest first, with each writer's name, icon and verification (PlaceParser.parseComments)."""
    hotel, page, per = hotel_of(req.get("uid")), max(to_int(req.get("p"), 1), 1), to_int(req.get("per"), 20)
    rows = []
    for c in reversed(hotel["comments"] if hotel else []):
        user = get_user(c["uid"]) or {}
        rows.append({"comment_id": c["comment_id"], "host_uid": hotel["uid"], "comment_time": c["time"],
                     "content": c["content"], "uid": c["uid"], "nickname": user.get("nickname", ""),
                     "icon": user.get("icon", ""), "auth_type": user.get("auth_type", 0)})
    return rows[(page - 1) * per: page * per]


@action(PHP, "bnb_comment")
def bnb_comment(req):
    hotel = hotel_of(req.get("host_uid"))
    if hotel is None or get_user(req.get("uid")) is None:
        return fail("客栈不存在")
    if not req.get("content").strip():
        return fail("不能什么都不说哦。")
    DB["next_comment"] = DB.get("next_comment", 0) + 1
    hotel["comments"].append({"comment_id": DB["next_comment"], "uid": to_int(req.get("uid")),
                              "content": req.get("content"), "time": int(time.time())})
    return ok("评论成功")


@action(PHP, "get_judge")
def get_judge(req):
    """Counts of good (status 2) and bad (status 1) ratings, one per user."""
    votes = list((hotel_of(req.get("uid")) or {"judges": {}})["judges"].values())
    return {"good": votes.count(2), "bad": votes.count(1)}


@action(PHP, "set_judge")
def set_judge(req):
    hotel, status = hotel_of(req.get("host_uid")), to_int(req.get("status"))
    if hotel is None or get_user(req.get("uid")) is None or status not in (1, 2):
        return fail("评价失败")
    hotel["judges"][str(to_int(req.get("uid")))] = status
    return ok("评价成功")


@action(PHP, "book_hotel")
def book_hotel(req):
    bnb_id = to_int(req.get("bnb_id"))
    hotel = next((h for h in hotels().values() if any(r["bnb_id"] == bnb_id for r in h["rooms"])), None)
    if hotel is None or get_user(req.get("uid")) is None:
        return fail("房间不存在")
    if not req.get("out_time"):
        return fail("请选择离店日期")
    if to_int(req.get("room_num")) < 1:
        return fail("请输入房间数")
    if not req.get("phone").strip():
        return fail("请输入联系电话")
    hotel["bookings"].append({"uid": to_int(req.get("uid")), "bnb_id": bnb_id, "phone": req.get("phone").strip(),
                              "start_time": req.get("start_time"), "out_time": req.get("out_time"),
                              "room_num": to_int(req.get("room_num")), "time": int(time.time())})
    return ok("预订成功")
