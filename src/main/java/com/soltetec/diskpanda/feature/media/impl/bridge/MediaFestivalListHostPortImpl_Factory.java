/*
 * Supplies MediaFestivalListHostPortImpl objects to Dagger: create() wraps a provider of
 * TheaterHomeNetworkDataSource, and each get() reads one data source from it and passes it to
 * newInstance(), producing a new host port per call.
 */
package com.soltetec.diskpanda.feature.media.impl.bridge;

import com.soltetec.diskpanda.core.network.theater.datasource.TheaterHomeNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaFestivalListHostPortImpl_Factory implements Factory {
  private final Provider networkDataSourceProvider;

  private MediaFestivalListHostPortImpl_Factory(
      Provider networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public MediaFestivalListHostPortImpl get() {
    // The data source is fetched on every get() rather than at create(), so the provider is only
    // consulted when a host port is actually needed.
    return newInstance((TheaterHomeNetworkDataSource) networkDataSourceProvider.get());
  }

  public static MediaFestivalListHostPortImpl_Factory create(
      Provider networkDataSourceProvider) {
    return new MediaFestivalListHostPortImpl_Factory(networkDataSourceProvider);
  }

  public static MediaFestivalListHostPortImpl newInstance(
      TheaterHomeNetworkDataSource networkDataSource) {
    return new MediaFestivalListHostPortImpl(networkDataSource);
  }
}
