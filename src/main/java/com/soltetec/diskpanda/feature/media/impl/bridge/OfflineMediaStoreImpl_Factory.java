/*
 * Supplies OfflineMediaStoreImpl objects to Dagger, each built on an OfflineMediaHostPort.
 * create() keeps the host-port provider, and each get() resolves a port from it and constructs a
 * new store through newInstance().
 */
package com.soltetec.diskpanda.feature.media.impl.bridge;

import com.soltetec.diskpanda.feature.media.api.bridge.OfflineMediaHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OfflineMediaStoreImpl_Factory implements Factory {
  private final Provider hostPortProvider;

  private OfflineMediaStoreImpl_Factory(Provider hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public OfflineMediaStoreImpl get() {
    // The port is resolved once per store, not once when create() runs.
    return newInstance((OfflineMediaHostPort) hostPortProvider.get());
  }

  public static OfflineMediaStoreImpl_Factory create(
      Provider hostPortProvider) {
    return new OfflineMediaStoreImpl_Factory(hostPortProvider);
  }

  public static OfflineMediaStoreImpl newInstance(OfflineMediaHostPort hostPort) {
    return new OfflineMediaStoreImpl(hostPort);
  }
}
