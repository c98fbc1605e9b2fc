#!/usr/bin/env bash
# Starts the stand-in server (stubs/StandIn.java) on 127.0.0.1:443, runs the given command, then stops it.
cd "$(dirname "$0")/.." || exit 1
java stubs/StandIn.java &
standin=$!
trap 'kill $standin 2>/dev/null' EXIT
for _ in $(seq 100); do
  (exec 3<>/dev/tcp/127.0.0.1/443) 2>/dev/null && break
  sleep 0.2
done
"$@"
