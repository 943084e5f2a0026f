#!/usr/bin/env bash
# Links the app's res (src/main/res) and every AAR's res with aapt2 into one resource APK,
# pinning the app's ids to the committed R.java (which stays the app's R), and writes the
# libraries' R classes. Args: basedir aar-dir framework-res.apk r-java-dir out-apk
set -euo pipefail
base=$1 aars=$2 fw=$3 rdir=$4 apk=$5
work=$(dirname "$apk")/aapt2
rm -rf "$work" "$rdir"; mkdir -p "$work/libs" "$rdir"
# the app's ids, as aapt2 stable ids: package:type/name = 0x7f......
python3 - "$base/src/main/java/com/torvatix/appname/R.java" > "$work/stable-ids.txt" <<'PY'
import re, sys
kind = None
for line in open(sys.argv[1]):
    m = re.match(r'\s*public static final class (\w+)', line)
    if m: kind = m.group(1); continue
    m = re.match(r'\s*public static final int (\w+) = (\d+);', line)
    if m and kind != 'styleable':
        print(f'com.torvatix.appname:{kind}/{m.group(1)} = 0x{int(m.group(2)):08x}')
PY
libs=() pkgs=()
n=0
while IFS= read -r res; do
  n=$((n+1)); dir=$(dirname "$res")
  aapt2 compile --dir "$res" -o "$work/libs/lib$n.zip"
  libs+=(-R "$work/libs/lib$n.zip")
  if [ -s "$dir/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done < <(find "$aars" -type d -name res -path '*/res' | sort)
aapt2 compile --dir "$base/src/main/res" -o "$work/app.zip"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt2 link -I "$fw" --manifest "$base/src/main/AndroidManifest.xml" "${libs[@]}" -R "$work/app.zip" \
  --auto-add-overlay --stable-ids "$work/stable-ids.txt" --java "$rdir" --extra-packages "$extra" -o "$apk"
# the committed R.java is the app's R
rm -f "$rdir/com/torvatix/appname/R.java"
