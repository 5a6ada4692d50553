#!/usr/bin/env bash
# process-classes step of the Maven build (exec-maven-plugin): ARouter's route tables, written by arouter-compiler.
# arouter-compiler is a Java annotation processor and the routed classes are mostly Kotlin (no kapt here), so it
# runs over the compiled classes (javac -proc:only takes class names; @Route is kept in the class files) and its
# output is compiled into <build>/classes. Argument: the build directory (default target).
# In:  <build>/classes (classes carrying @Route), <build>/classpath.txt, <build>/arouter-compiler/*.jar
# Out: <build>/generated-sources/arouter (ARouter$$Root$$app, ARouter$$Group$$<group>, ARouter$$Providers$$app)
#      and their classes in <build>/classes/com/alibaba/android/arouter/routes (beside arouter-api's own tables)
set -euo pipefail
cd "$(dirname "$0")/.."
B=${1:-target}; C=$B/classes; OUT=$B/generated-sources/arouter; W=$B/arouter-work
R=com/alibaba/android/arouter/routes
# drop the tables of the last run (a route may have gone)
for f in $OUT/$R/*.java; do [ -f "$f" ] && rm -f "$C/$R/$(basename "$f" .java).class"; done
rm -rf $OUT $W; mkdir -p $OUT $W/sup/android/support/v4/app

# the app's classes carrying @Route (arouter-api's own classes aside)
CLASSES=$(grep -rl --include='*.class' 'Lcom/alibaba/android/arouter/facade/annotation/Route;' $C \
  | grep -v "^$C/com/alibaba/" | sed -e "s#^$C/##" -e 's#\.class$##' -e 's#/#.#g' | sort || true)
[ -n "$CLASSES" ] || { echo "arouter: no @Route classes"; exit 0; }

# arouter-compiler 1.5.2 looks up the support-library Fragment type (a Gradle build jetifies the processor);
# an empty class of that name lets it run against AndroidX. Used for this step only.
echo 'package android.support.v4.app; public class Fragment {}' > $W/sup/android/support/v4/app/Fragment.java
javac -d $W/sup $W/sup/android/support/v4/app/Fragment.java

CP=$C:$(cat $B/classpath.txt)
PP=$(ls $B/arouter-compiler/*.jar | tr '\n' ':')
javac -proc:only -processorpath "$PP" -AAROUTER_MODULE_NAME=app -cp "$CP:$W/sup" -s $OUT -d $W $CLASSES > $W/log 2>&1 \
  || { cat $W/log; exit 1; }
javac -nowarn -encoding UTF-8 -cp "$CP" -d $C $(find $OUT -name '*.java') > $W/log2 2>&1 || { cat $W/log2; exit 1; }
echo "arouter: $(echo "$CLASSES" | wc -l) routed classes, $(find $OUT -name '*.java' | wc -l) tables"
