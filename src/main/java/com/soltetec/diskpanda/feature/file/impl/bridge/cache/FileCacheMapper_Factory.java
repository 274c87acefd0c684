/*
 * Supplies FileCacheMapper objects to Dagger with no dependencies: create() hands back one shared
 * factory, and get() builds a new mapper on every call through newInstance().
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
public final class FileCacheMapper_Factory implements Factory<FileCacheMapper> {
  @Override
  public FileCacheMapper get() {
    return newInstance();
  }

  public static FileCacheMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileCacheMapper newInstance() {
    return new FileCacheMapper();
  }

  // INSTANCE is built once, when this holder class is first initialized.
  public static final class InstanceHolder {
    static final FileCacheMapper_Factory INSTANCE = new FileCacheMapper_Factory();

    private InstanceHolder() {}
  }
}
