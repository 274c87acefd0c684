/*
 * Hands Dagger a FileListRefreshRegistry factory that needs no inputs: create() returns one shared
 * factory object, while get() and newInstance() each construct a fresh registry.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge.cache;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class FileListRefreshRegistry_Factory implements Factory<FileListRefreshRegistry> {
  @Override
  public FileListRefreshRegistry get() {
    return newInstance();
  }

  public static FileListRefreshRegistry_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileListRefreshRegistry newInstance() {
    return new FileListRefreshRegistry();
  }

  // INSTANCE is created when this holder class is first initialized, which the JVM does once.
  public static final class InstanceHolder {
    static final FileListRefreshRegistry_Factory INSTANCE = new FileListRefreshRegistry_Factory();

    private InstanceHolder() {}
  }
}
