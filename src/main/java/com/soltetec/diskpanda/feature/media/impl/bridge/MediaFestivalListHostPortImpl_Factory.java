package com.soltetec.diskpanda.feature.media.impl.bridge;

import com.soltetec.diskpanda.core.network.theater.datasource.TheaterHomeNetworkDataSource;

import hq.e_2;

/**
 * Creates a MediaFestivalListHostPortImpl; the network data source is fetched from its provider
 * once per get call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaFestivalListHostPortImpl_Factory implements e_2 {
  private final e_2 networkDataSourceProvider;

  private MediaFestivalListHostPortImpl_Factory(
      e_2 networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public MediaFestivalListHostPortImpl get() {
    // A provider that yields the wrong type throws ClassCastException here, not when create is
    // called.
    return newInstance((TheaterHomeNetworkDataSource) networkDataSourceProvider.get());
  }

  public static MediaFestivalListHostPortImpl_Factory create(
      e_2 networkDataSourceProvider) {
    return new MediaFestivalListHostPortImpl_Factory(networkDataSourceProvider);
  }

  public static MediaFestivalListHostPortImpl newInstance(
      TheaterHomeNetworkDataSource networkDataSource) {
    return new MediaFestivalListHostPortImpl(networkDataSource);
  }
}
