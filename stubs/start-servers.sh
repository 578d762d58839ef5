#!/usr/bin/env bash
# Starts the servers' stand-ins on this machine: the app's REST servers on 127.0.0.1:8089 (the app
# goes there when the system property app.server.url is http://127.0.0.1:8089), and the sign-in
# server on 127.0.0.1:8091 (endpoints .../auth, .../token, .../logout; account ana@example.org).
cd "$(dirname "$0")/.."
java -Dsignin.users=ana@example.org:secret1 stubs/java/stubs/signin/SignInServer.java 8091 &
SIGNIN=$!
python3 stubs/rest/server.py 8089 &
REST=$!
trap 'kill $SIGNIN $REST 2>/dev/null' EXIT TERM INT
wait
