/*
 * Supplies MediaFestivalListStoreImpl objects to Dagger, built on whatever the graph binds to
 * MediaFestivalListHostPort. create() stores the host-port provider, and each get() resolves a
 * host port from it and constructs a new store through newInstance().
 */
package com.soltetec.diskpanda.feature.media.impl.bridge;

import com.soltetec.diskpanda.feature.media.api.bridge.MediaFestivalListHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaFestivalListStoreImpl_Factory implements Factory {
  private final Provider hostPortProvider;

  private MediaFestivalListStoreImpl_Factory(Provider hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public MediaFestivalListStoreImpl get() {
    return newInstance((MediaFestivalListHostPort) hostPortProvider.get());
  }

  public static MediaFestivalListStoreImpl_Factory create(
      Provider hostPortProvider) {
    return new MediaFestivalListStoreImpl_Factory(hostPortProvider);
  }

  // Direct construction path for callers that already hold a host port, bypassing the provider.
  public static MediaFestivalListStoreImpl newInstance(MediaFestivalListHostPort hostPort) {
    return new MediaFestivalListStoreImpl(hostPort);
  }
}
