#!/usr/bin/env bash
# Turns the AARs that maven-dependency-plugin copied into target/android/aar-{main,all}/ into:
#   - classes jars for the class paths (target/android/jars/{main,test}/)      -> target/android/classpath.properties
#   - R.java for the app package and every library package that has resources -> target/generated-sources/android-r/
#   - a binary resources APK for Robolectric                                   -> target/android/resources.ap_
#   - com/android/tools/test_config.properties on the test class path          -> target/test-classes/
#   - Java interfaces for the app's AIDL files (src/main/aidl)                 -> target/generated-sources/android-r/
# Needs: unzip, and Debian's aapt, aidl + android-framework-res (apt-get install aapt aidl android-framework-res).
# Usage: android-prep.sh <project.basedir> <project.build.directory> <app package>
set -euo pipefail
shopt -s nullglob
BASE=$1; TARGET=$2; APP_PKG=$3
A=$TARGET/android
FW=/usr/share/android-framework-res/framework-res.apk
FW_API=29   # android-framework-res 10.0.0 = API 29
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
for t in unzip aapt aidl; do command -v $t >/dev/null || { echo "android-prep: '$t' not found (apt-get install aapt aidl unzip android-framework-res)" >&2; exit 1; }; done
[ -f "$FW" ] || { echo "android-prep: $FW missing (apt-get install android-framework-res)" >&2; exit 1; }

rm -rf "$A/exploded" "$A/jars" "$A/res" "$TARGET/generated-sources/android-r"
mkdir -p "$A/exploded" "$A/jars/main" "$A/jars/test" "$A/res" "$TARGET/generated-sources/android-r" "$TARGET/test-classes/com/android/tools"

res_args=(); pkgs=()
for aar in "$A"/aar-all/*.aar; do
  name=$(basename "$aar" .aar)
  scope=test; [ -f "$A/aar-main/$name.aar" ] && scope=main
  x="$A/exploded/$name"; mkdir -p "$x"; unzip -q -o "$aar" -d "$x"
  # 1. class path: classes.jar plus any libs/*.jar bundled in the AAR
  if [ -f "$x/classes.jar" ]; then cp "$x/classes.jar" "$A/jars/$scope/$name.jar"; fi
  if [ -d "$x/libs" ]; then for j in "$x"/libs/*.jar; do [ -f "$j" ] && cp "$j" "$A/jars/$scope/$name-$(basename "$j")"; done; fi
  # 2. resources: copy, drop folders for API levels above the framework-res we compile against, make aapt2-only syntax aapt1-readable
  if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
    cp -r "$x/res" "$A/res/$name"
    for d in "$A/res/$name"/*-v[0-9]*; do
      [ -d "$d" ] || continue
      v=$(basename "$d" | grep -oE -- '-v[0-9]+' | tail -1 | tr -dc 0-9)
      if [ "$v" -gt "$FW_API" ]; then echo "android-prep: skipping $name/$(basename "$d") (needs API $v > $FW_API)"; rm -rf "$d"; fi
    done
    res_args+=(-S "$A/res/$name")
  fi
  # 3. R class for every library whose code refers to its own R (non-empty R.txt)
  if [ -s "$x/R.txt" ]; then
    pkg=$(grep -oE 'package="[^"]+"' "$x/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && pkgs+=("$pkg")
  fi
done
# aapt (v1) does not know <id name=".."/>: rewrite it to <item type="id" name=".."/>
find "$A/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
# drop references to framework attributes that framework-res (API 29) does not define (e.g. android:lStar, API 31)
aapt dump resources "$FW" 2>/dev/null | grep -oE 'android:attr/[A-Za-z0-9_]+' | sed 's#android:attr/##' | sort -u > "$A/framework-attrs.txt"
grep -rhoE '<attr name="android:[A-Za-z0-9_]+"' "$A/res" | sed -E 's#.*android:([^"]+)"#\1#' | sort -u > "$A/used-attrs.txt" || true
for attr in $(comm -23 "$A/used-attrs.txt" "$A/framework-attrs.txt"); do
  echo "android-prep: removing unknown framework attribute android:$attr from declare-styleables"
  grep -rlE "<attr name=\"android:$attr\"" "$A/res" | xargs sed -i -E "/<attr name=\"android:$attr\"[^>]*\/>/d"
done

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
app_res=(); [ -d "$APP_RES" ] && app_res=(-S "$APP_RES")
# One aapt run writes both R.java and the .ap_, so the ids in the classes match the ids Robolectric loads.
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FW" "${app_res[@]}" "${res_args[@]}" \
  --extra-packages "$extra" -J "$TARGET/generated-sources/android-r" -F "$A/resources.ap_"

# AIDL interfaces of the launcher app that the app binds to
for f in $(find "$BASE/src/main/aidl" -name '*.aidl' 2>/dev/null); do
  aidl -I"$BASE/src/main/aidl" -o"$TARGET/generated-sources/android-r" "$f"
done

join() { local IFS="$1"; shift; echo "$*"; }
main_jars=("$A"/jars/main/*.jar); test_jars=("$A"/jars/test/*.jar)
{
  echo "android.main.classpath=$(join : "${main_jars[@]}")"
  echo "android.test.classpath=$(join : "${main_jars[@]}" "${test_jars[@]}")"
  echo "android.test.classpath.csv=$(join , "${main_jars[@]}" "${test_jars[@]}")"
} > "$A/classpath.properties"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$A/resources.ap_
android_merged_manifest=$MANIFEST
android_merged_assets=$A/assets
android_custom_package=$APP_PKG
PROPS
mkdir -p "$A/assets"
echo "android-prep: ${#main_jars[@]} main + ${#test_jars[@]} test-only AAR jars, R for $APP_PKG + $(echo "$extra" | tr ':' '\n' | wc -l) library packages"
