/*
 * Supplies DefaultHomeDirectoryRemoteDataSource objects for Dagger from two providers, a
 * HomeDirectoryNetworkDataSource and a Gson instance. The create method stores both, and each
 * get() resolves them and passes them through newInstance to the constructor.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge.network;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.network.file.datasource.HomeDirectoryNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultHomeDirectoryRemoteDataSource_Factory implements Factory<DefaultHomeDirectoryRemoteDataSource> {
  private final Provider<HomeDirectoryNetworkDataSource> homeDirectoryNetworkDataSourceProvider;

  private final Provider<Gson> gsonProvider;

  private DefaultHomeDirectoryRemoteDataSource_Factory(
      Provider<HomeDirectoryNetworkDataSource> homeDirectoryNetworkDataSourceProvider,
      Provider<Gson> gsonProvider) {
    this.homeDirectoryNetworkDataSourceProvider = homeDirectoryNetworkDataSourceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DefaultHomeDirectoryRemoteDataSource get() {
    // Arguments run left to right, so the network source is resolved before Gson. If the first
    // provider throws, Gson is never requested.
    return newInstance(homeDirectoryNetworkDataSourceProvider.get(), gsonProvider.get());
  }

  public static DefaultHomeDirectoryRemoteDataSource_Factory create(
      Provider<HomeDirectoryNetworkDataSource> homeDirectoryNetworkDataSourceProvider,
      Provider<Gson> gsonProvider) {
    return new DefaultHomeDirectoryRemoteDataSource_Factory(homeDirectoryNetworkDataSourceProvider, gsonProvider);
  }

  /**
   * Accepts a ready Gson value, so a caller outside the graph chooses exactly which instance the
   * data source receives.
   */
  public static DefaultHomeDirectoryRemoteDataSource newInstance(
      HomeDirectoryNetworkDataSource homeDirectoryNetworkDataSource, Gson gson) {
    return new DefaultHomeDirectoryRemoteDataSource(homeDirectoryNetworkDataSource, gson);
  }
}
