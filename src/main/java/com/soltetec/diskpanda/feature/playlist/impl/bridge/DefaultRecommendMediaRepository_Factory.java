/*
 * Builds DefaultRecommendMediaRepository over a TheaterHomeNetworkDataSource. create keeps the
 * data source provider, and get reads it on each call and passes the result to newInstance, which
 * runs the constructor. Callers that already hold a data source can use newInstance without
 * providers.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge;

import com.soltetec.diskpanda.core.network.theater.datasource.TheaterHomeNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultRecommendMediaRepository_Factory implements Factory<DefaultRecommendMediaRepository> {
  private final Provider<TheaterHomeNetworkDataSource> theaterHomeNetworkDataSourceProvider;

  private DefaultRecommendMediaRepository_Factory(
      Provider<TheaterHomeNetworkDataSource> theaterHomeNetworkDataSourceProvider) {
    this.theaterHomeNetworkDataSourceProvider = theaterHomeNetworkDataSourceProvider;
  }

  @Override
  public DefaultRecommendMediaRepository get() {
    // No caching here: each call makes a new repository, and the data source is shared only if its
    // provider is scoped.
    return newInstance(theaterHomeNetworkDataSourceProvider.get());
  }

  public static DefaultRecommendMediaRepository_Factory create(
      Provider<TheaterHomeNetworkDataSource> theaterHomeNetworkDataSourceProvider) {
    return new DefaultRecommendMediaRepository_Factory(theaterHomeNetworkDataSourceProvider);
  }

  public static DefaultRecommendMediaRepository newInstance(
      TheaterHomeNetworkDataSource theaterHomeNetworkDataSource) {
    return new DefaultRecommendMediaRepository(theaterHomeNetworkDataSource);
  }
}
