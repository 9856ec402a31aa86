#!/usr/bin/env bash
# Build step for Maven (no Android Gradle plugin here): puts each AAR's classes on the class path,
# links the app's resources with the AARs' through Debian's aapt into R sources and the resource
# apk, and writes the config Robolectric reads to find the manifest and that apk.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-res" "$T/generated-sources/r"
mkdir -p "$T/aar-res" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

res_dirs=()
packages=()
for aar in "$T"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    unzip -qo "$aar" classes.jar -d "$T/aar-res/$name"
    unzip -qo "$T/aar-res/$name/classes.jar" -d "$T/classes"
    if unzip -l "$aar" 'res/*/*' >/dev/null 2>&1; then
        unzip -qo "$aar" 'res/*' AndroidManifest.xml -d "$T/aar-res/$name"
        res_dirs+=(-S "$T/aar-res/$name/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$T/aar-res/$name/AndroidManifest.xml" | head -1)")
    fi
done
# Test-only AARs (Robolectric's androidx.test monitor) reach the test class path.
for aar in "$T"/aar-test/*.aar; do
    [ -e "$T/aar/$(basename "$aar")" ] && continue
    unzip -p "$aar" classes.jar > "$T/aar-res/$(basename "$aar" .aar).jar"
    unzip -qo "$T/aar-res/$(basename "$aar" .aar).jar" -d "$T/test-classes"
done
rm -rf "$T/classes/META-INF" "$T/test-classes/META-INF"

# aapt v1 refuses three forms found in these AARs: rewrite the unpacked copies.
grep -rl '<id name=' "$T/aar-res" --include='*.xml' | xargs -r sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g'
find "$T/aar-res" -path '*constraintlayout*' -name 'values.xml' | xargs -r sed -i 's/<attr format="[^"]*" name="\(android:[^"]*\)"/<attr name="\1"/g'
find "$T/aar-res" -path '*material*' -path '*layout*' -name '*.xml' | xargs -r sed -i 's/"@id\//"@+id\//g'

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
    -S src/main/res "${res_dirs[@]}" \
    --custom-package com.renmebex.colorfulnoise \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$T/generated-sources/r" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.renmebex.colorfulnoise
EOF
