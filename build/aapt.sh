#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that copy-dependencies left in target/aars,
# puts their classes on the main class path or in target/test-libs (surefire's extra class path),
# and builds R and the resources apk with aapt.
set -euo pipefail
t=target
rm -rf $t/aar $t/test-libs $t/generated-sources/r
mkdir -p $t/aar $t/classes $t/test-libs $t/test-classes/com/android/tools $t/generated-sources/r
res=() packages=()
for scope in main test; do
   out=$t/classes; [ $scope = test ] && out=$t/test-libs
   for aar in $t/aars/$scope/*.aar; do
      dir=$t/aar/$(basename "$aar" .aar)
      unzip -qo "$aar" -d "$dir"
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
         [ -f "$jar" ] && unzip -qo "$jar" -d $out
      done
      [ $scope = main ] || continue
      [ -d "$dir/res" ] && res+=(-S "$dir/res")
      [ -s "$dir/R.txt" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
   done
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
   -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
   --extra-packages "$extra" -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.ralrofen.vpn
PROPS
