#!/usr/bin/env bash
# Starts the servers' stand-ins on this machine: the app's REST servers on 127.0.0.1:8089 (the app
# goes there when the system property app.server.url is http://127.0.0.1:8089).
cd "$(dirname "$0")/.."
exec python3 stubs/rest/server.py 8089
