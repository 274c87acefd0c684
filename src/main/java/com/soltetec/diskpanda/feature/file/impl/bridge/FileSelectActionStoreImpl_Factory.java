/*
 * Supplies a FileSelectActionStoreImpl, which has no dependencies. create() returns one shared,
 * stateless factory, and each get() builds a new store.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import dagger.internal.Factory;

public final class FileSelectActionStoreImpl_Factory implements Factory {
  @Override
  public FileSelectActionStoreImpl get() {
    return newInstance();
  }

  public static FileSelectActionStoreImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileSelectActionStoreImpl newInstance() {
    return new FileSelectActionStoreImpl();
  }

  /**
   * The factory is created only when INSTANCE is first read, and JVM class initialization does
   * this exactly once, even across threads.
   */
  public static final class InstanceHolder {
    static final FileSelectActionStoreImpl_Factory INSTANCE = new FileSelectActionStoreImpl_Factory();

    private InstanceHolder() {}
  }
}
