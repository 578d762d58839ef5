#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources). Needs: unzip, aapt (Debian), python3.
#  1. explodes each AAR that maven-dependency-plugin copied to target/aar/{main,test}
#  2. unzips its classes.jar (+ libs/*.jar) into target/classes (main) or target/test-classes (test-only AARs)
#  3. makes the AAR res/ dirs digestible for aapt v1 (tools/aapt1_compat.py)
#  4. runs aapt: app res + all AAR res -> target/resources.ap_ + the app's R.java (+ R.txt)
#  5. writes <package>.R for every AAR with an R.txt (library code reads its own R fields at run time)
#  6. links the sources that the pom does not exclude into target/included-sources
set -euo pipefail
BASE=$1; TARGET=$2; FRAMEWORK=$3; EXCLUDED=${4:-}   # FRAMEWORK: android-all 14 jar (aapt v1 reads its resources.arsc)
cd "$BASE"
EXPLODED=$TARGET/aar-exploded; GEN=$TARGET/generated-sources/aapt
# AAR set changed (new versions...)? start over, or stale classes of old versions would stay in target/classes
LIST=$(cd "$TARGET/aar" && ls main test | md5sum)
if [ "$(cat "$EXPLODED/.list" 2>/dev/null)" != "$LIST" ]; then
  rm -rf "$EXPLODED" "$TARGET/classes" "$TARGET/test-classes"
fi
mkdir -p "$EXPLODED" "$TARGET/classes" "$TARGET/test-classes"
FRESH=()                              # res dirs exploded in this run (to be made aapt-v1 friendly)

explode() {  # $1 = aar file, $2 = where its classes go
  local aar=$1 dest=$2 d
  d=$EXPLODED/$(basename "$aar" .aar)
  if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    if [ -d "$d/res" ]; then FRESH+=("$d/res"); fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then
        unzip -q -o "$j" -d "$dest"
      fi
    done
    touch "$d/.done"
  fi
}

RES_ARGS=(); LIB_R=()
for aar in "$TARGET"/aar/main/*.aar; do
  explode "$aar" "$TARGET/classes"
  d=$EXPLODED/$(basename "$aar" .aar)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  # library code refers to its own <package>.R: generate one for every AAR that has symbols
  if [ -s "$d/R.txt" ]; then LIB_R+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)=$d/R.txt"); fi
done
for aar in "$TARGET"/aar/test/*.aar; do   # test-only AARs (e.g. androidx.test:monitor from Robolectric)
  if [ ! -f "$TARGET/aar/main/$(basename "$aar")" ]; then explode "$aar" "$TARGET/test-classes"; fi
done
rm -rf "$TARGET"/{classes,test-classes}/{module-info.class,META-INF/MANIFEST.MF,META-INF/versions}
if [ ${#FRESH[@]} -gt 0 ]; then python3 "$BASE/tools/aapt1_compat.py" "${FRESH[@]}"; fi

echo "$LIST" > "$EXPLODED/.list"

ASSETS=(); if [ -d src/main/assets ]; then ASSETS=(-A src/main/assets); fi
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" -J "$GEN" -F "$TARGET/resources.ap_" --output-text-symbols "$TARGET"
python3 "$BASE/tools/lib_r.py" "$TARGET/R.txt" "$GEN" "${LIB_R[@]}"
python3 "$BASE/tools/included_sources.py" src/main/java "$TARGET/included-sources" "$EXCLUDED"
