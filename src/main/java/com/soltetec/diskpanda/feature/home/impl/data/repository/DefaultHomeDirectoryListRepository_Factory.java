/*
 * Supplies DefaultHomeDirectoryListRepository instances to Dagger. get() pulls a
 * HomeDirectoryRemoteDataSource and a Gson from the two stored providers and hands them to
 * newInstance, which calls the constructor. create() is the only way to build the factory, because
 * its constructor is private.
 */
package com.soltetec.diskpanda.feature.home.impl.data.repository;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.data.home.source.HomeDirectoryRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultHomeDirectoryListRepository_Factory implements Factory {
  private final Provider homeDirectoryDataSourceProvider;

  private final Provider gsonProvider;

  private DefaultHomeDirectoryListRepository_Factory(
      Provider homeDirectoryDataSourceProvider,
      Provider gsonProvider) {
    this.homeDirectoryDataSourceProvider = homeDirectoryDataSourceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DefaultHomeDirectoryListRepository get() {
    // The providers are raw, so each get() result is cast, and a provider bound to the wrong type
    // throws ClassCastException here. A new repository is built on every call.
    return newInstance((HomeDirectoryRemoteDataSource) homeDirectoryDataSourceProvider.get(), (Gson) gsonProvider.get());
  }

  public static DefaultHomeDirectoryListRepository_Factory create(
      Provider homeDirectoryDataSourceProvider,
      Provider gsonProvider) {
    return new DefaultHomeDirectoryListRepository_Factory(homeDirectoryDataSourceProvider, gsonProvider);
  }

  public static DefaultHomeDirectoryListRepository newInstance(
      HomeDirectoryRemoteDataSource homeDirectoryDataSource, Gson gson) {
    return new DefaultHomeDirectoryListRepository(homeDirectoryDataSource, gson);
  }
}
