#!/bin/bash
# Starts the stand-in servers for the app on this machine (not part of the app): prosody (XMPP, port 5222,
# config stubs/xmpp/prosody.cfg.lua) and the backend stand-in stubs/server/server.py (HTTP, port 80), both in
# the background, then waits until both answer. Idempotent: what already runs with the same settings is kept.
# Settings (environment):
#   STUBS_RUN_DIR     run dir for pids, logs, prosody data, uploads, state.json (default: <repo>/target/run)
#   STUBS_SEED=1      load stubs/server/seed.json (2 users with wants) at server start (or a path to another seed file);
#                     also: start.sh --seed
#   STUBS_KEEP_STATE=1  keep the previous state (users, uploads, XMPP accounts) instead of starting empty
# The JVM side: -Djdk.net.hosts.file=stubs/hosts. Stop with stubs/stop.sh.
set -u
STUBS_DIR=$(cd "$(dirname "$0")" && pwd)
RUN=${STUBS_RUN_DIR:-$STUBS_DIR/../target/run}
mkdir -p "$RUN" && RUN=$(cd "$RUN" && pwd)
[ "${1:-}" = "--seed" ] && STUBS_SEED=1
SEED=${STUBS_SEED:-}
KEEP=${STUBS_KEEP_STATE:-}
CFG=$RUN/prosody.cfg.lua

alive() { # pidfile pattern
    local pid; pid=$(cat "$1" 2>/dev/null) || return 1
    [ -n "$pid" ] && kill -0 "$pid" 2>/dev/null && tr '\0' ' ' < "/proc/$pid/cmdline" 2>/dev/null | grep -q "$2"
}
port_open() { (exec 3<>"/dev/tcp/127.0.0.1/$1") 2>/dev/null; }
wait_port() { # port seconds
    for _ in $(seq $(($2 * 5))); do port_open "$1" && return 0; sleep 0.2; done; return 1
}

# --- prosody ---
if alive "$RUN/prosody.pid" prosody; then
    echo "prosody already running (pid $(cat "$RUN/prosody.pid"))"
else
    if port_open 5222; then echo "port 5222 is taken by another process" >&2; exit 1; fi
    [ "$KEEP" = 1 ] || rm -rf "$RUN/prosody-data"
    mkdir -p "$RUN/prosody-data" "$RUN/certs"
    sed -e "s|@RUN_DIR@|$RUN|g" -e "s|@STUBS_DIR@|$STUBS_DIR|g" "$STUBS_DIR/xmpp/prosody.cfg.lua" > "$CFG"
    rm -f "$RUN/prosody.pid"
    (cd "$RUN" && prosody --config "$CFG" -D) || { echo "prosody failed to start" >&2; cat "$RUN/prosody.err" >&2; exit 1; }
    if ! wait_port 5222 15; then echo "prosody does not answer on 5222" >&2; cat "$RUN/prosody.err" >&2; exit 1; fi
    echo "prosody started (pid $(cat "$RUN/prosody.pid"))"
fi

# --- backend stand-in ---
ARGS="--port 80 --files $RUN/files --state $RUN/state.json --prosody-config $CFG${SEED:+ --seed $SEED}"
if alive "$RUN/server.pid" server.py && [ "$(cat "$RUN/server.args" 2>/dev/null)" = "$ARGS" ]; then
    echo "server already running (pid $(cat "$RUN/server.pid"))"
else
    if alive "$RUN/server.pid" server.py; then
        echo "server runs with other settings: restarting it"
        STUBS_RUN_DIR=$RUN "$STUBS_DIR/stop.sh" server
    fi
    if port_open 80; then echo "port 80 is taken by another process" >&2; exit 1; fi
    [ "$KEEP" = 1 ] || rm -rf "$RUN/state.json" "$RUN/files"
    echo "$ARGS" > "$RUN/server.args"
    # shellcheck disable=SC2086
    nohup python3 "$STUBS_DIR/server/server.py" $ARGS >> "$RUN/server.log" 2>&1 < /dev/null &
    echo $! > "$RUN/server.pid"
    if ! wait_port 80 15; then echo "server does not answer on 80" >&2; tail -20 "$RUN/server.log" >&2; exit 1; fi
    echo "server started (pid $(cat "$RUN/server.pid")), log $RUN/server.log"
fi
