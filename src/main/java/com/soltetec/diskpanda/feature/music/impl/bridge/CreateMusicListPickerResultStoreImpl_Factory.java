/*
 * Dagger factory for CreateMusicListPickerResultStoreImpl, which has no constructor dependencies;
 * create always hands out one shared factory, while get builds a new store each time.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import dagger.internal.Factory;

public final class CreateMusicListPickerResultStoreImpl_Factory implements Factory<CreateMusicListPickerResultStoreImpl> {
  @Override
  public CreateMusicListPickerResultStoreImpl get() {
    return newInstance();
  }

  public static CreateMusicListPickerResultStoreImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateMusicListPickerResultStoreImpl newInstance() {
    return new CreateMusicListPickerResultStoreImpl();
  }

  /**
   * Loaded only when create first reads INSTANCE, giving a lazily built, thread-safe single
   * factory through class initialization.
   */
  public static final class InstanceHolder {
    static final CreateMusicListPickerResultStoreImpl_Factory INSTANCE = new CreateMusicListPickerResultStoreImpl_Factory();

    private InstanceHolder() {}
  }
}
