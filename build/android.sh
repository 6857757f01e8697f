#!/usr/bin/env bash
# Run by Maven in generate-sources (target folder as $1). Maven puts no AAR on a class path, so this
# unpacks each AAR's classes into target/classes (test-scope ones into target/test-classes), then
# links the app's resources with the AARs' ones through Debian's aapt into R sources and an .ap_,
# and tells Robolectric where those are.
set -euo pipefail
target=$1
root=$(dirname "$(dirname "$(readlink -f "$0")")")
manifest=$root/src/main/AndroidManifest.xml
mkdir -p "$target/aar/unpacked" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
res=()
packages=()
for aar in "$target"/aar/test/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$target/aar/unpacked/$name
    rm -rf "$dir"
    unzip -q -o "$aar" -d "$dir"
    out=$target/test-classes
    if [ -e "$target/aar/main/$name.aar" ]; then
        out=$target/classes
        if [ -d "$dir/res" ]; then
            res+=(-S "$dir/res")
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
        fi
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        if [ -e "$jar" ]; then
            unzip -q -o "$jar" -d "$out"
        fi
    done
done
aapt package -f -m --auto-add-overlay -M "$manifest" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S "$root/src/main/res" "${res[@]}" -A "$root/src/main/assets" \
    -J "$target/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$manifest
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
PROPS
