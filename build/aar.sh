#!/bin/bash
# Run by Maven in generate-sources, after dependency:copy-dependencies has put every .aar into
# target/aar. Maven never puts an .aar on a class path, so this
#  1. unzips each AAR's classes.jar (and libs/*.jar) into target/classes, which kotlinc, javac
#     and surefire all have on their class path;
#  2. runs Debian's aapt (aapt1) once over src/main/res, stubs/res and every AAR's res/, making
#     target/resources.ap_ (read by Robolectric, see test_config.properties) and R.java for the
#     app and for every library package (--extra-packages) in target/generated-sources/r.
# The ids of src/main/java/com/wellalin/task/work/R$id.java keep their numbers: that file is the
# single source of a generated values file of <item>s and <public>s.
set -euo pipefail
T=target
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}   # API 29 resources
rm -rf "$T/aar-x" "$T/generated-sources/r" "$T/gen-res"
mkdir -p "$T/aar-x" "$T/classes" "$T/generated-sources/r" "$T/gen-res/values"

RID=src/main/java/com/wellalin/task/work/R\$id.java
{ echo '<resources>'
  sed -n 's/.*public static final int \([A-Za-z0-9_]*\) = \([0-9]*\);.*/\1 \2/p' "$RID" |
    while read -r n v; do printf '<item type="id" name="%s"/><public type="id" name="%s" id="0x%08x"/>\n' "$n" "$n" "$v"; done
  echo '</resources>'; } > "$T/gen-res/values/r_id.xml"

# The packages whose R the code imports; each holds the app's merged resources.
pkgs=(org.devio.takephoto cn.jpush.client.android com.raldaro.library me.rosuh.filepicker unnamed)
res_args=()
for aar in "$T"/aar/*.aar; do
  d="$T/aar-x/$(basename "$aar" .aar)"
  unzip -qo "$aar" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"
  done
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    # aapt2-only syntax that aapt1 rejects: <id name=".."/>, a format on a redeclared android:
    # attr, a fraction in <dimen>; ids referenced before their @+id; inline aapt:attr drawables
    sed -i -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"#<attr name="\1"#g' \
      -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<dimen name="\([^"]*\)">\([-0-9.]*%\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
      "$d"/res/values*/*.xml 2>/dev/null || true
    sed -i 's#"@id/#"@+id/#g' "$d"/res/layout*/*.xml 2>/dev/null || true
    res_args+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
rm -f "$T/classes/module-info.class"
[ -d stubs/res ] && res_args=(-S stubs/res "${res_args[@]}")
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res -S "$T/gen-res" "${res_args[@]}" "${assets[@]}" \
  -I "$FW" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
