/*
 * Supplies MediaDetailStackNavEntriesRegisterHostPortImpl with ten theater-API platform ports:
 * stack navigation, download control, download, trailer play, season native content, video play,
 * image save, movie/TV play, episode video file detail and the offline media list. create is
 * called with one Provider per port. get later resolves every provider and passes the results to
 * newInstance, which invokes the constructor. All three signatures list the ports in the same
 * order. The factory keeps only its final provider fields, with no mutable state, and every get
 * call yields a new instance.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailDownloadControlPlatformPort;
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailDownloadPlatformPort;
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailEpisodeVideoFileDetailPlatformPort;
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailImageSavePlatformPort;
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailMovieTvPlayPlatformPort;
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailSeasonNativeContentPlatformPort;
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailStackNavNavigationPlatformPort;
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailTrailerPlayPlatformPort;
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailVideoPlayPlatformPort;
import com.soltetec.diskpanda.feature.theater.api.bridge.OfflineMediaListPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each dependency is an API interface rather than a concrete class, so the host receives whatever
 * implementation the binding for each port supplies.
 */
public final class MediaDetailStackNavEntriesRegisterHostPortImpl_Factory implements Factory<MediaDetailStackNavEntriesRegisterHostPortImpl> {
  private final Provider<MediaDetailStackNavNavigationPlatformPort> navigationPortProvider;

  private final Provider<MediaDetailDownloadControlPlatformPort> downloadControlPortProvider;

  private final Provider<MediaDetailDownloadPlatformPort> downloadPortProvider;

  private final Provider<MediaDetailTrailerPlayPlatformPort> trailerPlayPortProvider;

  /**
   * Typed as the MediaDetailSeasonNativeContentPlatformPort interface, not as
   * MediaDetailSeasonNativeContentPlatformPortImpl. The object this provider yields is decided by
   * the binding for that interface.
   */
  private final Provider<MediaDetailSeasonNativeContentPlatformPort> seasonNativeContentPortProvider;

  private final Provider<MediaDetailVideoPlayPlatformPort> videoPlayPortProvider;

  private final Provider<MediaDetailImageSavePlatformPort> imageSavePortProvider;

  private final Provider<MediaDetailMovieTvPlayPlatformPort> movieTvPlayPortProvider;

  private final Provider<MediaDetailEpisodeVideoFileDetailPlatformPort> episodeVideoFileDetailPortProvider;

  /**
   * Resolved last in get, after the nine media detail ports.
   */
  private final Provider<OfflineMediaListPlatformPort> offlineMediaListPlatformPortProvider;

  /**
   * Private, and all ten parameters have different types. Because of that, putting the arguments
   * in a different order here, in create or in newInstance fails to compile instead of silently
   * swapping two ports.
   */
  private MediaDetailStackNavEntriesRegisterHostPortImpl_Factory(
      Provider<MediaDetailStackNavNavigationPlatformPort> navigationPortProvider,
      Provider<MediaDetailDownloadControlPlatformPort> downloadControlPortProvider,
      Provider<MediaDetailDownloadPlatformPort> downloadPortProvider,
      Provider<MediaDetailTrailerPlayPlatformPort> trailerPlayPortProvider,
      Provider<MediaDetailSeasonNativeContentPlatformPort> seasonNativeContentPortProvider,
      Provider<MediaDetailVideoPlayPlatformPort> videoPlayPortProvider,
      Provider<MediaDetailImageSavePlatformPort> imageSavePortProvider,
      Provider<MediaDetailMovieTvPlayPlatformPort> movieTvPlayPortProvider,
      Provider<MediaDetailEpisodeVideoFileDetailPlatformPort> episodeVideoFileDetailPortProvider,
      Provider<OfflineMediaListPlatformPort> offlineMediaListPlatformPortProvider) {
    this.navigationPortProvider = navigationPortProvider;
    this.downloadControlPortProvider = downloadControlPortProvider;
    this.downloadPortProvider = downloadPortProvider;
    this.trailerPlayPortProvider = trailerPlayPortProvider;
    this.seasonNativeContentPortProvider = seasonNativeContentPortProvider;
    this.videoPlayPortProvider = videoPlayPortProvider;
    this.imageSavePortProvider = imageSavePortProvider;
    this.movieTvPlayPortProvider = movieTvPlayPortProvider;
    this.episodeVideoFileDetailPortProvider = episodeVideoFileDetailPortProvider;
    this.offlineMediaListPlatformPortProvider = offlineMediaListPlatformPortProvider;
  }

