#!/bin/bash
# Run by Maven in compile: kotlinc, then javac, over src/main/java and stubs/java less the files
# named in build/left-out.txt (one path a line; '#' starts a comment). R$id.java stays out: aapt's
# R.id is the same class with the same numbers. kotlinc is the embeddable compiler, the one the
# kotlin-parcelize plugin loads into (@Parcelize on LoginUser and Dictionary).
set -euo pipefail
T=target
mkdir -p "$T/classes"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' build/left-out.txt | sort -u > "$T/left-out.sorted"
find src/main/java $(ls -d stubs/java stubs/server 2>/dev/null) -name "*.kt" -o -name "*.java" | grep -v 'R\$id\.java$' |
  sort | comm -23 - "$T/left-out.sorted" > "$T/sources.txt"
find "$T/generated-sources/r" -name '*.java' > "$T/r-sources.txt"
CP="$T/classes:$(cat "$T/classpath.txt")"
KC=$(ls "$T"/kotlinc/*.jar | grep -v parcelize | tr '\n' ':')
grep '\.kt$' "$T/sources.txt" > "$T/kt-sources.txt" || true
if [ -s "$T/kt-sources.txt" ]; then
  java -Xmx6g -cp "$KC" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 \
    -Xplugin="$(ls "$T"/kotlinc/kotlin-parcelize-compiler-*.jar)" \
    -Xnullability-annotations=@android.annotation:ignore -nowarn \
    -cp "$CP" -d "$T/classes" @"$T/sources.txt" @"$T/r-sources.txt"
fi
{ grep '\.java$' "$T/sources.txt" || true; cat "$T/r-sources.txt"; } > "$T/java-sources.txt"
javac -J-Xmx4g --release 17 -encoding UTF-8 -proc:none -nowarn -Xmaxerrs 100000 \
  -cp "$CP" -d "$T/classes" @"$T/java-sources.txt"
