#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the AARs' classes on the class path, links all
# resources with Debian's aapt (R classes for the app and every library package that reads its R),
# and copies the sources to compile (src/main/java and stubs/java less not-compiled.txt) to target/src.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
LIST=${NOT_COMPILED:-not-compiled.txt}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/src $T/generated-sources/r $T/classes
mkdir -p $T/src $T/generated-sources/r $T/classes/com/android/tools

# AAR classes: Maven copied each AAR to target/aars; their jars go into target/classes.
# R classes: the given ones (found below), the AARs' that have resources, UIKit's (no AAR of it is served) and
# Dynamic Links' (its AAR has no resources; the host's RetailerLoaderFragment reads the app's ids through its R).
packages=(com.sendbird.uikit com.google.firebase.dynamiclinks)
for file in $T/aars/*.aar; do
  aar=${file%.aar}/
  if [ ! -d "$aar" ] || [ "$file" -nt "$aar" ]; then rm -rf "$aar"; unzip -qo "$file" -d "$aar"; fi
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d $T/classes
  for jar in "$aar"libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes; done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ -n "$(ls -A "$aar/res" 2>/dev/null)" ] && packages+=("$pkg")
done
for r in $(cd src/main/java && find . -name R.java | sed 's|^\./||; s|/R.java$||; s|/|.|g'); do packages+=("$r"); done
# Debian's aapt can't read a few forms in the AARs' resources: it links fixed copies.
read -ra res_args <<< "$(python3 tools/fix-aar-res.py $T/aar-res $T/aars/*/)"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx com.velrivik.shopper | paste -sd:)

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I $FRAMEWORK --extra-packages "$extra" -J $T/generated-sources/r -F $T/shopper.ap_

# native-lib's stand-in (Secrets.getKeyByName), for the JVM that runs the tests.
JDK=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
mkdir -p $T/native
gcc -shared -fPIC -O2 -I"$JDK/include" -I"$JDK/include/linux" -o $T/native/libnative-lib.so stubs/native-lib/native-lib.c

# Robolectric reads the linked resources and the manifest from here.
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(realpath $T)/shopper.ap_
android_custom_package=com.velrivik.shopper
PROPS

# Sources to compile, with the stand-ins of stubs/java: R classes come from aapt (public.xml keeps the given values).
cp -r src/main/java/. stubs/java/. $T/src/
( cd $T/generated-sources/r && find . -name R.java ) | while read -r r; do rm -f "$T/src/$r"; done
{ grep -v '^\s*\(#\|$\)' "$LIST" || true; } | (cd $T/src && xargs -r rm -f)
echo "$LIST: $(grep -cv '^\s*\(#\|$\)' "$LIST" || true) files of the first commit not compiled yet"
