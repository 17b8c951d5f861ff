# Builds target/classes and target/app.ap_, its resources keeping R.java's ids.
set -e
v=14-robolectric-10818077
j=$HOME/.m2/repository/org/robolectric/android-all/$v/android-all-$v.jar
d=src/main/java/com/sellerex/books2322
mvn -q dependency:get -Dartifact=org.robolectric:android-all:$v
mkdir -p target/classes
javac -d target/classes -cp $j $d/*.java
awk '/class/{t=$5}/int/{n=$4;sub(/Theme_/,"Theme.",n);sub(/_Theme/,".Theme",n);printf "com.sellerex.books2322:%s/%s = 0x%x\n",t,n,$6}' $d/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $j --manifest src/main/AndroidManifest.xml -A src/main/assets --stable-ids target/ids -o target/app.ap_ target/res.zip
