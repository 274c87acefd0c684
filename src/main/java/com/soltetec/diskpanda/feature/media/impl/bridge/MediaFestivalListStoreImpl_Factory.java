package com.soltetec.diskpanda.feature.media.impl.bridge;

import com.soltetec.diskpanda.feature.media.api.bridge.MediaFestivalListHostPort;

import hq.e_2;

/**
 * Builds a MediaFestivalListStoreImpl around whatever MediaFestivalListHostPort the provider
 * returns on each get.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaFestivalListStoreImpl_Factory implements e_2 {
  private final e_2 hostPortProvider;

  private MediaFestivalListStoreImpl_Factory(e_2 hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public MediaFestivalListStoreImpl get() {
    // The cast is unchecked; a provider of the wrong type fails only at this call.
    return newInstance((MediaFestivalListHostPort) hostPortProvider.get());
  }

  public static MediaFestivalListStoreImpl_Factory create(
      e_2 hostPortProvider) {
    return new MediaFestivalListStoreImpl_Factory(hostPortProvider);
  }

  public static MediaFestivalListStoreImpl newInstance(MediaFestivalListHostPort hostPort) {
    return new MediaFestivalListStoreImpl(hostPort);
  }
}
