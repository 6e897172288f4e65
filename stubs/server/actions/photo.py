"""Stand-in backend: http://api.travel-app.example/photo.php — photo notes (随记): feed, comments, note messages."""
import time

from core import DB, action, fail, get_user, ok, store_file, to_int

PHP = "photo.php"


def page(rows, req):
    p, per = max(to_int(req.get("p"), 1), 1), to_int(req.get("per"), 10)
    return rows[(p - 1) * per: p * per] if per > 0 else rows


def author(uid):
    user = get_user(uid) or {}
    return {"nickname": user.get("nickname", ""), "icon": user.get("icon", ""), "sex": user.get("sex", 1),
            "auth_type": user.get("auth_type", 0)}


def note_row(note):
    row = {k: note[k] for k in ("id", "uid", "content", "time", "lat", "lng", "city_id", "type", "photo")}
    row["comment_num"] = len([c for c in DB.setdefault("photo_comments", []) if c["owner_id"] == note["id"]])
    row.update(author(note["uid"]))
    return row


def notes(uid=None):
    """The notes (of one user, or all), newest first."""
    found = [n for n in DB.setdefault("photo_notes", []) if uid is None or n["uid"] == uid]
    return sorted(found, key=lambda n: -n["id"])


def find_note(note_id):
    return next((n for n in DB.setdefault("photo_notes", []) if n["id"] == to_int(note_id)), None)


@action(PHP, "get_all_note")
def get_all_note(req):
    return [note_row(n) for n in page(notes(), req)]


@action(PHP, "get_note_by_uid")
def get_note_by_uid(req):
    return [note_row(n) for n in page(notes(to_int(req.get("uid"))), req)]


@action(PHP, "add_new_note")
def add_new_note(req):
    """Multipart: uid, content, type, lat/lng (micro-degrees, maybe "3.9915E7"), city_id, imgfile_1..3."""
    uid = to_int(req.get("uid"))
    if get_user(uid) is None:
        return fail("用户不存在")
    images = [req.files[k][1] for k in sorted(req.files) if k.startswith("imgfile_")]
    if not images:
        return fail("至少要上传一张图片。")
    DB["next_note_id"] = DB.get("next_note_id", 1) + 1
    note_id, now = DB["next_note_id"] - 1, int(time.time())
    photos = []
    for i, data in enumerate(images):
        path = store_file("/photo/%d_%d.jpg" % (note_id, i + 1), data)
        photos.append({"id": note_id * 10 + i + 1, "uid": uid, "owner_id": note_id, "max_picture": path,
                       "min_picture": path, "time": now})
    DB.setdefault("photo_notes", []).append({
        "id": note_id, "uid": uid, "content": req.get("content"), "time": now, "type": to_int(req.get("type"), 1),
        "lat": int(float(req.get("lat") or 0)), "lng": int(float(req.get("lng") or 0)),
        "city_id": to_int(req.get("city_id")), "photo": photos})
    return ok("发表成功", id=note_id)


@action(PHP, "del_photo_note")
def del_photo_note(req):
    note = find_note(req.get("note_id"))
    if note is None:
        return fail("随记不存在")
    DB["photo_notes"].remove(note)
    DB["photo_msgs"] = [m for m in DB.setdefault("photo_msgs", []) if m["note_id"] != note["id"]]
    return ok("删除成功")


@action(PHP, "get_comment_list")
def get_comment_list(req):
    rows = [c for c in DB.setdefault("photo_comments", []) if c["owner_id"] == to_int(req.get("note_id"))]
    return [dict(c, **author(c["uid"])) for c in page(rows, req)]


@action(PHP, "add_comment")
def add_comment(req):
    """Stores the comment; the note's author (and the user replied to) gets a note message."""
    note, uid = find_note(req.get("note_id")), to_int(req.get("uid"))
    if note is None or get_user(uid) is None:
        return fail("随记不存在")
    if not req.get("content").strip():
        return fail("不能什么都不说哦。")
    comments = DB.setdefault("photo_comments", [])
    comment = {"id": len(comments) + 1, "owner_id": note["id"], "uid": uid, "content": req.get("content"),
               "reply_uid": to_int(req.get("reply_uid")), "time": int(time.time())}
    comments.append(comment)
    for to in {note["uid"], comment["reply_uid"]} - {uid, 0}:
        msgs = DB.setdefault("photo_msgs", [])
        msgs.append({"msg_id": len(msgs) + 1, "to": to, "comment_id": comment["id"], "note_id": note["id"], "status": 0})
    return ok("评论成功")


@action(PHP, "get_unread_num")
def get_unread_num(req):
    uid = to_int(req.get("uid"))
    return {"count": len([m for m in DB.setdefault("photo_msgs", []) if m["to"] == uid and m["status"] == 0])}


@action(PHP, "get_note_msg")
def get_note_msg(req):
    """Comments on my notes (and replies to me), newest first; reading them marks them read."""
    uid = to_int(req.get("uid"))
    rows = sorted([m for m in DB.setdefault("photo_msgs", []) if m["to"] == uid], key=lambda m: -m["msg_id"])
    comments = {c["id"]: c for c in DB.setdefault("photo_comments", [])}
    out = []
    for m in page(rows, req):
        c, note = comments[m["comment_id"]], find_note(m["note_id"])
        commenter = author(c["uid"])
        out.append({"msg_id": m["msg_id"], "content": c["content"], "msg_time": c["time"], "note_id": m["note_id"],
                    "status": m["status"], "post_uid": c["uid"], "nickname": commenter["nickname"],
                    "sex": commenter["sex"], "icon": commenter["icon"], "photo": note["photo"], "note": note_row(note)})
        m["status"] = 1
    return out
