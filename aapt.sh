#!/usr/bin/env bash
# Run by Maven: puts the classes of the AARs it lists on the class path; links the resources into R.
set -euo pipefail
t=$PWD/target; res=(-S src/main/res); pkgs=(com.draveto.module.smartapp com.draveto.module.smartad)
for aar in $(tr : ' ' < "$t/aars.txt"); do
  d=$t/aar/$(basename "$aar" .aar); rm -rf "$d"; mkdir -p "$d" "$t/classes"
  (cd "$d" && jar xf "$aar" && cd "$t/classes" && jar xf "$d/classes.jar")
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res+=(-S "$d/res"); pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
  fi
done
# aapt wants public.xml's ids defined in values too.
mkdir -p "$t/generated-sources/r" "$t/ids/values"; res+=(-S "$t/ids")
{ echo '<resources>'; sed -n 's/.*type="id" name="\([^"]*\)".*/<item type="id" name="\1"\/>/p' src/main/res/values/public.xml
  echo '</resources>'; } > "$t/ids/values/ids.xml"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$t/resources.ap_"
