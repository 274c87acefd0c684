package com.soltetec.diskpanda.feature.media.impl.bridge;

import com.soltetec.diskpanda.feature.media.api.bridge.MediaListHostPort;

import hq.e_2;

/**
 * Creates a MediaListStoreFactoryImpl around the MediaListHostPort the provider returns.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaListStoreFactoryImpl_Factory implements e_2 {
  private final e_2 hostPortProvider;

  private MediaListStoreFactoryImpl_Factory(e_2 hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public MediaListStoreFactoryImpl get() {
    // The cast is unchecked; a provider of the wrong type fails here.
    return newInstance((MediaListHostPort) hostPortProvider.get());
  }

  public static MediaListStoreFactoryImpl_Factory create(
      e_2 hostPortProvider) {
    return new MediaListStoreFactoryImpl_Factory(hostPortProvider);
  }

  public static MediaListStoreFactoryImpl newInstance(MediaListHostPort hostPort) {
    return new MediaListStoreFactoryImpl(hostPort);
  }
}
