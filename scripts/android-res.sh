#!/usr/bin/env bash
# Android glue for the Maven build, run by exec-maven-plugin in phase generate-sources, after
# maven-dependency-plugin has copied every AAR dependency (compile and test scope) to target/aar.
#   1. Unpacks each AAR and puts its classes.jar (and libs/*.jar) into target/classes, so the
#      classes are on the compile and the test class path (Maven puts no AAR on a class path).
#   2. Runs aapt over src/main/res plus the AARs' res/ folders (the app's res/ first, so it wins):
#      R.java for the app package, for the extra packages given as $3 (colon separated) and for every
#      AAR's own package (an AAR ships no R class, but its classes use one), and the resource apk
#      target/resources.ap_ (binary manifest + resources.arsc + compiled res/).
#   3. Writes target/test-classes/com/android/tools/test_config.properties, which tells Robolectric
#      (binary resource mode) where the resource apk is (required) and the text manifest (Robolectric
#      takes targetSdkVersion from its <uses-sdk>).
# Needs Debian's packages aapt, android-framework-res and unzip.
# Usage: android-res.sh <project dir> <build dir> [extra.package:other.package]
set -euo pipefail

base=${1:?project dir}
out=${2:?build dir}
extra=${3:-}

manifest=$base/src/main/AndroidManifest.xml
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
aars=$out/aar
unpacked=$out/aar-unpacked
classes=$out/classes
gen=$out/generated-sources/r
apk=$out/resources.ap_

for tool in aapt unzip; do
  command -v "$tool" >/dev/null || { echo "$tool not found: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$framework" ] || { echo "$framework not found: apt-get install -y android-framework-res" >&2; exit 1; }

package_of() {  # the package attribute of an AndroidManifest.xml
  tr '\n' ' ' < "$1" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p'
}

rm -rf "$unpacked" "$gen"
mkdir -p "$unpacked" "$classes" "$gen" "$out/test-classes/com/android/tools"

aapt_args=(-S "$base/src/main/res")
[ -d "$base/src/main/assets" ] && aapt_args+=(-A "$base/src/main/assets")
packages=()
[ -n "$extra" ] && IFS=: read -r -a packages <<< "$extra"

shopt -s nullglob
for aar in "$aars"/*.aar; do
  d=$unpacked/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$classes"; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then aapt_args+=(-S "$d/res"); fi
  packages+=("$(package_of "$d/AndroidManifest.xml")")
done
# copy-dependencies copies afresh on every build: no stale AAR survives a version change
rm -rf "$aars"

extra_packages=$(printf '%s\n' "${packages[@]}" | sed '/^$/d' | sort -u | paste -sd: -)
[ -n "$extra_packages" ] && aapt_args+=(--extra-packages "$extra_packages")

aapt package -f -m --auto-add-overlay \
  -M "$manifest" \
  -I "$framework" \
  -J "$gen" \
  -F "$apk" \
  "${aapt_args[@]}"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$manifest
android_resource_apk=$apk
android_custom_package=$(package_of "$manifest")
EOF
echo "aapt: R for $(find "$gen" -name R.java | wc -l) packages, resources in $apk"
