#!/usr/bin/env bash
# Run by Maven at generate-sources. Maven puts no AAR on a class path, so this unpacks the AARs
# that target/aar-deps holds: their classes join target/classes (the compile and test class path)
# and their res join the app's. Debian's aapt then makes the resource APK that Robolectric reads
# and R for the app, for editphoto and template, and for each AAR's own package.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

packages="com.example.editphoto:com.example.template"
res_args=()
rm -f "$T/aar-r.list"
rm -rf "$T/generated-sources/r"
mkdir -p "$T/generated-sources/r"
for aar in "$T"/aar-deps/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$T/aar/$name"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir"
        mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -s "$jar" ] && { unzip -qo "$jar" -d "$T/classes" || [ $? -le 1 ]; }
        done
        # aapt v1 knows no <id name="x"/> in a values file (AGP 4.1+ writes it).
        # Pseudo-locales, which release builds leave out, would win over plain "en".
        rm -rf "$dir"/res/values-en-rXA "$dir"/res/values-ar-rXB
        if [ -d "$dir/res" ]; then
            find "$dir/res" -path '*/values*' -name '*.xml' -print0 |
                xargs -0 -r sed -i 's/<id name=/<item type="id" name=/g'
        fi
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -s "$dir/R.txt" ] && [ -n "$pkg" ] && echo "$pkg $dir/R.txt" >> "$T/aar-r.list"
done

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml \
    -I "$FRAMEWORK" \
    -S src/main/res "${res_args[@]}" \
    $([ -d src/main/assets ] && echo "-A src/main/assets") \
    -J "$T/generated-sources/r" \
    -F "$T/resources.ap_" \
    --output-text-symbols "$T" \
    --extra-packages "$packages"

# R of each AAR's package: the names its own R.txt lists, with the final ids of the app's R.txt.
python3 - "$T/R.txt" "$T/aar-r.list" "$T/generated-sources/r" <<'PY'
import os, sys
symbols = {}
for line in open(sys.argv[1]):
    jtype, cls, name, value = line.rstrip("\n").split(" ", 3)
    symbols[(cls, name)] = (jtype, value)
written = set()
for entry in open(sys.argv[2]):
    pkg, rtxt = entry.split()
    if pkg in written:
        continue
    written.add(pkg)
    classes = {}
    for line in open(rtxt):
        parts = line.split(" ", 3)
        if len(parts) == 4 and (parts[1], parts[2]) in symbols:
            classes.setdefault(parts[1], []).append(parts[2])
    out = os.path.join(sys.argv[3], *pkg.split("."))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "R.java"), "w") as f:
        f.write("package %s;\n\npublic final class R {\n" % pkg)
        for cls, names in classes.items():
            f.write("    public static final class %s {\n" % cls)
            for name in names:
                jtype, value = symbols[(cls, name)]
                f.write("        public static final %s %s = %s;\n" % (jtype, name, value))
            f.write("    }\n")
        f.write("}\n")
PY

echo "android_resource_apk=$(pwd)/$T/resources.ap_" \
    > "$T/test-classes/com/android/tools/test_config.properties"
