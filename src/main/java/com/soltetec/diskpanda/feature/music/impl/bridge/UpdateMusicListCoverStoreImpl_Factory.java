/*
 * Dagger factory that builds UpdateMusicListCoverStoreImpl from a provider of the runtime port
 * interface. get() resolves that provider and constructs a new store on each call.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.feature.music.api.bridge.UpdateMusicListCoverRuntimePort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateMusicListCoverStoreImpl_Factory implements Factory<UpdateMusicListCoverStoreImpl> {
  private final Provider<UpdateMusicListCoverRuntimePort> updateMusicListCoverRuntimePortProvider;

  private UpdateMusicListCoverStoreImpl_Factory(
      Provider<UpdateMusicListCoverRuntimePort> updateMusicListCoverRuntimePortProvider) {
    // Keeps only the provider, so the runtime port is looked up at each get() rather than once
    // here.
    this.updateMusicListCoverRuntimePortProvider = updateMusicListCoverRuntimePortProvider;
  }

  @Override
  public UpdateMusicListCoverStoreImpl get() {
    // Each call resolves the port again and builds a separate store object.
    return newInstance(updateMusicListCoverRuntimePortProvider.get());
  }

  public static UpdateMusicListCoverStoreImpl_Factory create(
      Provider<UpdateMusicListCoverRuntimePort> updateMusicListCoverRuntimePortProvider) {
    // create is the only public way in, because the constructor is private.
    return new UpdateMusicListCoverStoreImpl_Factory(updateMusicListCoverRuntimePortProvider);
  }

  public static UpdateMusicListCoverStoreImpl newInstance(
      UpdateMusicListCoverRuntimePort updateMusicListCoverRuntimePort) {
    // Takes an already-resolved port and constructs the store directly, without going through a
    // provider.
    return new UpdateMusicListCoverStoreImpl(updateMusicListCoverRuntimePort);
  }
}