  @Override
  public MediaDetailStackNavEntriesRegisterHostPortImpl get() {
    // The ten provider lookups run in the listed order before construction. If one fails, for
    // example the ninth, the eight objects already resolved go unused and no host is created.
    return newInstance(navigationPortProvider.get(), downloadControlPortProvider.get(), downloadPortProvider.get(), trailerPlayPortProvider.get(), seasonNativeContentPortProvider.get(), videoPlayPortProvider.get(), imageSavePortProvider.get(), movieTvPlayPortProvider.get(), episodeVideoFileDetailPortProvider.get(), offlineMediaListPlatformPortProvider.get());
  }

  /**
   * Static entry point that only wraps the providers. No provider is called here, so creating the
   * factory does not resolve any port.
   */
  public static MediaDetailStackNavEntriesRegisterHostPortImpl_Factory create(
      Provider<MediaDetailStackNavNavigationPlatformPort> navigationPortProvider,
      Provider<MediaDetailDownloadControlPlatformPort> downloadControlPortProvider,
      Provider<MediaDetailDownloadPlatformPort> downloadPortProvider,
      Provider<MediaDetailTrailerPlayPlatformPort> trailerPlayPortProvider,
      Provider<MediaDetailSeasonNativeContentPlatformPort> seasonNativeContentPortProvider,
      Provider<MediaDetailVideoPlayPlatformPort> videoPlayPortProvider,
      Provider<MediaDetailImageSavePlatformPort> imageSavePortProvider,
      Provider<MediaDetailMovieTvPlayPlatformPort> movieTvPlayPortProvider,
      Provider<MediaDetailEpisodeVideoFileDetailPlatformPort> episodeVideoFileDetailPortProvider,
      Provider<OfflineMediaListPlatformPort> offlineMediaListPlatformPortProvider) {
    return new MediaDetailStackNavEntriesRegisterHostPortImpl_Factory(navigationPortProvider, downloadControlPortProvider, downloadPortProvider, trailerPlayPortProvider, seasonNativeContentPortProvider, videoPlayPortProvider, imageSavePortProvider, movieTvPlayPortProvider, episodeVideoFileDetailPortProvider, offlineMediaListPlatformPortProvider);
  }

  /**
   * Direct construction path that does not go through Dagger. The caller must supply all ten
   * ports, in this order.
   */
  public static MediaDetailStackNavEntriesRegisterHostPortImpl newInstance(
      MediaDetailStackNavNavigationPlatformPort navigationPort,
      MediaDetailDownloadControlPlatformPort downloadControlPort,
      MediaDetailDownloadPlatformPort downloadPort,
      MediaDetailTrailerPlayPlatformPort trailerPlayPort,
      MediaDetailSeasonNativeContentPlatformPort seasonNativeContentPort,
      MediaDetailVideoPlayPlatformPort videoPlayPort,
      MediaDetailImageSavePlatformPort imageSavePort,
      MediaDetailMovieTvPlayPlatformPort movieTvPlayPort,
      MediaDetailEpisodeVideoFileDetailPlatformPort episodeVideoFileDetailPort,
      OfflineMediaListPlatformPort offlineMediaListPlatformPort) {
    return new MediaDetailStackNavEntriesRegisterHostPortImpl(navigationPort, downloadControlPort, downloadPort, trailerPlayPort, seasonNativeContentPort, videoPlayPort, imageSavePort, movieTvPlayPort, episodeVideoFileDetailPort, offlineMediaListPlatformPort);
  }
}
