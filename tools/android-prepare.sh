#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin copied
# the AARs to target/aar/ (compile/runtime scope) and target/aar-test/ (test scope only).
#  1. Each AAR's classes.jar (+ libs/*.jar) is unzipped into target/classes (main) or
#     target/test-classes (test): Maven puts no AAR on a class path, but those two
#     folders are on the compile/test class paths of kotlinc, javac and surefire.
#  2. aapt (v1, Debian) compiles src/main/res + every AAR's res/ into target/resources.ap_
#     and writes R.java for the app and for every library package (--extra-packages).
#  3. Robolectric's com/android/tools/test_config.properties points at that apk.
#  4. src/main/java is copied to target/src-main, where the compilers read it, leaving out
#     the files listed in pending.txt (one path a line, from the project root): the files
#     that do not compile yet.
# Needs: apt-get install aapt android-framework-res unzip
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
APP_PKG=com.quanerix.world.vpn.global
MANIFEST=src/main/AndroidManifest.xml

rm -rf $T/aar-res $T/generated-sources/r
mkdir -p $T/test-manifest $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/aar-res

res_args=(-S src/main/res)   # the app first: on a clash, the first -S wins
pkgs=()
for aar in $T/aar/*.aar $T/aar-test/*.aar; do
  [ -f "$aar" ] || continue
  d=${aar%.aar}; name=$(basename "$d"); rm -rf "$d"
  unzip -qo "$aar" classes.jar 'libs/*' 'res/*' R.txt AndroidManifest.xml -d "$d" 2>/dev/null || true
  # 1. classes
  case $aar in $T/aar-test/*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
  done
  # 2. resources and R packages
  if [ -d "$d/res" ]; then cp -r "$d/res" "$T/aar-res/$name"; res_args+=(-S "$T/aar-res/$name"); fi
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
rm -f $T/classes/META-INF/MANIFEST.MF $T/test-classes/META-INF/MANIFEST.MF
# merged folders keep one copy of a META-INF file (e.g. *.kotlin_module): say so if two AARs clash
dups=$(for j in $T/aar*/*/classes.jar; do unzip -Z1 "$j" 'META-INF/*' 2>/dev/null || true; done \
       | grep -v -e '/$' -e MANIFEST.MF | sort | uniq -d)
if [ -n "$dups" ]; then echo "WARNING: several AARs ship these (one copy kept): $dups" >&2; fi

bash tools/aapt-compat.sh $T/aar-res
# Robolectric takes the components (Application, activities, services, receivers) from the
# manifest compiled into the apk. Library manifests are not merged, so add what
# ui-test-manifest would: createComposeRule() launches a bare ComponentActivity.
sed 's#</application>#  <activity android:name="androidx.activity.ComponentActivity" android:exported="true"/>\n  </application>#' \
  $MANIFEST > $T/test-manifest/AndroidManifest.xml
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx "$APP_PKG" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M $T/test-manifest/AndroidManifest.xml "${res_args[@]}" -I $FW \
  -J $T/generated-sources/r --extra-packages "$extra" -F $T/resources.ap_

# 3. Robolectric (binary resources mode) reads this from the test class path
cat > $T/test-classes/com/android/tools/test_config.properties <<EOP
android_merged_manifest=$PWD/$T/test-manifest/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
EOP

# 4. the sources that compile: all of src/main/java but the paths listed in pending.txt
rm -rf $T/src-main && cp -r src/main/java $T/src-main
if [ -f pending.txt ]; then
  sed -e 's#^src/main/java/##' -e '/^#/d' -e '/^$/d' pending.txt | (cd $T/src-main && xargs -r rm -f)
fi
