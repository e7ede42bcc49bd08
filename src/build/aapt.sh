#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars, puts their classes.jar
# (and libs/*.jar) into target/classes, and runs Debian's aapt over src/main/res plus every
# AAR's res/ to make target/resources.ap_ and R.java for the app and each library package.
set -euo pipefail
cd "$(dirname "$0")/../.."
B=${1:-$PWD/target}
FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$FW" ]; then
  echo "needs Debian's aapt and framework-res.apk: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi
mkdir -p "$B/classes" "$B/generated-sources/r"
# unzip is much faster than one JVM per jar; fall back to the JDK's jar tool
extract() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; }
res=() pkgs=()
for aar in "$B"/aars/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && mkdir -p "$d" && extract "$aar" "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then extract "$j" "$B/classes"; fi
  done
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then res+=(-S "$d/res"); fi
  # an R class is needed only for libraries whose R.txt lists resources
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$FW" -A src/main/assets \
  -S src/main/res "${res[@]}" \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
  -J "$B/generated-sources/r" -F "$B/resources.ap_"
