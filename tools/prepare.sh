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

# The hosts that the app's clients build from the settings reach this machine: a hosts file for the test JVM
# (jdk.net.hosts.file) maps them to 127.0.0.1, where shopstub.LoopbackFront answers HTTPS on port 443 with a
# key pair made here for those names (loopback.jks, also the tests' trust store).
hosts=(api-YOUR_APP_ID.sendbird.com desk-api-YOUR_APP_ID.sendbird.com api-SENDBIRD_APP_ID.sendbird.com checkoutshopper-live.adyen.com
  analytics.algolia.com analytics.de.algolia.com analytics.us.algolia.com insights.algolia.io insights.de.algolia.io insights.us.algolia.io)
for app in $(sed -n 's/^algoliaApplicationId[A-Za-z]*=//p' stubs/native-lib/secrets.properties | sort -u); do
  hosts+=("$app-dsn.algolia.net" "$app.algolia.net" "$app-1.algolianet.com" "$app-2.algolianet.com" "$app-3.algolianet.com")
done
# The hosts file's names match case-sensitively, and OkHttp asks for them in lower case.
# (The front moves the first line to another loopback address while another test JVM holds 127.0.0.1:443.)
echo "127.0.0.1 ${hosts[*]} $(printf '%s\n' "${hosts[@]}" | grep '[A-Z]' | tr A-Z a-z | paste -sd' ')" > $T/hosts
echo "127.0.0.1 localhost $(hostname)" >> $T/hosts
rm -f $T/loopback.jks $T/loopback.crt
# Host names with "_" can't stand in a certificate: a wildcard covers those.
san=$(printf 'dns:%s,' $(printf '%s\n' "${hosts[@]}" | grep -v _) '*.sendbird.com')ip:127.0.0.1
keytool -genkeypair -alias loopback -keyalg RSA -keysize 2048 -validity 3650 -dname CN=localhost -ext "SAN=$san" \
  -keystore $T/loopback.jks -storepass loopback -keypass loopback >/dev/null 2>&1
keytool -exportcert -alias loopback -keystore $T/loopback.jks -storepass loopback -file $T/loopback.crt >/dev/null 2>&1
keytool -importcert -noprompt -alias loopback-ca -file $T/loopback.crt -keystore $T/loopback.jks -storepass loopback >/dev/null 2>&1
# The key pair whose public key the Adyen stand-in (shopstub.AdyenStandIn) hands the card form to encrypt with.
rm -f $T/adyen.p12
keytool -genkeypair -alias adyen -keyalg RSA -keysize 2048 -validity 3650 -dname CN=adyen -keystore $T/adyen.p12 \
  -storepass loopback -keypass loopback >/dev/null 2>&1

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
