#!/usr/bin/env bash
# Build step (generate-sources): puts the classes of the aar dependencies on the class path and runs
# aapt, which writes R for the app and for each aar that has resources, and the resource apk that
# Robolectric reads. Arguments: the build directory, aapt's -I apk and the folder for R's source.
set -e
base=$(cd "$(dirname "$0")/../.." && pwd)
target=$1
framework_res=$2
r_dir=$3

# Extracts each aar of $1 and the jars in it into the class folder $2; prints the folders of main aars.
unpack() {
    mkdir -p "$2"
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        dir="${aar%.aar}"
        rm -rf "$dir" && mkdir -p "$dir"
        (cd "$dir" && jar xf "$aar")
        for lib in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -e "$lib" ] && (cd "$2" && jar xf "$lib")
        done
        echo "$dir"
    done
}

unpack "$target/aars/test" "$target/test-classes" > /dev/null
overlays=()
packages=()
for dir in $(unpack "$target/aars/main" "$target/classes"); do
    [ -d "$dir/res" ] && overlays+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
    fi
done

mkdir -p "$r_dir"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${overlays[@]}" \
    -A "$base/src/main/assets" -I "$framework_res" \
    -J "$r_dir" -F "$target/resources.ap_" ${extra:+--extra-packages "$extra"}
