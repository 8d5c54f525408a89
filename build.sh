#!/bin/sh
set -e
T=target C=target/node_modules/@capacitor/android/capacitor/src/main
which aapt || (apt-get update && apt-get install -y aapt)
mvn -q dependency:copy-dependencies -DoutputDirectory=$T/lib
npm install -s --prefix $T --no-save @capacitor/android@4.8.2
rm -rf $T/gen $T/classes && mkdir -p $T/gen $T/aar
R="-S $C/res" P=com.getcapacitor.android CP=$(echo $T/lib/*.jar | tr ' ' :)
for a in $T/lib/*.aar; do
  d=$T/aar/$(basename $a .aar)
  unzip -qo $a -d $d
  CP=$CP:$d/classes.jar
  [ -d $d/res ] || continue
  grep -rl '<id name' $d/res | xargs -r sed -i 's/<id name=/<item type="id" name=/'
  R="$R -S $d/res" P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml $R -A src/main/assets -A $C/assets \
  -I $T/lib/android-all-*.jar -F $T/app.apk -m -J $T/gen --extra-packages $P
rm $T/gen/com/talverex/app/R.java
javac -d $T/classes -cp $CP $(find src/*/java $C/java $T/gen -name '*.java')
java -cp $T/classes:src/test/resources:$CP org.junit.runner.JUnitCore com.talverex.app.MainActivityTest
