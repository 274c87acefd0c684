/*
 * Supplies MediaListHostPortImpl objects to Dagger from three dependencies: a
 * HomeDirectoryFilesDataSource, a TheaterMediaNetworkDataSource and a
 * MediaListFilterPreferencePort. create() stores one provider per dependency, get() resolves all
 * three in that order, and newInstance() passes them to the constructor in the same order,
 * yielding a new host port per call.
 */
package com.soltetec.diskpanda.feature.media.impl.bridge;

import com.soltetec.diskpanda.core.data.home.source.HomeDirectoryFilesDataSource;
import com.soltetec.diskpanda.core.network.theater.datasource.TheaterMediaNetworkDataSource;
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterPreferencePort;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaListHostPortImpl_Factory implements Factory {
  // The three provider fields keep the constructor's argument order, and create() and get() rely
  // on that same positional order.
  private final Provider homeDirectoryFilesDataSourceProvider;

  private final Provider theaterMediaNetworkDataSourceProvider;

  private final Provider mediaListFilterPreferencePortProvider;

  private MediaListHostPortImpl_Factory(
      Provider homeDirectoryFilesDataSourceProvider,
      Provider theaterMediaNetworkDataSourceProvider,
      Provider mediaListFilterPreferencePortProvider) {
    this.homeDirectoryFilesDataSourceProvider = homeDirectoryFilesDataSourceProvider;
    this.theaterMediaNetworkDataSourceProvider = theaterMediaNetworkDataSourceProvider;
    this.mediaListFilterPreferencePortProvider = mediaListFilterPreferencePortProvider;
  }

  @Override
  public MediaListHostPortImpl get() {
    // Each cast assumes the provider at that position yields the matching type, so providers
    // passed to create() out of order surface here as a ClassCastException, not when create()
    // runs.
    return newInstance((HomeDirectoryFilesDataSource) homeDirectoryFilesDataSourceProvider.get(), (TheaterMediaNetworkDataSource) theaterMediaNetworkDataSourceProvider.get(), (MediaListFilterPreferencePort) mediaListFilterPreferencePortProvider.get());
  }

  public static MediaListHostPortImpl_Factory create(
      Provider homeDirectoryFilesDataSourceProvider,
      Provider theaterMediaNetworkDataSourceProvider,
      Provider mediaListFilterPreferencePortProvider) {
    return new MediaListHostPortImpl_Factory(homeDirectoryFilesDataSourceProvider, theaterMediaNetworkDataSourceProvider, mediaListFilterPreferencePortProvider);
  }

  public static MediaListHostPortImpl newInstance(
      HomeDirectoryFilesDataSource homeDirectoryFilesDataSource,
      TheaterMediaNetworkDataSource theaterMediaNetworkDataSource,
      MediaListFilterPreferencePort mediaListFilterPreferencePort) {
    return new MediaListHostPortImpl(homeDirectoryFilesDataSource, theaterMediaNetworkDataSource, mediaListFilterPreferencePort);
  }
}
