#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes on the compile classpath
# (target/classes) and runs Debian's aapt over the app's and the AARs' resources.
set -euo pipefail
cd "$(dirname "$0")"
mkdir -p target/generated-sources/r target/classes
res=(-S src/main/res)
# the R packages the app's own code imports besides com.torrilia.cartoon: one resource set
pkgs=(com.comm.regular com.norbeno.frameworklib common home mine res resources lib.cartoon.core core.face.res app.main.cartoon)
for a in target/aar/*.aar; do
  d=${a%.aar}
  rm -rf "$d" && mkdir -p "$d" && unzip -q -o "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d target/classes
  if [ -d "$d/res" ]; then
    # aapt 1 knows <item type="id" name="x"/> but not the short <id name="x"/>
    sed -i -E 's|<id name="([^"]+)"[[:space:]]*/>|<item type="id" name="\1"/>|g' "$d"/res/values*/*.xml 2>/dev/null || true
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J target/generated-sources/r -F target/resources.ap_
