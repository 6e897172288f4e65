#!/usr/bin/env python3
"""Stand-in for the app's backend (api.travel-app.example, api.tripserver.example and the image hosts).

Not part of the app: a test server run on this machine (stubs/hosts maps every host the app names to
it). POST or GET http://<any host>/<file>.php with form fields (url-encoded or multipart) is answered
by the handler registered for (<file>.php, action) in actions/*.py; an unknown action gets
{"status":0,"info":"unknown action"}. GET of any other path serves an uploaded file.

Usage: server.py [--port 80] [--bind ""] [--files DIR] [--state FILE] [--seed FILE] [--prosody-config CFG]
The same settings can come from the environment: STUBS_PORT, STUBS_FILES_DIR, STUBS_STATE_FILE,
STUBS_SEED (a file path, or 1 for seed.json beside this file), STUBS_PROSODY_CFG.
State is empty at start unless --state names an existing file or --seed is given.
"""
import argparse
import importlib
import json
import mimetypes
import os
import sys
import tempfile
import traceback
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlsplit

sys.dont_write_bytecode = True  # no __pycache__ in the repo
HERE = os.path.dirname(os.path.abspath(__file__))
sys.path.insert(0, HERE)

import core  # noqa: E402


class Request:
    """One call: params (str -> str, the last value of each name), files (name -> (filename, bytes))."""

    def __init__(self, host, path, params, files):
        self.host = host
        self.path = path
        self.params = params
        self.files = files

    def get(self, name, default=""):
        return self.params.get(name, default)


def parse_multipart(body, boundary):
    params, files = {}, {}
    delimiter = b"--" + boundary
    closing = b"\r\n" + delimiter + b"--"
    if closing not in body:
        # android-async-http 1.4.4 declares each file part 2 bytes short, so the body read by Content-Length
        # ends inside the closing boundary: the last part ends where that boundary begins.
        for size in range(len(closing) - 1, 0, -1):
            if body.endswith(closing[:size]):
                body = body[:-size] + closing
                break
    for chunk in body.split(delimiter)[1:]:
        if chunk.startswith(b"--"):
            break
        if chunk.startswith(b"\r\n"):
            chunk = chunk[2:]
        if chunk.endswith(b"\r\n"):
            chunk = chunk[:-2]
        head, _, data = chunk.partition(b"\r\n\r\n")
        headers = {}
        for line in head.decode("utf-8", "replace").split("\r\n"):
            key, _, value = line.partition(":")
            headers[key.strip().lower()] = value.strip()
        disposition = {}
        for item in headers.get("content-disposition", "").split(";")[1:]:
            key, _, value = item.strip().partition("=")
            disposition[key.lower()] = value.strip().strip('"')
        name = disposition.get("name")
        if name is None:
            continue
        if "filename" in disposition:
            files[name] = (disposition["filename"], data)
        else:
            params[name] = data.decode("utf-8", "replace")
    return params, files


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    server_version = "StubServer/1"

    def log_message(self, fmt, *args):
        core.log("%s %s" % (self.address_string(), fmt % args))

    def read_body(self):
        if "chunked" in self.headers.get("Transfer-Encoding", "").lower():
            body = b""
            while True:
                size = int(self.rfile.readline().split(b";")[0].strip() or b"0", 16)
                if size == 0:
                    while self.rfile.readline() not in (b"\r\n", b"\n", b""):
                        pass
                    return body
                body += self.rfile.read(size)
                self.rfile.readline()
        length = int(self.headers.get("Content-Length") or 0)
        return self.rfile.read(length) if length else b""

    def send(self, code, data, content_type):
        self.send_response(code)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(data)

    def do_GET(self):
        self.dispatch(b"")

    def do_HEAD(self):
        self.dispatch(b"")

    def do_POST(self):
        self.dispatch(self.read_body())

    def dispatch(self, body):
        url = urlsplit(self.path)
        path = unquote(url.path)
        host = (self.headers.get("Host") or "").split(":")[0]
        name = path.rsplit("/", 1)[-1]
        if not name.endswith(".php"):
            return self.serve_file(path)
        params = {k: v[-1] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        files = {}
        ctype = self.headers.get("Content-Type", "")
        if ctype.lower().startswith("multipart/form-data"):
            boundary = ctype.split("boundary=", 1)[-1].split(";")[0].strip().strip('"')
            more, files = parse_multipart(body, boundary.encode("latin-1"))
            params.update(more)
        elif body:
            text = body.decode("utf-8", "replace")
            params.update({k: v[-1] for k, v in parse_qs(text, keep_blank_values=True).items()})
        act = params.get("action", "")
        handler = core.ACTIONS.get((name, act))
        core.log("%s %s%s action=%s params=%s files=%s" % (self.command, host, path, act,
                 {k: v for k, v in params.items() if k != "action"}, {k: len(v[1]) for k, v in files.items()}))
        if handler is None:
            reply = {"status": 0, "info": "unknown action"}
        else:
            try:
                with core.LOCK:
                    reply = handler(Request(host, path, params, files))
                    if self.command == "POST":
                        core.save_state()
            except Exception:
                traceback.print_exc()
                reply = {"status": 0, "info": "server error"}
        data = reply if isinstance(reply, str) else json.dumps(reply, ensure_ascii=False)
        self.send(200, data.encode("utf-8"), "application/json; charset=utf-8")

    def serve_file(self, path):
        root = os.path.realpath(core.CONFIG["files_dir"])
        target = os.path.realpath(os.path.join(root, path.lstrip("/")))
        if not target.startswith(root + os.sep) or not os.path.isfile(target):
            return self.send(404, b"not found", "text/plain")
        with open(target, "rb") as f:
            data = f.read()
        self.send(200, data, mimetypes.guess_type(target)[0] or "application/octet-stream")


def load_actions():
    folder = os.path.join(HERE, "actions")
    for file in sorted(os.listdir(folder)):
        if file.endswith(".py") and not file.startswith("_"):
            importlib.import_module("actions." + file[:-3])


def main():
    env = os.environ.get
    ap = argparse.ArgumentParser(description="backend stand-in")
    ap.add_argument("--port", type=int, default=int(env("STUBS_PORT", "80")))
    ap.add_argument("--bind", default="")
    ap.add_argument("--files", default=env("STUBS_FILES_DIR"))
    ap.add_argument("--state", default=env("STUBS_STATE_FILE"))
    ap.add_argument("--seed", default=env("STUBS_SEED"))
    ap.add_argument("--prosody-config", default=env("STUBS_PROSODY_CFG"))
    args = ap.parse_args()
    core.CONFIG["files_dir"] = os.path.abspath(args.files or tempfile.mkdtemp(prefix="stub-files-"))
    os.makedirs(core.CONFIG["files_dir"], exist_ok=True)
    core.CONFIG["state_file"] = os.path.abspath(args.state) if args.state else None
    core.CONFIG["prosody_config"] = args.prosody_config
    load_actions()
    core.load_state()
    if args.seed and args.seed not in ("0", "false", "no"):
        seed = os.path.join(HERE, "seed.json") if args.seed in ("1", "true", "yes") else args.seed
        core.load_seed(seed)
        core.save_state()
    httpd = ThreadingHTTPServer((args.bind, args.port), Handler)
    httpd.daemon_threads = True
    core.log("listening on port %d; %d actions; %d users; files in %s" % (
        args.port, len(core.ACTIONS), len(core.DB["users"]), core.CONFIG["files_dir"]))
    httpd.serve_forever()


if __name__ == "__main__":
    main()
