#!/usr/bin/env bash
# Links the manifest and src/main/res into target/app.apk with Debian's aapt, each resource under the id
# that R.java gives it (a public.xml derived from R.java); R.java stays the app's R, so no R is generated.
# Usage: bash link-resources.sh ANDROID_JAR
set -eu
rm -rf target/res
mkdir -p target
cp -r src/main/res target/res
awk 'BEGIN { print "<resources>" }
  /static final class/ { type = $5 }
  /static int/ { name = $4; if (type == "style") gsub(/_/, ".", name); sub(/;/, "", $6)
    printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, name, $6 }
  END { print "</resources>" }' src/main/java/com/teldebex/apptriwage/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I "$1" -F target/app.apk
