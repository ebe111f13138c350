#!/bin/sh
# Unpacks the AARs that Maven copied into target/aar (their classes into target/classes), then runs
# aapt over the app's resources and the libraries' to write R and target/resources.ap_ for Robolectric.
# Usage: build/resources.sh <basedir> <build directory>
set -e
base=$1
target=$2
aars=$target/aar
mkdir -p "$target/classes" "$target/generated-sources/r"
res="-S $base/src/main/res"
packages=""
for aar in "$aars"/*.aar; do
    dir=${aar%.aar}
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        (cd "$dir" && jar xf "$aar")
    fi
    if [ -f "$dir/classes.jar" ]; then
        (cd "$target/classes" && jar xf "$dir/classes.jar")
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls "$dir/res")" ]; then
        res="$res -S $dir/res"
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    if [ -n "$pkg" ]; then
        packages="$packages${packages:+:}$pkg"
    fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" $res \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" --extra-packages "$packages" -F "$target/resources.ap_"
