/*
 * Provides RoomFileListCacheMutationTransactionRunner objects with no dependencies; create()
 * returns a single shared factory and get() delegates to newInstance(), which calls the
 * no-argument constructor.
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
public final class RoomFileListCacheMutationTransactionRunner_Factory implements Factory<RoomFileListCacheMutationTransactionRunner> {
  // Nothing is cached here, so two get() calls give two separate runners unless the binding adds a
  // scope around this factory.
  @Override
  public RoomFileListCacheMutationTransactionRunner get() {
    return newInstance();
  }

  public static RoomFileListCacheMutationTransactionRunner_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomFileListCacheMutationTransactionRunner newInstance() {
    return new RoomFileListCacheMutationTransactionRunner();
  }

  public static final class InstanceHolder {
    static final RoomFileListCacheMutationTransactionRunner_Factory INSTANCE = new RoomFileListCacheMutationTransactionRunner_Factory();

    private InstanceHolder() {}
  }
}
