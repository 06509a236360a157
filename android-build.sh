#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that the dependency plugin copied onto the
# class paths, makes R and the resource apk with aapt, and writes Robolectric's test_config.
# Usage: bash android-build.sh <framework-res.apk>
set -euo pipefail
cd "$(dirname "$0")"
framework=$1
T=$PWD/target
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/unpacked"
res=(-S src/main/res)
packages=com.example.housinginformation.zfh_android
for pair in aars:classes test-aars:test-classes; do
  from=${pair%%:*}; to=${pair##*:}
  for aar in "$T/$from"/*.aar; do
    [ -e "$aar" ] || continue
    dir=$T/unpacked/$(basename "$aar" .aar)
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir"
      unzip -qo "$aar" -d "$dir"
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && { unzip -qo "$jar" -d "$T/$to" -x 'META-INF/*' 2>/dev/null || [ $? = 11 ]; }
    done
    if [ "$from" = aars ]; then
      [ -d "$dir/res" ] && res+=(-S "$dir/res")
      package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      [ -n "$package" ] && packages="$packages:$package"
    fi
  done
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" "${res[@]}" "${assets[@]}" \
  --extra-packages "$packages" -J "$T/generated-sources/r" -F "$T/resources.ap_"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.example.housinginformation.zfh_android
PROPS
