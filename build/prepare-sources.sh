#!/bin/sh
# Lays out target/srcs, the tree the build compiles: every file of src/main/java that left-out.txt does
# not name, and stubs/, as symbolic links.
set -e
rm -rf target/srcs
mkdir -p target/srcs
cp -as "$PWD/src/main/java/." target/srcs/
if [ -d stubs ]; then cp -as "$PWD/stubs/." target/srcs/; fi
grep -v '^#' left-out.txt | cut -f1 | (cd target/srcs && xargs -r rm -f)
