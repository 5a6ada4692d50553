#!/usr/bin/env bash
# generate-sources step of the Maven build (exec-maven-plugin). Argument: the build directory (default target).
# In:  src/main/java less the files named in excluded-sources.txt; <build>/aars/*.aar (copy-dependencies);
#      src/main/AndroidManifest.xml, src/main/res, src/main/assets.
# Out: <build>/sources                  the sources in the build (a copy; edit src/main/java, not this)
#      <build>/classes/...              classes.jar (+ libs/*.jar) of every AAR, so javac/kotlinc/surefire see them
#      <build>/generated-sources/aapt   R.java for the app package + a thin R for every other package that uses one
#      <build>/resources.ap_            compiled resources + binary manifest (Robolectric binary-resources mode)
#      <build>/test-classes/com/android/tools/test_config.properties  (tells Robolectric where they are)
set -euo pipefail
cd "$(dirname "$0")/.."
B=${1:-target}; AARS=$B/aars; GEN=$B/generated-sources/aapt
FW=/usr/share/android-framework-res/framework-res.apk     # Debian package android-framework-res (API 29)
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }

# The sources in the build: all of src/main/java but the files excluded-sources.txt names (comments after '#').
rm -rf $B/sources; mkdir -p $B; cp -a src/main/java $B/sources
sed -e 's/#.*//' -e 's/[[:space:]]*$//' ${EXCLUDED:-excluded-sources.txt} | { grep -v '^$' || true; } | (cd $B/sources && xargs -r rm -f)

# Debian's aapt is v1; AAR res/ is written for aapt2. Rewrite the aapt2-only constructs.
sanitize() {
  local res=$1
  find "$res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]+)">(-?[0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
    -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' {} +
  find "$res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
}

mkdir -p $B/classes $B/test-classes $GEN
RES=(-S src/main/res)
# packages of the app's own code that use an R class (com.umeng and go.alvetor.gojni carry their own R)
PKGS=(com.nn.accelerator.gamestore com.nn.common com.nn.alvetor com.nn.libminecenter com.nn.home com.nn.t.home
      com.nn.libdownload com.nn.libinstall com.nn.login com.nn.message com.nn.base com.nn.datalayer com.belvetec.ang com.cjj)
# AARs of compile/runtime scope -> classes; test-scope AARs (aars-test) -> test-classes
[ -f $B/classes/.aars ] || rm -f $AARS/*/.done              # class dirs wiped: extract again
[ -f $B/test-classes/.aars ] || rm -f $B/aars-test/*/.done
for aar in $AARS/*.aar $B/aars-test/*.aar; do
  [ -f "$aar" ] || continue
  d=${aar%.aar}; case $aar in $B/aars-test/*) out=$B/test-classes;; *) out=$B/classes;; esac
  if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    [ -d "$d/res" ] && sanitize "$d/res"
    python3 tools/jetify.py "$d"/classes.jar "$d"/libs/*.jar    # support-library class names -> AndroidX
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && { unzip -qo "$j" -d $out -x 'META-INF/MANIFEST.MF' || [ $? = 11 ]; }; done  # 11: nothing left to extract
    touch "$d/.done"
  fi
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  PKGS+=($(pkg_of "$d/AndroidManifest.xml"))
done
touch $B/classes/.aars $B/test-classes/.aars

# Material >= 1.7 uses <macro>: inline them (sed script built from the definitions; twice for nesting).
MAC=$B/macros.sed
grep -rhoE '<macro name="[^"]+">[^<]*</macro>' $AARS/*/res $B/aars-test/*/res 2>/dev/null \
  | sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#s|@macro/\1([<"])|\2\\1|g#' > $MAC || true
if [ -s $MAC ]; then
  echo '/<macro name=.*<\/macro>/d' >> $MAC
  grep -rlE '@macro/|<macro ' $AARS/*/res $B/aars-test/*/res 2>/dev/null | xargs -r sed -i -E -f $MAC -f $MAC
fi

APP=$(pkg_of src/main/AndroidManifest.xml)
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
rm -rf $GEN/*
aapt package -f -m --auto-add-overlay --max-res-version 30 \
  -M src/main/AndroidManifest.xml "${RES[@]}" "${ASSETS[@]}" -I $FW -J $GEN -F $B/resources.ap_

# One R per other package. aapt's --extra-packages would write a full copy of the app's R.java for each;
# instead make the app's R.<type> classes non-final and give each other package an R whose nested classes
# extend them: the JVM resolves getstatic R$attr.x in superclasses.
APP_R=$GEN/${APP//.//}/R.java
sed -i 's/public static final class \([a-z]*\) {/public static class \1 {/' $APP_R
TYPES=$(sed -n 's/^    public static class \([a-z]*\) {/\1/p' $APP_R)
for p in $(printf '%s\n' "${PKGS[@]}" | grep -vx "$APP" | sort -u); do
  mkdir -p $GEN/${p//.//}
  { echo "package $p;"; echo "public final class R {"
    for t in $TYPES; do echo "  public static final class $t extends $APP.R.$t {}"; done
    echo "}"; } > $GEN/${p//.//}/R.java
done

mkdir -p $B/test-classes/com/android/tools
cat > $B/test-classes/com/android/tools/test_config.properties <<CFG
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd $B && pwd)/resources.ap_
android_custom_package=$APP
CFG
echo "generate: $(find $B/sources -name '*.kt' -o -name '*.java' | wc -l) sources, ${#PKGS[@]} R packages, $(( ${#RES[@]} / 2 )) res dirs"
