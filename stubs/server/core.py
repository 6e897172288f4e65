"""Stand-in for the app's backend (shared core): the action registry, the in-memory state and helpers.

Not part of the app. The HTTP side is in server.py; the actions live in actions/<php file>.py, one
module per php file of the real backend, each registering its handlers with @action("x.php", "name").
"""
import json
import os
import secrets
import subprocess
import sys
import threading
import time

# (php file, action) -> handler(req) returning a dict/list (sent as JSON) or a str (sent as is)
ACTIONS = {}

# every handler runs under this lock, so handlers need no locking of their own
LOCK = threading.RLock()

# areas' loaders of their own seed sections: hook(seed) after the seed's users are in
SEED_HOOKS = []

# the whole state; areas add their own tables with DB.setdefault("name", ...)
DB = {"next_uid": 10001, "users": {}}

CONFIG = {
    "state_file": None,        # JSON file the state is saved to after every POST (optional)
    "files_dir": None,         # uploaded files, served back by GET <path>
    "prosody_config": None,    # prosody config for prosodyctl register (no XMPP accounts without it)
    "xmpp_host": "chat.travel-app.example",
}

# the want categories (all_want in the login reply); names made up for the stand-in
WANT_TYPES = [
    (1, "约饭"), (2, "看电影"), (3, "逛街"), (4, "唱歌"), (5, "运动"), (6, "爬山"),
    (7, "自驾游"), (8, "摄影"), (9, "喝咖啡"), (10, "看展览"), (11, "骑行"), (12, "拼车"),
]


def action(php, name):
    """Registers a handler for POST/GET <any host>/<php>?action=<name>."""
    def register(fn):
        ACTIONS[(php, name)] = fn
        return fn
    return register


def ok(info, **extra):
    reply = {"status": 1, "info": info}
    reply.update(extra)
    return reply


def fail(info, **extra):
    reply = {"status": 0, "info": info}
    reply.update(extra)
    return reply


def now_text(ts=None):
    return time.strftime("%Y-%m-%d %H:%M", time.localtime(ts if ts is not None else time.time()))


def to_int(value, default=0):
    try:
        return int(str(value).strip())
    except (TypeError, ValueError):
        return default


def want_name(want_id):
    for code, name in WANT_TYPES:
        if code == want_id:
            return name
    return ""


# ---- users -------------------------------------------------------------------------------------

def get_user(uid):
    return DB["users"].get(str(to_int(uid)))


def find_user_by(field, value):
    for user in DB["users"].values():
        if value and user.get(field) == value:
            return user
    return None


def register_xmpp(uid, password):
    """Creates (or resets) the XMPP account <uid>@<xmpp host>; False if prosodyctl fails."""
    cfg = CONFIG["prosody_config"]
    if not cfg:
        log("no prosody config given: XMPP account %s not created" % uid)
        return True
    proc = subprocess.run(["prosodyctl", "--config", cfg, "register", str(uid), CONFIG["xmpp_host"], password],
                          stdout=subprocess.PIPE, stderr=subprocess.STDOUT, timeout=30)
    if proc.returncode != 0:
        log("prosodyctl register %s failed: %s" % (uid, proc.stdout.decode("utf-8", "replace").strip()))
        return False
    return True


def create_user(email, nickname, password, sex, uid=None, xmpp_password=None):
    """Adds a user and its XMPP account; returns the user or None when the XMPP account failed."""
    if uid is None:
        uid = DB["next_uid"]
    DB["next_uid"] = max(DB["next_uid"], uid + 1)
    user = {
        "uid": uid, "account": email, "nickname": nickname, "password": password,
        "xmpp_password": xmpp_password or secrets.token_hex(8), "sex": sex, "auth_type": 0,
        "icon": "", "phone": "", "wants": [], "tx_weibo": None, "push_channel": "",
        "created": int(time.time()),
    }
    if not register_xmpp(uid, user["xmpp_password"]):
        return None
    DB["users"][str(uid)] = user
    return user


def user_want_rows(user):
    """The user's wants as the login reply's user_want rows (date, desc, wants, display present)."""
    return [{"want_id": w["want_id"], "lat": w.get("lat", 0), "lng": w.get("lng", 0),
             "date": now_text(w.get("time")), "desc": w.get("desc", ""),
             "wants": w.get("wants") or want_name(w["want_id"]), "display": w.get("display", 1)}
            for w in user.get("wants", [])]


def login_reply(user, info="登陆成功"):
    return {
        "status": 1, "info": info,
        "data": {"uid": user["uid"], "account": user["account"], "nickname": user["nickname"],
                 "password": user["xmpp_password"], "auth_type": user.get("auth_type", 0),
                 "sex": user.get("sex", 1), "icon": user.get("icon") or "/avatar/%d.jpg" % user["uid"],
                 "phone": user.get("phone", "")},
        "user_want": user_want_rows(user),
        "all_want": [{"want_id": code, "wants": name, "display": 1} for code, name in WANT_TYPES],
        "tx_weibo": user["tx_weibo"] if user.get("tx_weibo") else "",
    }


# ---- files and state ---------------------------------------------------------------------------

def store_file(path, data):
    """Saves an uploaded file under files_dir so that GET <path> on any image host serves it."""
    target = os.path.join(CONFIG["files_dir"], path.lstrip("/"))
    os.makedirs(os.path.dirname(target), exist_ok=True)
    with open(target, "wb") as f:
        f.write(data)
    return path


def save_state():
    if CONFIG["state_file"]:
        tmp = CONFIG["state_file"] + ".tmp"
        with open(tmp, "w", encoding="utf-8") as f:
            json.dump(DB, f, ensure_ascii=False, indent=1)
        os.replace(tmp, CONFIG["state_file"])


def load_state():
    if CONFIG["state_file"] and os.path.exists(CONFIG["state_file"]):
        with open(CONFIG["state_file"], encoding="utf-8") as f:
            DB.clear()
            DB.update(json.load(f))


def load_seed(path):
    """Takes the seed file's foreign areas, system messages and travel-book apps; adds its users (with their wants)
    unless a user with that email exists."""
    with open(path, encoding="utf-8") as f:
        seed = json.load(f)
    DB.setdefault("system_messages", seed.get("system_messages", []))
    DB["foreign_areas"] = seed.get("foreign_areas", [])
    DB["applications"] = seed.get("applications", [])
    for u in seed.get("users", []):
        if find_user_by("account", u["email"]):
            continue
        user = create_user(u["email"], u["nickname"], u["password"], u.get("sex", 1),
                           uid=u.get("uid"), xmpp_password=u.get("xmpp_password"))
        if user is None:
            raise SystemExit("seed: XMPP account for %s failed" % u["email"])
        user["phone"] = u.get("phone", "")
        user["icon"] = u.get("icon", "")
        for w in u.get("wants", []):
            ago = w.get("minutes_ago", 0)
            user["wants"].append({"want_id": w["want_id"], "wants": w.get("wants") or want_name(w["want_id"]),
                                  "lat": w.get("lat", 0), "lng": w.get("lng", 0), "desc": w.get("desc", ""),
                                  "display": w.get("display", 1), "time": int(time.time()) - 60 * ago})
    for hook in SEED_HOOKS:
        hook(seed)


def log(msg):
    sys.stderr.write("[server] %s\n" % msg)
    sys.stderr.flush()
