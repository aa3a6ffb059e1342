set -e
mkdir -p target
aapt2 compile --dir src/main/res -o target/res.zip
sed -n '/class/h;/int /{G;s/.*int \([^ ]*\) = \([^;]*\);.*class \([a-z]*\).*/com.telnonor.webapp:\3\/\1 = \2/;/:style/y/_/./;p}' src/main/java/com/telnonor/webapp/R.java > target/ids
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.ap_ target/res.zip
mvn -q test-compile
unzip -p ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
mvn test
