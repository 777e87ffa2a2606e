#!/usr/bin/env bash
# The Android step of the build (run by the pom in generate-sources), standing in for the Android Gradle plugin:
# unpacks the AARs and jars of target/android-libs into target/classes, runs Debian's aapt over the app's and the
# libraries' resources (target/resources.ap_ and R), gives each library package an R that extends the app's, and
# writes the keys Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
LIBS=$T/android-libs
EXP=$T/android-exploded
GEN=$T/generated-r
FW=/usr/share/android-framework-res/framework-res.apk
PKG=fr.vallavia.oblevio
mkdir -p "$EXP" "$T/classes" "$GEN"

res_args=()
for f in "$LIBS"/*; do
  name=$(basename "$f")
  dir=$EXP/${name%.*}
  if [ ! -e "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    case "$f" in
      *.aar)
        unzip -q -o "$f" -d "$dir"
        for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
          [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes"
        done
        [ -d "$dir/res" ] && python3 .ci/normalize-res.py "$dir/res"
        ;;
      *.jar) unzip -q -o "$f" -d "$T/classes" ;;
    esac
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
done

asset_args=()
[ -d src/main/assets ] && asset_args=(-A src/main/assets)
rm -rf "$GEN" && mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors -0 json -I "$FW" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" "${asset_args[@]}" -J "$GEN" -F "$T/resources.ap_"

# the app's R: inner classes open to the libraries' R
R=$GEN/${PKG//.//}/R.java
sed -i 's/public static final class/public static class/' "$R"
declare -A kinds
for dir in "$EXP"/*/; do
  [ -s "$dir/R.txt" ] && [ -f "$dir/AndroidManifest.xml" ] || continue
  lib=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$lib" ] && [ "$lib" != "$PKG" ] || continue
  kinds[$lib]="${kinds[$lib]:-} $(cut -d' ' -f2 "$dir/R.txt" | sort -u | tr '\n' ' ')"
done
for lib in "${!kinds[@]}"; do
  out=$GEN/${lib//.//}
  mkdir -p "$out"
  {
    echo "package $lib;"
    echo "public final class R {"
    for kind in $(echo ${kinds[$lib]} | tr ' ' '\n' | sort -u); do
      echo "  public static class $kind extends $PKG.R.$kind {}"
    done
    echo "}"
  } > "$out/R.java"
done
find "$GEN" -name '*.java' > "$T/r-sources.txt"
javac -nowarn -d "$T/classes" @"$T/r-sources.txt"

mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$PKG
EOF
