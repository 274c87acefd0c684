/*
 * Builds OfflineMusicStoreImpl objects around a MusicOfflineHubRuntimePort. create stores the
 * port's supplier, and each get pulls a port from it and passes it to newInstance, which runs the
 * constructor.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicOfflineHubRuntimePort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfflineMusicStoreImpl_Factory implements Factory {
  private final Provider musicOfflineHubRuntimePortProvider;

  private OfflineMusicStoreImpl_Factory(
      Provider musicOfflineHubRuntimePortProvider) {
    this.musicOfflineHubRuntimePortProvider = musicOfflineHubRuntimePortProvider;
  }

  @Override
  public OfflineMusicStoreImpl get() {
    // A new store is made on every call. Whether it shares a port with earlier stores depends only
    // on what the supplier returns.
    return newInstance((MusicOfflineHubRuntimePort) musicOfflineHubRuntimePortProvider.get());
  }

  public static OfflineMusicStoreImpl_Factory create(
      Provider musicOfflineHubRuntimePortProvider) {
    return new OfflineMusicStoreImpl_Factory(musicOfflineHubRuntimePortProvider);
  }

  public static OfflineMusicStoreImpl newInstance(
      MusicOfflineHubRuntimePort musicOfflineHubRuntimePort) {
    return new OfflineMusicStoreImpl(musicOfflineHubRuntimePort);
  }
}
