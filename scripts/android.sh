#!/usr/bin/env bash
# Run by Maven (generate-sources) after it copied the AARs to target/aar/{compile,test}.
# Puts each AAR's classes on the class paths (target/classes or target/test-classes) and links the
# app's resources with the libraries' through Debian's aapt2: target/aapt/resources.apk for
# Robolectric, and the libraries' R classes in target/generated-sources/r. The app's own R is
# src/main/java/.../R.java, whose ids res/values/public.xml pins.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar/x $T/aapt $T/generated-sources/r
mkdir -p $T/aar/x $T/aapt/assets $T/classes $T/test-classes $T/generated-sources/r
libs=()
packages=()
for aar in $T/aar/compile/*.aar $T/aar/test/*.aar; do
    # The scope keeps androidx.core's core apart from androidx.test's.
    name=$(basename "$(dirname "$aar")")-$(basename "$aar" .aar)
    dir=$T/aar/x/$name
    case "$aar" in */test/*) out=$T/test-classes ;; *) out=$T/classes ;; esac
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$out"; fi
    done
    if [ -d "$dir/res" ]; then
        # android:lStar is API 31, newer than Debian's framework: drop it (core's ColorStateListItem).
        find "$dir/res" -name '*.xml' -exec sed -i '/android:lStar/d' {} +
        aapt2 compile --dir "$dir/res" -o $T/aapt/$name.zip
        libs+=(-R $T/aapt/$name.zip)
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
aapt2 compile --dir src/main/res -o $T/aapt/app.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk \
    --manifest src/main/AndroidManifest.xml --auto-add-overlay --no-version-vectors \
    "${libs[@]}" -R $T/aapt/app.zip \
    --java $T/generated-sources/r --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -o $T/aapt/resources.apk
rm $T/generated-sources/r/com/tr/ox7216/turkicruneskeyboard/R.java
# ColorStateListInflaterCompat reads the dropped attribute's index: give it the app:lStar one.
sed -i 's/\(public static final int ColorStateListItem_lStar=\([0-9]*\);\)/\1\n    public static final int ColorStateListItem_android_lStar=\2;/' \
    $T/generated-sources/r/androidx/core/R.java
