#!/bin/bash
# Turns the AAR dependencies into something javac and Robolectric can use: their classes go into
# target/classes, their res/ (with the id entries Debian's aapt rejects rewritten) into one
# aapt run over src/main/res, which makes R for the program and each library, and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/aar-classes $T/aar-res $T/generated-sources/r
for f in $T/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  [ -d "$T/aars/$n" ] || { mkdir -p "$T/aars/$n"; unzip -qo "$f" -d "$T/aars/$n"; }
done
res_args=()
pkgs=()
for d in $T/aars/*/; do
  n=$(basename "$d")
  if [ -f "$d/classes.jar" ] && [ ! -f "$T/aar-res/$n.unpacked" ]; then
    unzip -qo "$d/classes.jar" -d $T/aar-classes -x 'META-INF/*'
    touch "$T/aar-res/$n.unpacked"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    if [ ! -d "$T/aar-res/$n" ]; then
      cp -r "$d/res" "$T/aar-res/$n"
      { grep -rl '<id name=' "$T/aar-res/$n" || true; } | xargs -r sed -i -E 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g'
    fi
    res_args+=(-S "$T/aar-res/$n")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
cp -r $T/aar-classes/. $T/classes/
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  ${extra:+--extra-packages "$extra"}
