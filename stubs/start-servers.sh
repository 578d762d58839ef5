#!/usr/bin/env bash
# Starts the servers' stand-ins on this machine: the app's REST servers on 127.0.0.1:8089 (the app
# goes there when the system property app.server.url is http://127.0.0.1:8089), and the sign-in
# server on 127.0.0.1:8091 (endpoints .../auth, .../token, .../logout; account ana@example.org).
# REST_PORT and SIGNIN_PORT give other ports.
cd "$(dirname "$0")/.."
java -Dsignin.users=ana@example.org:secret1 stubs/java/stubs/signin/SignInServer.java "${SIGNIN_PORT:-8091}" &
SIGNIN=$!
python3 stubs/rest/server.py "${REST_PORT:-8089}" &
REST=$!
trap 'kill $SIGNIN $REST 2>/dev/null' EXIT TERM INT
wait
