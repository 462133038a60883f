#!/usr/bin/env bash
# Unpacks every AAR that Maven copied, puts its classes into the app's class output, and compiles
# the app's resources together with every AAR's res/ in one run of Debian's aapt: R for the app and
# for each AAR's package, and the resources apk and merged assets that Robolectric reads.
# The pom calls it as: aapt.sh <dir of the AAR files> <target dir> <classes dir>
set -eu
aars=$1
target=$2
classes=$3
root=$(cd "$(dirname "$0")" && pwd)
assets=$target/merged-assets
rm -rf "$assets" "$target/generated-sources/r"
mkdir -p "$assets" "$target/generated-sources/r" "$classes"
cp -r "$root/src/main/assets/." "$assets/"
res=()
packages=()
for file in "$aars"/*.aar; do
  aar=${file%.aar}
  rm -rf "$aar"
  unzip -q -o "$file" -d "$aar"
  for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -x 'META-INF/*' -d "$classes"; fi
  done
  if [ -d "$aar/assets" ]; then cp -r "$aar/assets/." "$assets/"; fi
  if [ -d "$aar/res" ]; then res+=(-S "$aar/res"); fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res[@]}" -A "$assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
