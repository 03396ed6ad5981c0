#!/bin/sh
# Links the AARs that Maven copies to target/aar into the app, as Android's build does: their
# classes, and the R classes that aapt writes for them, go to target/classes; their resources,
# with the app's manifest, resources and assets, are packed into target/app.apk.
set -e
cd target
res= packages=
for aar in aar/*.aar; do
  dir=${aar%.aar}
  rm -rf $dir && unzip -qo $aar -d $dir
  unzip -qo $dir/classes.jar -d classes
  # Debian's aapt reads an id only as <item type="id"/>.
  [ ! -f $dir/res/values/values.xml ] || sed -i 's/<id name=/<item type="id" name=/' $dir/res/values/values.xml
  [ ! -d $dir/res ] || res="$res -S $dir/res"
  [ ! -s $dir/R.txt ] || packages="$packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml)"
done
rm -rf r && mkdir r
aapt package -f --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res -A ../src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J r -F app.apk
# Debian's aapt writes one r/R.java, in the app's package, whose own R is src/main/java's R.java:
# it is compiled only as a copy in each AAR's package.
for package in $packages; do
  mkdir r/$package && sed "s/^package .*;/package $package;/" r/R.java > r/$package/R.java
done
javac -d classes r/*/R.java
