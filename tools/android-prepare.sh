#!/usr/bin/env bash
# Android build steps that Maven has no plugin for. Run by exec-maven-plugin in generate-sources,
# after maven-dependency-plugin copied the AARs to <build>/aar/main and <build>/aar/test.
#  1. unpacks each AAR to <build>/aar/<scope>/<name>/
#  2. extracts its classes.jar (and libs/*.jar) into <build>/classes (main) or <build>/test-classes
#     (test): the output directories are on Maven's compile and test class paths
#  3. aapt: app resources + every main AAR's res/ -> <build>/android/resources.ap_ (binary
#     resources and manifest, Robolectric's android_resource_apk) and
#     <build>/generated-sources/aapt/**/R.java (the app's R, plus one R per library package whose
#     R.txt is not empty, since AAR classes.jar files carry no R class)
#  0. copies the library stand-ins in stubs/android/ into <build>/app-src
# Usage, from the project's base directory:
#   bash tools/android-prepare.sh target [extra.r.package:other.r.package]
# The optional second argument names more packages that get an R stub (e.g. a prebuilt jar whose
# code reads its own R, with its resources copied into src/main/res).
# Needs: apt-get install aapt android-framework-res unzip
set -euo pipefail

OUT=${1:-target}
EXTRA_R_PACKAGES=${2:-}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=src/main/AndroidManifest.xml
APP_RES=src/main/res
APP_ASSETS=src/main/assets
GEN=$OUT/generated-sources/aapt
APK=$OUT/android/resources.ap_

for tool in "$AAPT" unzip; do
  command -v "$tool" >/dev/null || { echo "android-prepare: '$tool' not found: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "android-prepare: $FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

manifest_package() { grep -oE '(^|[[:space:]])package="[^"]+"' "$1" | head -n1 | cut -d'"' -f2; }

# AARs built by AAPT2-era tools carry values XML that Android 10's aapt rejects:
#   <id name="x"/>                          -> <item type="id" name="x"/>
#   <attr format="..." name="android:x"/>   -> <attr name="android:x"/>  (a framework attribute is
#                                              only referenced, never redefined)
#   ="@id/x" in layouts and other XML files -> ="@+id/x"  (aapt 1 rejects a reference to an id
#                                              that is only defined further down)
sanitize_res() {
  [ -d "$1" ] || return 0
  find "$1" -path '*/values*' -name '*.xml' -type f -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
  find "$1" -name '*.xml' -type f ! -path '*/values*' -exec sed -i -E 's#="@id/#="@+id/#g' {} +
}

# 0. the stand-ins for libraries that no registry serves (stubs/android/<library>/) join the app's
#    sources, which maven-resources-plugin has copied to <build>/app-src less the exclude list
for stub in stubs/android/*/; do
  [ -d "$stub" ] && cp -R "$stub." "$OUT/app-src/"
done

# 1 + 2
unpack() { # <dir with .aar files> <class output directory>
  local dir=$1 classes=$2 aar name
  mkdir -p "$classes"
  shopt -s nullglob
  for aar in "$dir"/*.aar; do
    name=${aar%.aar}
    rm -rf "$name"
    unzip -qo "$aar" -d "$name"
    sanitize_res "$name/res"
    for jar in "$name/classes.jar" "$name"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qqo "$jar" -d "$classes"; fi
    done
  done
  shopt -u nullglob
}
unpack "$OUT/aar/main" "$OUT/classes"
unpack "$OUT/aar/test" "$OUT/test-classes"

# 3
app_pkg=$(manifest_package "$MANIFEST")
args=(package -f -m --auto-add-overlay -M "$MANIFEST" -I "$FRAMEWORK_RES" -J "$GEN" -F "$APK")
if [ -d "$APP_RES" ]; then                              # a sanitized copy: the sources stay as they are
  rm -rf "$OUT/android/res"; mkdir -p "$OUT/android"
  cp -R "$APP_RES" "$OUT/android/res"
  sanitize_res "$OUT/android/res"
  args+=(-S "$OUT/android/res")                         # the first -S wins: the app overrides libraries
fi
[ -d "$APP_ASSETS" ] && args+=(-A "$APP_ASSETS")
extra=()
for manifest in "$OUT"/aar/main/*/AndroidManifest.xml; do
  [ -f "$manifest" ] || continue
  lib=${manifest%/AndroidManifest.xml}
  if [ -d "$lib/res" ] && [ -n "$(ls -A "$lib/res")" ]; then args+=(-S "$lib/res"); fi
  if [ -s "$lib/R.txt" ]; then
    pkg=$(manifest_package "$manifest")
    if [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ]; then extra+=("$pkg"); fi
  fi
done
if [ -n "$EXTRA_R_PACKAGES" ]; then IFS=: read -r -a more <<< "$EXTRA_R_PACKAGES"; extra+=("${more[@]}"); fi
rm -rf "$GEN"
mkdir -p "$GEN" "$(dirname "$APK")"
echo "android-prepare: aapt over $(printf '%s\n' "${args[@]}" | grep -c '^-S$') resource dirs; R for $app_pkg and ${#extra[@]} library packages"
"$AAPT" "${args[@]}"

# Library R classes: rather than aapt --extra-packages (a full 2 MB copy of R per library), one
# small R per library package whose nested classes extend the app's. The JVM resolves a library's
# getstatic androidx/appcompat/R$attr.x in the superclass com.example.spike.R$attr, and javac and
# kotlinc see the inherited constants. For that, the app's nested R classes lose their 'final'.
app_r="$GEN/${app_pkg//.//}/R.java"
sed -i -E 's/^    public static final class ([a-z_]+) \{/    public static class \1 {/' "$app_r"
types=$(sed -n -E 's/^    public static class ([a-z_]+) \{.*/\1/p' "$app_r")
for pkg in $(printf '%s\n' "${extra[@]}" | sort -u); do
  mkdir -p "$GEN/${pkg//.//}"
  {
    echo "package $pkg;"
    echo
    echo "/** Written by tools/android-prepare.sh: the resource ids of the app, $app_pkg.R. */"
    echo "public final class R {"
    echo "  private R() {}"
    for t in $types; do echo "  public static final class $t extends $app_pkg.R.$t { private $t() {} }"; done
    echo "}"
  } > "$GEN/${pkg//.//}/R.java"
done
