/*
 * Supplies MediaListStoreFactoryImpl objects to Dagger, each holding a MediaListHostPort. create()
 * stores the host-port provider, and each get() resolves a port from it and then builds a new
 * store factory through newInstance().
 */
package com.soltetec.diskpanda.feature.media.impl.bridge;

import com.soltetec.diskpanda.feature.media.api.bridge.MediaListHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaListStoreFactoryImpl_Factory implements Factory {
  private final Provider hostPortProvider;

  private MediaListStoreFactoryImpl_Factory(Provider hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public MediaListStoreFactoryImpl get() {
    // Resolving the port here, not in create(), defers it until the store factory is actually
    // requested.
    return newInstance((MediaListHostPort) hostPortProvider.get());
  }

  public static MediaListStoreFactoryImpl_Factory create(
      Provider hostPortProvider) {
    return new MediaListStoreFactoryImpl_Factory(hostPortProvider);
  }

  public static MediaListStoreFactoryImpl newInstance(MediaListHostPort hostPort) {
    return new MediaListStoreFactoryImpl(hostPort);
  }
}
