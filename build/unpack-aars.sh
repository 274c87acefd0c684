#!/bin/sh
# Turns a class path list from maven-dependency-plugin (target/$1.txt) into one a compiler can read
# (target/$1-classpath.txt): each AAR gives its classes.jar and libs/*.jar, unpacked once under
# target/aar-classes; plain jars stay where they are.
set -e
cd target
out=""
for f in $(tr ':' ' ' < "$1.txt"); do
  case "$f" in
    *.aar)
      d="aar-classes/$(basename "$f" .aar)"
      if [ ! -d "$d" ]; then
        mkdir -p "$d"
        (cd "$d" && jar xf "$f" classes.jar 2>/dev/null; jar tf "$f" | grep '^libs/.*\.jar$' | xargs -r jar xf "$f") || true
      fi
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$j" ]; then out="$out:$PWD/$j"; fi
      done ;;
    *) out="$out:$f" ;;
  esac
done
printf '%s' "${out#:}" > "$1-classpath.txt"
printf '%s' "${out#:}" | tr ':' ',' > "$1-classpath-commas.txt"
