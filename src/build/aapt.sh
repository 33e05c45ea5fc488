#!/usr/bin/env bash
# Runs in generate-sources, after maven-dependency-plugin copied the AARs to target/aar and target/aar-test.
# 1. unzip each AAR to target/aar*/<name>/; its classes.jar (+ libs/*.jar) -> target/classes
#    (test-only AARs -> target/test-classes)
# 2. aapt: the resources apk and R.java for the app package; an R.java for every library package
# 3. com/android/tools/test_config.properties, which tells Robolectric where the apk and the manifest are
#    (Robolectric 4.18.1 reads only android_merged_manifest, android_resource_apk and android_custom_package:
#    assets must be inside the apk, hence aapt -A)
set -euo pipefail; shopt -s nullglob
FRAMEWORK_RES=$1
T=${2:-target}
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
res=() assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
for a in $T/aar/*.aar $T/aar-test/*.aar; do
  d=${a%.aar}/ out=$T/classes
  case $a in $T/aar-test/*) out=$T/test-classes;; esac
  rm -rf "$d"; unzip -qo "$a" -d "$d"
  for j in "$d"classes.jar "$d"libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $out; fi
  done
done
for d in $T/aar/*/; do
  if [ -d "$d"res ]; then res+=(-S "$d"res); fi
  if [ -d "$d"assets ]; then assets+=(-A "$d"assets); fi
done
# aapt v1 knows no res/navigation type: stage the app res, move each graph to xml/navigation_<name>.xml and
# alias it as <item type="navigation">, so R.navigation.<name> and @navigation/<name> keep working.
rm -rf $T/res; cp -r src/main/res $T/res
if [ -d $T/res/navigation ]; then
  { echo '<resources>'
    for f in $T/res/navigation/*.xml; do
      n=$(basename "$f" .xml); mkdir -p $T/res/xml; mv "$f" $T/res/xml/navigation_$n.xml
      echo "  <item type=\"navigation\" name=\"$n\">@xml/navigation_$n</item>"
    done
    echo '</resources>'; } > $T/res/values/navigation_graphs.xml
  rmdir $T/res/navigation
fi
# aapt v1 resolves @id/x at once, so a forward reference (startDestination, a destination, a constraint to a
# later view) fails, in the app's res and in library layouts (material 1.3.0): make every "@id/ a "@+id/ outside values
find $T/res $T/aar/*/res -name "*.xml" ! -path "*/values*" -exec sed -i "s#\"@id/#\"@+id/#g" {} +
# aapt2-only syntax that aapt v1 rejects: <id name=".."/> (-> <item type="id">) and a format on an android:
# attr inside a declare-styleable ("Attribute android:alpha has already been defined")
find $T/res $T/aar/*/res -path '*/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
(set -x
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK_RES" \
  -S $T/res "${res[@]}" "${assets[@]}" \
  -J $T/generated-sources/r --output-text-symbols $T -F $T/resources.ap_)
# R for each library package: only the symbols in the AAR's R.txt, with the app's values (as the Android
# Gradle plugin does; aapt --extra-packages would copy the app's full R into every package: ~100 MB of Java)
declare -A symbols
for d in $T/aar/*/; do
  if [ -s "$d"R.txt ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -n1)
    symbols[$p]+=" ${d}R.txt"
  fi
done
for p in "${!symbols[@]}"; do
  mkdir -p $T/generated-sources/r/${p//.//}
  awk -v pkg="$p" -f src/build/library-r.awk $T/R.txt ${symbols[$p]} > $T/generated-sources/r/${p//.//}/R.java
done
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd $T && pwd)/resources.ap_
android_custom_package=com.pelnolin.odiapaper
PROPS
