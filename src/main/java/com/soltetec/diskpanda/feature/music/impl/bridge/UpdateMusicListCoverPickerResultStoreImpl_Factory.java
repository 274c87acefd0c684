/*
 * Builds UpdateMusicListCoverPickerResultStoreImpl objects, which take no inputs, through one
 * shared factory. Every get constructs a new store, so two get calls never return the same store.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import dagger.internal.Factory;

public final class UpdateMusicListCoverPickerResultStoreImpl_Factory implements Factory {
  @Override
  public UpdateMusicListCoverPickerResultStoreImpl get() {
    return newInstance();
  }

  public static UpdateMusicListCoverPickerResultStoreImpl_Factory create() {
    // Always returns the same factory object. InstanceHolder is initialized on first use, which
    // the JVM does once and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static UpdateMusicListCoverPickerResultStoreImpl newInstance() {
    return new UpdateMusicListCoverPickerResultStoreImpl();
  }

  public static final class InstanceHolder {
    static final UpdateMusicListCoverPickerResultStoreImpl_Factory INSTANCE = new UpdateMusicListCoverPickerResultStoreImpl_Factory();

    private InstanceHolder() {}
  }
}
