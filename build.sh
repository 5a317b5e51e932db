#!/bin/sh
# Builds the app, then starts MainActivity under Robolectric in its test.
set -e
npm i
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve "target/lib/[artifact]-[revision].[ext]"
C=node_modules/@capacitor/android/capacitor/src/main
P=com.getcapacitor.android
for a in target/lib/*.aar; do
  unzip -qo $a -d $a.d
  [ -d $a.d/res ] && aapt2 compile --dir $a.d/res -o $a.zip
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $a.d/AndroidManifest.xml)
done
aapt2 compile --dir $C/res -o target/cap.zip
aapt2 link -I target/lib/android-all-*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets -A $C/assets --auto-add-overlay --extra-packages $P --java target/gen -o target/app.apk target/*.zip target/lib/*.zip
rm -rf target/gen/com/velvitra
CP=$(ls target/lib/*.jar target/lib/*.d/classes.jar | tr '\n' :)
javac -d target/classes -cp $CP $(find src $C/java target/gen -name '*.java')
mkdir -p target/classes/com/android/tools
echo android_resource_apk=$PWD/target/app.apk > target/classes/com/android/tools/test_config.properties
java -cp target/classes:$CP org.junit.runner.JUnitCore com.velvitra.myapp.MainActivityTest
