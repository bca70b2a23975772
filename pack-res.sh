#!/bin/sh
# Packs src/main/res into target/app.apk with the ids that R.java gives; $1: android-all jar, $2: androidx.test monitor AAR.
set -e
mkdir -p target
cd target
awk '/ class [a-z]+ /{t=$5} /int /{split($4,f,/[=;]/); n=f[1]; if(t=="style") gsub("_",".",n); print "com.pelrilio.app:" t "/" n " = " f[2]}' ../src/main/java/com/pelrilio/app/R.java >ids.txt
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link -I "$1" --manifest ../src/main/AndroidManifest.xml --stable-ids ids.txt -o app.apk res.zip
jar xf "$2" classes.jar
