#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unzips each AAR that Maven copied to target/aar,
# puts its classes into target/classes, and compiles its resources together with ours with
# Debian's aapt, which writes target/resources.ap_ and the R classes of this app and of every AAR.
set -eu
cd "$(dirname "$0")/.."
out=target
rm -rf "$out/aar-x" "$out/generated-sources/r"
mkdir -p "$out/aar-x" "$out/classes" "$out/generated-sources/r"
res=(); pkgs=()
for aar in "$out"/aar/*.aar; do
  dir="$out/aar-x/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$out/classes"; fi
  if [ -d "$dir/res" ]; then
    # aapt v1 rejects <id name="x"/> in values: write it the older way.
    grep -rl '<id name=' "$dir/res" | xargs -r sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
assets=(); if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$out/resources.ap_"
