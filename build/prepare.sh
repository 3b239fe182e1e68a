#!/usr/bin/env bash
# Android build steps that Maven has no plugin for here: AAR classes, R from aapt.
# Argument: the framework-res.apk that aapt links against.
set -euo pipefail
cd "$(dirname "$0")/.."
fw="$1"
t=target

# 1. AARs: unpack each, and put its classes where compilers and Surefire find them.
unpack() { # $1: folder of .aar files, $2: classes folder
    mkdir -p "$2"
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        if [ "$1" != "$t/aar" ] && [ -e "$t/aar/$(basename "$aar")" ]; then continue; fi
        d="$t/aar-x/$(basename "$aar" .aar)"
        if [ ! -d "$d" ]; then
            mkdir -p "$d" && unzip -qo "$aar" -d "$d"
        fi
        for jar in "$d"/classes.jar "$d"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
        done
    done
}
unpack "$t/aar" "$t/classes"
unpack "$t/aar-test" "$t/test-classes"

# 2. R: the app's resources first (the leftmost -S wins), then each AAR's.
res_args=(-S src/main/res)
pkgs=()
for d in "$t"/aar-x/*; do
    # test-only AARs and AndroidX ones (their res clashes with the support library's) give no R
    [ -e "$t/aar/$(basename "$d").aar" ] || continue
    case "$(basename "$d")" in androidx.*) continue;; esac
    [ -f "$d/AndroidManifest.xml" ] || continue
    if [ -d "$d/res" ]; then res_args+=(-S "$d/res"); fi
    if [ -s "$d/R.txt" ]; then
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
mkdir -p "$t/generated-sources/r"
extra=$(IFS=:; echo "${pkgs[*]}")
assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$fw" "${res_args[@]}" "${assets[@]}" \
    -J "$t/generated-sources/r" --extra-packages "$extra" -F "$t/resources.ap_"

# 3. Robolectric reads where the manifest and resources are from the test class path.
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=su.priritia.rosakhutor2
PROPS
