#!/bin/sh
# Lays out target/srcs, the tree the build compiles: every file of src/main/java that left-out.txt does
# not name, and stubs/, as symbolic links; then the R classes that build/resources.sh had aapt write for
# the library packages in $LIB_R (colon-separated), and the trimmed ones of the other AARs (target/r-lib,
# build/resources.sh).
set -e
rm -rf target/srcs
mkdir -p target/srcs
cp -as "$PWD/src/main/java/." target/srcs/
if [ -d stubs ]; then cp -as "$PWD/stubs/." target/srcs/; rm -rf target/srcs/backend; fi
grep -v '^#' left-out.txt | cut -f1 | (cd target/srcs && xargs -r rm -f)
for p in $(echo "${LIB_R:-}" | tr ':' ' '); do
  d=$(echo "$p" | tr . /)
  mkdir -p "target/srcs/$d"
  cp "target/r-gen/$d/R.java" "target/srcs/$d/R.java"
done
if [ -d target/r-lib ]; then cp -r target/r-lib/. target/srcs/; fi
# The application's Hilt base needs the component that Dagger writes after kotlinc (build/hilt-component.py):
# kotlinc reads it from target/hilt-srcs, and the component declarations are compiled in their aggregated form.
rm -rf target/hilt-srcs
mkdir -p target/hilt-srcs/com/soltetec/diskpanda
if [ -e target/srcs/com/soltetec/diskpanda/Hilt_MyApplication.java ]; then
  mv target/srcs/com/soltetec/diskpanda/Hilt_MyApplication.java target/hilt-srcs/com/soltetec/diskpanda/
  rm -f target/srcs/com/soltetec/diskpanda/MyApplication_HiltComponents.java
fi
