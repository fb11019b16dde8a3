#!/usr/bin/env bash
# Called by the pom (generate-sources). Maven cannot put an AAR on the class path, so this unpacks
# each AAR that maven-dependency-plugin copied: its classes go into target/classes (test-scope AARs
# into target/test-classes), its res/ goes to aapt. aapt then makes R for the app's packages and
# every AAR package, R2 (ButterKnife) for task, mine and ecommerce, and the resources .ap_ that
# Robolectric reads through com/android/tools/test_config.properties.
set -euo pipefail
base=$1
target=$2
dir=$target/aapt
framework=/usr/share/android-framework-res/framework-res.apk
app_pkgs="com.calvilio.biz com.calvilio.task com.calvilio.mine com.calvilio.ecommerce"
r2_pkgs="com.calvilio.task com.calvilio.mine com.calvilio.ecommerce"

mkdir -p "$target/classes" "$target/test-classes" "$dir/gen" "$dir/x"
res_args=()
pkgs=$app_pkgs
for aar in $(ls "$dir"/aars/all/*.aar | sort); do
  name=$(basename "$aar" .aar)
  x=$dir/x/$name
  if [ -f "$dir/aars/main/$name.aar" ]; then out=$target/classes; else out=$target/test-classes; fi
  if [ ! -d "$x" ]; then
    unzip -q -o "$aar" -d "$x"
  fi
  for jar in "$x"/classes.jar "$x"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o -DD "$jar" -d "$out"
  done
  if [ "$out" = "$target/classes" ]; then
    [ -d "$x/res" ] && res_args+=(-S "$x/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs="$pkgs $pkg"
  fi
done

aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" \
  -I "$framework" \
  --extra-packages "$(echo $pkgs | tr ' ' ':')" \
  -J "$dir/gen" -F "$dir/resources.ap_"

for pkg in $r2_pkgs; do
  d=$dir/gen/$(echo "$pkg" | tr . /)
  sed 's/public final class R {/public final class R2 {/' "$d/R.java" > "$d/R2.java"
done

props=$target/test-classes/com/android/tools
mkdir -p "$props"
cat > "$props/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$base/src/main/assets
android_resource_apk=$dir/resources.ap_
android_custom_package=com.iwanyue.main
PROPS
