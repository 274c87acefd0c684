#!/bin/sh
# Builds the stand-in for the native library fbxrt (stubs/fbxrt) for this machine: target/native/libfbxrt.so,
# which the tests load through java.library.path. Usage: build/native.sh JAVA_HOME
set -e
mkdir -p target/native
cc -shared -fPIC -O2 -I"$1/include" -I"$1/include/linux" -o target/native/libfbxrt.so stubs/fbxrt/fbxrt.c
