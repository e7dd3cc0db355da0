#!/bin/bash
# Build step run by Maven (generate-sources): unpacks the AARs onto the class paths, links the
# app's and every library's resources with Debian's aapt (R classes + the resources apk that
# Robolectric reads) and compiles native-lib with gcc.
set -euo pipefail
BASE="$(cd "$(dirname "$0")/.." && pwd)"
T="$TARGET"
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/native"

unpack() { # $1 = aar dir, $2 = class output dir, $3 = unpack dir
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name="$(basename "$aar" .aar)"
    dir="$3/$name"
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir"
      (cd "$dir" && jar xf "$aar")
      for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -e "$j" ]; then (cd "$2" && jar xf "$j"); fi
      done
    fi
  done
}
unpack "$T/aar/main" "$T/classes" "$T/aar-x/main"
unpack "$T/aar/test" "$T/test-classes" "$T/aar-x/test"
rm -rf "$T/classes/META-INF/MANIFEST.MF" "$T/test-classes/META-INF/MANIFEST.MF"

# aapt 1 fix-ups of AAR resources; collect -S dirs and the library packages.
rm -rf "$T/aar-res"; mkdir -p "$T/aar-res"
RES_ARGS=(); PKGS=()
for dir in "$T"/aar-x/main/*; do
  name="$(basename "$dir")"
  pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  [ -n "$pkg" ] && PKGS+=("$pkg")
  if [ -d "$dir/res" ]; then
    cp -r "$dir/res" "$T/aar-res/$name"
    find "$T/aar-res/$name" -name '*.xml' -print0 | xargs -0 sed -i -E \
      -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g'
    find "$T/aar-res/$name" -path '*/values*' -name '*.xml' -print0 | xargs -0 perl -0pi -e \
      's{(<declare-styleable.*?</declare-styleable>)}{my $s=$1; $s=~s{<attr\b([^>]*\bname="android:[^>]*)>}{my $a=$1; $a=~s/\s+format="[^"]*"//; "<attr$a>"}ge; $s}gse'
    find "$T/aar-res/$name" \( -path '*/layout*' -o -path '*/xml*' -o -path '*/menu*' \) -name '*.xml' -print0 \
      | xargs -0 -r sed -i -e 's/"@id\//"@+id\//g'
    RES_ARGS+=(-S "$T/aar-res/$name")
  fi
done
EXTRA="$(IFS=:; echo "${PKGS[*]}")"
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${RES_ARGS[@]}" \
  -I "$FRAMEWORK_RES" \
  --extra-packages "$EXTRA" \
  -J "$T/generated-sources/r" \
  -F "$T/app-resources.apk"

gcc -shared -fPIC -O2 -I"$JDK_HOME/include" -I"$JDK_HOME/include/linux" \
  -DSERVER_KEY="\"$SERVER_KEY\"" \
  -o "$T/native/libnative-lib.so" "$BASE/src/main/c/native-lib.c"
