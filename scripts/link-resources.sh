#!/usr/bin/env bash
# Run by Maven at generate-sources: unpacks the AARs that maven-dependency-plugin copied to
# target/aar-main and target/aar-test, makes their res readable by Debian's aapt (v1), links them
# with the app's res (R.java + target/resources.ap_), and puts their classes on the class paths.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target; rm -rf "$t/aar" "$t/generated-sources/r"; mkdir -p "$t"/aar/{main,test} "$t/generated-sources/r"
res=(); pkgs=()
for aar in "$t"/aar-main/*.aar "$t"/aar-test/*.aar; do
  [ -f "$aar" ] || continue
  d="$t/aar/${aar#"$t"/aar-}"; d="${d%.aar}"; unzip -qo "$aar" -d "$d"
  out="$t/classes"; [[ "$aar" == */aar-test/* ]] && out="$t/test-classes"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
  [[ "$aar" == */aar-main/* ]] || continue
  [ -s "$d/R.txt" ] && pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  [ -d "$d/res" ] || continue
  # aapt v1 fixes: drop res dirs for API 30+, rewrite syntax it does not know
  find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -r {} +
  find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g; s#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([^<]*%)</dimen>#<item type="dimen" name="\1" format="fraction">\2</item>#g' {} +
  find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  res+=(-S "$d/res")
done
app=(); [ -d src/main/res ] && app=(-S src/main/res)
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
pk=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -I /usr/share/android-framework-res/framework-res.apk \
  -M src/main/AndroidManifest.xml "${app[@]}" "${res[@]}" "${assets[@]}" --extra-packages "$pk" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
