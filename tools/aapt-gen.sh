#!/bin/bash
# R.java (app + every library package) and the binary resource apk for Robolectric, with Debian's aapt (v1).
# usage: aapt-gen.sh <repo root> <android-libs target dir> <app target dir>
set -euo pipefail
R=${1:?repo root}; L=${2:?android-libs target dir}; T=${3:?app target dir}
M="$R/src/main"; GEN="$T/generated-sources/r"
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
rm -rf "$GEN"; mkdir -p "$GEN" "$T/test-classes/com/android/tools" "$M/res" "$M/assets"
S=(-S "$M/res"); PKGS=()
python3 "$(dirname "$0")/fix-res.py" "$L/aars" "$T/aar-res"
for d in "$L"/aars/*/; do
  n=$(basename "$d")
  [ -d "$T/aar-res/$n/res" ] && [ -n "$(ls -A "$T/aar-res/$n/res")" ] && S+=(-S "$T/aar-res/$n/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ] && PKGS+=("$p")
done
S+=(-S "$T/aar-res/_ids/res")
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$M/AndroidManifest.xml" -I "$FRAMEWORK" "${S[@]}" -A "$M/assets" \
  --extra-packages "$EXTRA" -J "$GEN" -F "$T/resources.ap_"
# the code's ids have anim at type 0x01 and attr at 0x04; aapt v1 needs attr first (see res/values/public.xml)
python3 "$(dirname "$0")/swap-types.py" "$T/resources.ap_" "$GEN"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$M/AndroidManifest.xml
android_merged_assets=$M/assets
android_custom_package=belteNia.dcloud
PROPS
# androidx.core reads R.styleable.ColorStateListItem_android_lStar (dropped above): alias it to the app-namespace lStar
find "$GEN" -name R.java -exec sed -i -E 's/^(\s*public static (final )?int ColorStateListItem_lStar\s*=\s*([0-9]+);)/\1 public static int ColorStateListItem_android_lStar = \3;/' {} +
