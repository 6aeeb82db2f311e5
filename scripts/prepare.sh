#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs, copies the sources that compile
# (all of src/main/java less excluded-sources.txt, and stubs/java) to target/app-src, and runs Debian's aapt to make
# io.re21.R, the libraries' R classes and the resource APK that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools
for a in $T/aars/*.aar; do
  n=$(basename "$a" .aar); d=$T/aar/$n
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$a" -d "$d"
    # aapt v1 reads no forward @id references and no ConstraintLayout 2 attributes in library layouts
    find "$d" -path '*/res/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g; /app:barrierMargin=/d' {} +
    # nor <id name="..."/> tags (the same ids as <item type="id">), nor API 31's android:lStar
    find "$d" -path '*/res/values*/*.xml' -exec sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g; /<attr name="android:lStar"\/>/d' {} +
    # Paris's empty font null_ clashes with the app's font of that name
    rm -f "$d"/res/font/null_.xml
    out=$T/classes; case "$n" in monitor-*) out=$T/test-classes;; esac  # androidx.test: tests only
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $out  2>/dev/null || true
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $out  2>/dev/null || true; done
  fi
done

rm -rf $T/app-src && mkdir -p $T/app-src
grep -v '^\s*\(#\|$\)' excluded-sources.txt | sed 's|^src/main/java/||' > $T/excluded.lst || true
cp -r src/main/java/. $T/app-src/
[ -d stubs/java ] && cp -r stubs/java/. $T/app-src/  # stand-ins for libraries that are not served
(cd $T/app-src && xargs -r -d "\n" rm -f < ../excluded.lst)

# Resource folders: the app's, then each AAR's (lifecycle and savedstate use <id> tags aapt v1 can't read).
res=(-S src/main/res); pkgs=()
for d in $T/aar/*/; do
  n=$(basename "$d")
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
# The AARs' assets (libphonenumber's metadata) go into the resource APK with the app's
rm -rf $T/assets && mkdir -p $T/assets
for d in $T/aar/*/assets; do [ -d "$d" ] && cp -r "$d"/. $T/assets/; done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx io.re21 | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors -A $T/assets \
  -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/app-src --extra-packages "$extra" -F $T/resources.ap_

# core's colour-state-list inflater reads android:lStar's index: it reads the compat lStar instead
find $T/app-src -name R.java -exec sed -i 's/^\(\s*\)public static \(final \)\?int ColorStateListItem_lStar *= *\([0-9]*\);/&\n\1public static \2int ColorStateListItem_android_lStar = \3;/' {} +

cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=io.re21
P
