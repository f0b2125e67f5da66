#!/usr/bin/env bash
# Maven puts no AAR on a class path. This unpacks each AAR in AARS_DIR: its classes go into
# target/classes (androidx.test's monitor into target/test-classes), its res/ and manifest into
# AARS_DIR/NAME. Then Debian's aapt makes R.java for the app and for every AAR package that has
# resources, and the resource APK that Robolectric reads (com/android/tools/test_config.properties).
# Usage: resources.sh AARS_DIR TARGET_DIR
set -euo pipefail
aars=$1
target=$2
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
res_args=()
[ -d src/main/res ] && res_args+=(-S src/main/res)
packages=()
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir" 'classes.jar' 'AndroidManifest.xml' 'res/*' 2>/dev/null || true
    classes="$target/classes"
    [ "$(basename "$dir")" = monitor ] && classes="$target/test-classes"
    # aapt2's <id name="x"/> is <item type="id" name="x"/> to Debian's aapt, whose API 29 framework
    # has no android:lStar (API 31).
    [ -d "$dir/res" ] && find "$dir/res" -name '*.xml' -exec sed -i -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr name="android:lStar"\s*/>##g' -e 's# android:lStar="[^"]*"##g' {} +
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes"
  fi
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
  res_args+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -I "$framework" \
  -J "$target/generated-sources/r" --extra-packages "$extra" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
PROPS
