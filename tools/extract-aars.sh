#!/bin/bash
# Extract every AAR copied by dependency:copy-dependencies into <target>/aars/<name>/ (classes.jar, res, manifest,
# R.txt, assets) and merge all classes.jar (+ libs/*.jar) into <target>/classes (the android-libs module's output).
# Skipped when the same set of AARs was extracted before.
set -euo pipefail
T=${1:?target dir}
stamp=$( (ls "$T"/aar-files; cat "$(dirname "$0")/jetify.py") | md5sum | cut -d' ' -f1)
[ -f "$T/aars.stamp" ] && [ "$(cat "$T/aars.stamp")" = "$stamp" ] && { echo "aars up to date"; exit 0; }
rm -rf "$T/aars" "$T/classes"; mkdir -p "$T/aars" "$T/classes"
for f in "$T"/aar-files/*.aar; do
  n=$(basename "$f" .aar); d="$T/aars/$n"; mkdir -p "$d"
  unzip -q -o "$f" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' 'assets/*' -d "$d" 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qq -o "$j" -x 'META-INF/MANIFEST.MF' -d "$T/classes" 2>/dev/null
  done
done
python3 "$(dirname "$0")/jetify.py" "$T/classes/com/scwang"  # SmartRefreshLayout 2.x is built on the support library
echo "$stamp" > "$T/aars.stamp"
echo "extracted $(ls "$T/aars" | wc -l) aars"
