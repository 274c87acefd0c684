/*
 * Supplies MusicNewAddHiResStoreImpl objects built around one MusicNewAddHiResRuntimePort. create
 * stores the port's provider. get resolves it at call time and passes it to newInstance, which
 * constructs a new store each time.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicNewAddHiResRuntimePort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicNewAddHiResStoreImpl_Factory implements Factory {
  private final Provider musicNewAddHiResRuntimePortProvider;

  private MusicNewAddHiResStoreImpl_Factory(
      Provider musicNewAddHiResRuntimePortProvider) {
    this.musicNewAddHiResRuntimePortProvider = musicNewAddHiResRuntimePortProvider;
  }

  @Override
  public MusicNewAddHiResStoreImpl get() {
    // The cast turns the raw provider's Object into the port type. Any other type fails here with
    // ClassCastException.
    return newInstance((MusicNewAddHiResRuntimePort) musicNewAddHiResRuntimePortProvider.get());
  }

  public static MusicNewAddHiResStoreImpl_Factory create(
      Provider musicNewAddHiResRuntimePortProvider) {
    return new MusicNewAddHiResStoreImpl_Factory(musicNewAddHiResRuntimePortProvider);
  }

  public static MusicNewAddHiResStoreImpl newInstance(
      MusicNewAddHiResRuntimePort musicNewAddHiResRuntimePort) {
    return new MusicNewAddHiResStoreImpl(musicNewAddHiResRuntimePort);
  }
}
