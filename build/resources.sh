#!/usr/bin/env bash
# Unpacks each AAR (one folder each), puts its classes into target/classes, then runs Debian's aapt over the app's
# resources and every AAR's resources: R for the app and each library package, and the resource
# table (target/resources.ap_) that Robolectric reads.
set -euo pipefail
base=$1
target=$2
aars=$target/aars
classes=$target/classes
mkdir -p "$classes" "$target/generated-sources/r"
for aar in "$aars"/*.aar; do
    dir=${aar%.aar}
    [ -d "$dir" ] || unzip -qo "$aar" -d "$dir"
done
for dir in "$aars"/*/; do
    [ -f "$dir/classes.jar" ] && [ ! -f "$dir/.unzipped" ] && {
        unzip -qo "$dir/classes.jar" -d "$classes"
        for lib in "$dir"/libs/*.jar; do
            [ -f "$lib" ] && unzip -qo "$lib" -d "$classes"
        done
        touch "$dir/.unzipped"
    }
done
args=()
packages=()
for dir in "$aars"/*/; do
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m -J "$target/generated-sources/r" \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${args[@]}" \
    $( [ -d "$base/src/main/assets" ] && echo -A "$base/src/main/assets" ) \
    -I /usr/share/android-framework-res/framework-res.apk \
    --auto-add-overlay --extra-packages "$extra" -F "$target/resources.ap_"
