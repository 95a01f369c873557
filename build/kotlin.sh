#!/bin/bash
# Compiles the Kotlin files listed in build/kotlin-sources.txt into target/classes before javac runs,
# reading the Java sources they use from the source roots. Usage: kotlin.sh <compiler class path> <compile class path>
set -euo pipefail
cd "$(dirname "$0")/.."
mapfile -t files < <(grep -v '^\s*#' build/kotlin-sources.txt | grep -v '^\s*$' || true)
[ ${#files[@]} -eq 0 ] && exit 0
java -cp "$1" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -d target/classes -classpath "$2:target/aar-classes" \
  -jvm-target 17 -no-reflect -Xjava-source-roots=src/main/java,stubs,target/generated-sources/r "${files[@]}"
