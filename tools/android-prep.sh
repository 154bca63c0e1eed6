#!/bin/bash
# Run by Maven (generate-sources). Expands the AARs that maven-dependency-plugin copied to
# target/aars/<scope>/: classes.jar and libs/*.jar go into target/classes (test scope:
# target/test-classes), which are on Maven's class paths. aapt links the main AARs' res/ with the
# app's res/ into target/resources.ap_ (the resource table Robolectric loads) and writes R.java
# for the app and every AAR with an R.txt; they are compiled into target/classes.
set -euo pipefail
T=target FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FW ] || { echo "needs: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f $T/aar/.done ] && [ -z "$(find pom.xml tools src/main/AndroidManifest.xml src/main/res -newer $T/aar/.done)" ] && exit 0
rm -rf $T/aar $T/r-src; mkdir -p $T/aar $T/r-src $T/classes $T/test-classes
S=() P=()
for f in $T/aars/*/*.aar; do
  d=$T/aar/$(basename $f .aar); unzip -qo $f -d $d
  out=$T/classes; [[ $f == $T/aars/test/* ]] && out=$T/test-classes
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $out; done
  [[ $out == $T/test-classes ]] && continue
  [ -d $d/res ] && S+=(-S $d/res)
  [ -s $d/R.txt ] && P+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1))
done
# Debian's aapt (v1) knows neither <id name=".."/> nor android:lStar (API 31): rewrite/drop them.
sed -i -E 's#<id name="([^"]*)" */>#<item name="\1" type="id"/>#g; /<attr name="android:lStar"\/>/d' $T/aar/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
  -I $FW -J $T/r-src -F $T/resources.ap_ --extra-packages "$(IFS=:; echo "${P[*]}"):com.miroto.base2:com.miroto.ad2:com.miroto.simpledata"
javac -nowarn -d $T/classes $(find $T/r-src -name R.java)
touch $T/aar/.done
