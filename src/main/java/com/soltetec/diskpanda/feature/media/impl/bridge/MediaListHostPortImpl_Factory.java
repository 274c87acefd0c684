package com.soltetec.diskpanda.feature.media.impl.bridge;

import com.soltetec.diskpanda.core.data.home.source.HomeDirectoryFilesDataSource;
import com.soltetec.diskpanda.core.network.theater.datasource.TheaterMediaNetworkDataSource;
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterPreferencePort;

import hq.e_2;

/**
 * Creates a MediaListHostPortImpl from three providers that are resolved fresh on each get.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaListHostPortImpl_Factory implements e_2 {
  private final e_2 homeDirectoryFilesDataSourceProvider;

  private final e_2 theaterMediaNetworkDataSourceProvider;

  private final e_2 mediaListFilterPreferencePortProvider;

  // The three providers share the type e_2, so their order is kept only by position: home
  // directory files, theater media network, filter preference.
  private MediaListHostPortImpl_Factory(
      e_2 homeDirectoryFilesDataSourceProvider,
      e_2 theaterMediaNetworkDataSourceProvider,
      e_2 mediaListFilterPreferencePortProvider) {
    this.homeDirectoryFilesDataSourceProvider = homeDirectoryFilesDataSourceProvider;
    this.theaterMediaNetworkDataSourceProvider = theaterMediaNetworkDataSourceProvider;
    this.mediaListFilterPreferencePortProvider = mediaListFilterPreferencePortProvider;
  }

  @Override
  public MediaListHostPortImpl get() {
    // The providers are resolved left to right, and any one of the wrong type throws
    // ClassCastException before the instance is built.
    return newInstance((HomeDirectoryFilesDataSource) homeDirectoryFilesDataSourceProvider.get(), (TheaterMediaNetworkDataSource) theaterMediaNetworkDataSourceProvider.get(), (MediaListFilterPreferencePort) mediaListFilterPreferencePortProvider.get());
  }

  public static MediaListHostPortImpl_Factory create(
      e_2 homeDirectoryFilesDataSourceProvider,
      e_2 theaterMediaNetworkDataSourceProvider,
      e_2 mediaListFilterPreferencePortProvider) {
    return new MediaListHostPortImpl_Factory(homeDirectoryFilesDataSourceProvider, theaterMediaNetworkDataSourceProvider, mediaListFilterPreferencePortProvider);
  }

  public static MediaListHostPortImpl newInstance(
      HomeDirectoryFilesDataSource homeDirectoryFilesDataSource,
      TheaterMediaNetworkDataSource theaterMediaNetworkDataSource,
      MediaListFilterPreferencePort mediaListFilterPreferencePort) {
    return new MediaListHostPortImpl(homeDirectoryFilesDataSource, theaterMediaNetworkDataSource, mediaListFilterPreferencePort);
  }
}
