# Builds the app with the ids of R.java and runs its tests under Robolectric.
set -e
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
unzip -oq target/lib/monitor-*.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
awk '/class /{t=$5} /int/{print "com.sellerex.books23995:" t "/" $4 " = 0x" sprintf("%x",$6)}' src/main/java/com/sellerex/books23995/R.java > target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/app.ap_ -I target/lib/android-all-*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets --stable-ids target/ids target/res.zip
mvn test
