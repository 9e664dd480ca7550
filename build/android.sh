#!/bin/bash
# Puts the AARs' classes on the class paths and makes R and the resource APK with aapt.
# Run by Maven (generate-sources) from the project's root, after the AARs are copied to target/aar
# (the app's) and target/aar-test (Robolectric's).
set -euo pipefail
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p target/classes target/test-classes target/generated-sources/r
res=() packages=()
for file in target/aar/*.aar target/aar-test/*.aar; do
    aar=${file%.aar}
    rm -rf "$aar" && mkdir -p "$aar" && (cd "$aar" && jar xf "../$(basename "$file")")
    out=target/classes
    case $file in target/aar-test/*) out=target/test-classes ;; esac
    for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
        if [ -f "$jar" ]; then (cd "$out" && jar xf "../../$jar"); fi
    done
    if [ -d "$aar/res" ] && [ "$out" = target/classes ]; then
        res+=(-S "$aar/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" --auto-add-overlay \
    --extra-packages "$extra" -I "$FRAMEWORK" -J target/generated-sources/r \
    -F target/resources.ap_ -A src/main/assets
