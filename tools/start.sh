#!/usr/bin/env bash
# The start command: starts the servers' stand-ins (stubs/), then opens a screen under Robolectric
# with the real Application and prints what it shows (texts, and a PNG under target/screens/).
# usage: bash tools/start.sh [ACTIVITY_CLASS] [EXTRAS]     e.g.
#        bash tools/start.sh
#        bash tools/start.sh mobile.noresidents.tmb.cat.ui.home.HomeActivity "arg_key=value;count:int=2"
set -euo pipefail
cd "$(dirname "$0")/.."
bash tools/setup.sh
PIDS=()
trap 'for p in "${PIDS[@]:-}"; do [ -n "$p" ] && kill "$p" 2>/dev/null; done' EXIT
export REST_PORT="${REST_PORT:-8089}" SIGNIN_PORT="${SIGNIN_PORT:-8091}"   # other ports for a second run beside this one
if [ -x stubs/start-servers.sh ]; then stubs/start-servers.sh & PIDS+=($!); sleep 2; fi
mvn -q -B test -Dtest=StartScreen -Dsurefire.failIfNoSpecifiedTests=false \
  -Dactivity="${1:-}" -Dextras="${2:-}" -Dserver=http://127.0.0.1:$REST_PORT -Dsignin.server.url=http://127.0.0.1:$SIGNIN_PORT 2>&1 | grep -E '^(screen|  text|picture)|ERROR|Exception|Caused by' | head -200
