#!/usr/bin/env bash
# The Android steps Maven has no plugin for: unpack the AARs (classes onto the class path), link
# every resource with Debian's aapt2 into one table with R classes, write Robolectric's
# test_config.properties, and build the engine stand-in (stubs/engine) with gcc.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${BUILD_DIR:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/flat $T/generated-sources/r $T/native $T/test-classes/com/android/tools

# 1. AARs: classes into target/classes, resources compiled once per AAR version.
extra=()
flats=()
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-unpacked/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -qo "$aar" classes.jar 'libs/*' 'res/*' R.txt AndroidManifest.xml -d "$dir" 2>/dev/null || true
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes
    done
  fi
  if [ -d "$dir/res" ]; then
    [ -f $T/flat/$name.zip ] || aapt2 compile --dir "$dir/res" -o $T/flat/$name.zip
    flats+=(-R $T/flat/$name.zip)
  fi
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  case "$package" in
    androidx.cardview|androidx.recyclerview) ;;
    *) [ -s "$dir/R.txt" ] && extra+=("$package") ;;
  esac
done

# 2. Stable ids: the committed R classes of cardview and recyclerview keep their numbers.
for r in src/main/java/androidx/cardview/R.java src/main/java/androidx/recyclerview/R.java; do
  awk '/class [a-z]+ \{/ { type = $5 }
       /public static int [A-Za-z_]+ = [0-9]+;/ && type != "styleable" {
         name = $4; if (type == "style") gsub("_", ".", name)
         printf "com.quameto.game:%s/%s = 0x%08x\n", type, name, $6 }' "$r"
done > $T/stable-ids.txt

# 3. The app's resources, linked over every AAR's into one table with its assets.
aapt2 compile --dir src/main/res -o $T/flat/app.zip
cp src/main/AndroidManifest.xml $T/AndroidManifest.xml
aapt2 link -o $T/resources.ap_ -I $FRAMEWORK --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${flats[@]}" -R $T/flat/app.zip -A src/main/assets --stable-ids $T/stable-ids.txt \
  --java $T/generated-sources/r --custom-package com.quameto.games \
  --extra-packages "$(IFS=:; echo "${extra[*]}")" --output-text-symbols $T/R.txt
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/$T/AndroidManifest.xml
android_custom_package=com.quameto.games
PROPS

# 4. The engine stand-in that Samp loads.
gcc -shared -fPIC -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" -o $T/native/libsamp.so stubs/engine/*.c
