#!/bin/sh
set -e
npm i --no-save @capacitor/android@3.9.0
mvn -q dependency:copy-dependencies
c=../node_modules/@capacitor/android/capacitor/src/main
cd target
mkdir -p classes gen fw
for a in dependency/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d classes
  mkdir -p $d/res
  s="$s -S $d/res"
  p="$p:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
sed -i 's/<id name=/<item type="id" name=/' dependency/*/res/values/values.xml
unzip -qo dependency/android-all-*.jar resources.arsc AndroidManifest.xml -d fw
jar cf fw.jar -C fw .
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I fw.jar -F app.ap_ -J gen \
  -S ../src/main/res -S $c/res $s -A ../src/main/assets -A $c/assets \
  --custom-package com.getcapacitor.android --extra-packages ${p#:}
javac -d classes -cp "dependency/*:classes" $(find gen $c/java -name '*.java')
cd ..
mvn test
