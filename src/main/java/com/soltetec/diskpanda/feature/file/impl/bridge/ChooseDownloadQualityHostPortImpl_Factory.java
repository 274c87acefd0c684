/*
 * Builds a new ChooseDownloadQualityHostPortImpl from three suppliers: a video playback network
 * data source, the download-quality platform port and a Gson instance. create stores the suppliers
 * in a factory, get asks each one for a value and passes the values to newInstance, and
 * newInstance calls the constructor. The suppliers are the factory's only state and never change
 * after construction.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.network.videoplayback.datasource.VideoPlaybackNetworkDataSource;
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadQualityPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChooseDownloadQualityHostPortImpl_Factory implements Factory<ChooseDownloadQualityHostPortImpl> {
  /**
   * The supplier is queried again on every get call, so whether the same data source comes back
   * each time is up to the supplier, not this factory.
   */
  private final Provider<VideoPlaybackNetworkDataSource> videoPlaybackNetworkDataSourceProvider;

  private final Provider<ChooseDownloadQualityPlatformPort> chooseDownloadQualityPlatformPortProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The constructor is private, so create is the only way to obtain a factory; it keeps the three
   * suppliers without calling them.
   */
  private ChooseDownloadQualityHostPortImpl_Factory(
      Provider<VideoPlaybackNetworkDataSource> videoPlaybackNetworkDataSourceProvider,
      Provider<ChooseDownloadQualityPlatformPort> chooseDownloadQualityPlatformPortProvider,
      Provider<Gson> gsonProvider) {
    this.videoPlaybackNetworkDataSourceProvider = videoPlaybackNetworkDataSourceProvider;
    this.chooseDownloadQualityPlatformPortProvider = chooseDownloadQualityPlatformPortProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ChooseDownloadQualityHostPortImpl get() {
    // Java evaluates the arguments left to right, so the suppliers are called in the order data
    // source, platform port, Gson. Each get call therefore builds a separate host port object.
    return newInstance(videoPlaybackNetworkDataSourceProvider.get(), chooseDownloadQualityPlatformPortProvider.get(), gsonProvider.get());
  }

  public static ChooseDownloadQualityHostPortImpl_Factory create(
      Provider<VideoPlaybackNetworkDataSource> videoPlaybackNetworkDataSourceProvider,
      Provider<ChooseDownloadQualityPlatformPort> chooseDownloadQualityPlatformPortProvider,
      Provider<Gson> gsonProvider) {
    return new ChooseDownloadQualityHostPortImpl_Factory(videoPlaybackNetworkDataSourceProvider, chooseDownloadQualityPlatformPortProvider, gsonProvider);
  }

  /**
   * Builds the object directly from ready values, with no suppliers involved, in the same
   * positional order as the constructor.
   */
  public static ChooseDownloadQualityHostPortImpl newInstance(
      VideoPlaybackNetworkDataSource videoPlaybackNetworkDataSource,
      ChooseDownloadQualityPlatformPort chooseDownloadQualityPlatformPort, Gson gson) {
    return new ChooseDownloadQualityHostPortImpl(videoPlaybackNetworkDataSource, chooseDownloadQualityPlatformPort, gson);
  }
}
