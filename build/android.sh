#!/usr/bin/env bash
# Android build steps that Maven has no plugin for: puts the unpacked AARs' classes on the class
# path, runs aapt over the app's and the libraries' resources to make R and the resource package,
# and writes the test_config.properties that Robolectric loads them through.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# Libraries whose resources the app leaves out: appcompat gives only the classes utilcodex loads.
SKIP_RES="appcompat"

mkdir -p $T/classes $T/generated-sources/r $T/libres $T/aar
res_args=()
packages=(flc.ast)
# Maven lists the AARs it resolved; each is unpacked once under target/aar/<artifact>-<version>.
for aar in $(tr ':' ' ' < $T/aars.txt); do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name/
  [ -d "$dir" ] || unzip -qo "$aar" -d "$dir"
  for jar in "$dir"classes.jar "$dir"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes
  done
  if [ -d "$dir"res ] && [ -n "$(ls -A "$dir"res)" ] && [[ " $SKIP_RES " != *" ${name%-*} "* ]]; then
    rm -rf $T/libres/$name && cp -r "$dir"res $T/libres/$name
    # Debian's aapt reads <item type="id"> but not the short <id> form in values.
    find $T/libres/$name -path '*values*' -name '*.xml' -exec \
      sed -i -E 's#<id name="([^"]+)"[^>]*/>#<item type="id" name="\1"/>#g' {} +
    # utilcodex's one style (its own translucent activity) sits on a framework theme, not appcompat's.
    find $T/libres/$name -path '*values*' -name '*.xml' -exec \
      sed -i 's#parent="Theme.AppCompat.Light.NoActionBar"#parent="@android:style/Theme.Material.Light.NoActionBar"#' {} +
    res_args+=(-S $T/libres/$name)
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir"AndroidManifest.xml | head -1)")
  fi
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf $T/generated-sources/r/*
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
  -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"

# flc/ast/R$styleable.java is the project's own: flc.ast.R must not declare it again.
python3 - $T/generated-sources/r/flc/ast/R.java <<'PY'
import re, sys
p = sys.argv[1]
s = open(p).read()
start = s.find('    public static final class styleable {')
if start >= 0:
    depth, i = 0, s.index('{', start)
    while True:
        depth += {'{': 1, '}': -1}.get(s[i], 0)
        i += 1
        if depth == 0:
            break
    s = s[:start] + s[i:]
open(p, 'w').write(s)
PY

mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=jpkx.xyxks.sdea
PROPS
