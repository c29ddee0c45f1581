#!/usr/bin/env bash
# Starts the app under Robolectric with the stand-in server running; prints the screen's visible texts and
# writes a PNG screenshot. Usage: build/start.sh [/route/path | activity.ClassName] [key=value | key:int=5 ...]
# No argument: the manifest's launcher activity. LAUNCH_WAIT=seconds lets the screen load (default 5);
# LAUNCH_TAP=text clicks the view showing that text 4 seconds before the end (e.g. the splash's consent).
set -euo pipefail
cd "$(dirname "$0")/.."
args=(-q -B test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false "-Dlaunch.target=${1:-}" "-Dlaunch.wait=${LAUNCH_WAIT:-5}" "-Dlaunch.tap=${LAUNCH_TAP:-}")
[ $# -gt 0 ] && shift
i=0
for extra in "$@"; do
    args+=("-Dlaunch.extra.$i=$extra")
    i=$((i + 1))
done
exec mvn "${args[@]}"
