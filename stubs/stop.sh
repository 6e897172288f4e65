#!/bin/bash
# Stops the stand-in servers that stubs/start.sh started (not part of the app): the backend stand-in and prosody,
# by the pids in the run dir (STUBS_RUN_DIR, default <repo>/target/run). Safe when nothing runs.
# stop.sh [server|prosody] stops only that one.
set -u
STUBS_DIR=$(cd "$(dirname "$0")" && pwd)
RUN=${STUBS_RUN_DIR:-$STUBS_DIR/../target/run}
WHICH=${1:-all}

stop() { # name pidfile pattern
    local pid; pid=$(cat "$2" 2>/dev/null)
    if [ -n "$pid" ] && kill -0 "$pid" 2>/dev/null && tr '\0' ' ' < "/proc/$pid/cmdline" 2>/dev/null | grep -q "$3"; then
        kill "$pid"
        for _ in $(seq 50); do kill -0 "$pid" 2>/dev/null || break; sleep 0.2; done
        kill -0 "$pid" 2>/dev/null && kill -9 "$pid"
        echo "$1 stopped (pid $pid)"
    else
        echo "$1 not running"
    fi
    rm -f "$2"
}
[ "$WHICH" = prosody ] || stop server "$RUN/server.pid" server.py
[ "$WHICH" = server ] || stop prosody "$RUN/prosody.pid" prosody
exit 0
