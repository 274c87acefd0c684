package com.soltetec.diskpanda.feature.media.impl.bridge;

import com.soltetec.diskpanda.feature.media.api.bridge.OfflineMediaHostPort;

import hq.e_2;

/**
 * Creates an OfflineMediaStoreImpl around the OfflineMediaHostPort the provider returns.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OfflineMediaStoreImpl_Factory implements e_2 {
  private final e_2 hostPortProvider;

  private OfflineMediaStoreImpl_Factory(e_2 hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public OfflineMediaStoreImpl get() {
    // The cast is unchecked; a wrong provider type fails here.
    return newInstance((OfflineMediaHostPort) hostPortProvider.get());
  }

  public static OfflineMediaStoreImpl_Factory create(
      e_2 hostPortProvider) {
    return new OfflineMediaStoreImpl_Factory(hostPortProvider);
  }

  public static OfflineMediaStoreImpl newInstance(OfflineMediaHostPort hostPort) {
    return new OfflineMediaStoreImpl(hostPort);
  }
}
