/*
 * Builds CreateMovieListMediaPickerResultStoreImpl, which takes no dependencies. create returns
 * one shared factory held by InstanceHolder, and each get creates a new store through newInstance,
 * so this factory keeps no store across calls.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge;

import dagger.internal.Factory;

public final class CreateMovieListMediaPickerResultStoreImpl_Factory implements Factory<CreateMovieListMediaPickerResultStoreImpl> {
  @Override
  public CreateMovieListMediaPickerResultStoreImpl get() {
    return newInstance();
  }

  public static CreateMovieListMediaPickerResultStoreImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateMovieListMediaPickerResultStoreImpl newInstance() {
    return new CreateMovieListMediaPickerResultStoreImpl();
  }

  public static final class InstanceHolder {
    static final CreateMovieListMediaPickerResultStoreImpl_Factory INSTANCE = new CreateMovieListMediaPickerResultStoreImpl_Factory();

    private InstanceHolder() {
    }
  }
}
