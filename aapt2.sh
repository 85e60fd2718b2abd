#!/bin/sh
# Links src/main/res and the manifest into target/resources.ap_ against the
# android.jar given as $1, every id pinned to its number in the committed R classes.
set -e
mkdir -p target
find src/main/java -name R.java | xargs awk '
  /static final class/ { type = $5 }
  / int .* = / { sub(/;/, "", $6); printf "mjyx.shouhoudashi.com:%s/%s = 0x%08x\n", type, $4, $6 }
' > target/stable-ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I "$1" --manifest src/main/AndroidManifest.xml --stable-ids target/stable-ids.txt \
  -o target/resources.ap_ target/res.zip
