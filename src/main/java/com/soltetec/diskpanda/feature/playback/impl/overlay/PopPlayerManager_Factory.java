/*
 * Builds PopPlayerManager instances for Dagger from eleven providers, one per constructor
 * dependency. create stores the providers without resolving any of them. get asks each provider
 * for its current value and hands the results to newInstance, which calls the PopPlayerManager
 * constructor with them in the same order. The factory caches nothing, so each get call builds a
 * separate manager. Whether two managers share a dependency depends only on what the matching
 * provider returns each time it is asked.
 */
package com.soltetec.diskpanda.feature.playback.impl.overlay;

import android.content.Context;

import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;
import com.soltetec.diskpanda.core.data.playback.VideoPlayProgressRepository;
import com.soltetec.diskpanda.core.data.videoplayback.model.VideoProgressShareContextResolver;
import com.soltetec.diskpanda.core.data.videoplayback.repository.VideoPlaybackRepository;
import com.soltetec.diskpanda.core.data.videoplayback.repository.VideoProgressRepository;
import com.soltetec.diskpanda.core.network.videoplayback.datasource.VideoPlaybackNetworkDataSource;
import com.soltetec.diskpanda.feature.playback.api.bridge.FloatingPlayerDownloadPort;
import com.soltetec.diskpanda.feature.playback.api.bridge.FloatingPlayerExpandPort;
import com.soltetec.diskpanda.feature.playback.api.bridge.FloatingPlayerUiPort;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackToastPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PopPlayerManager_Factory implements Factory<PopPlayerManager> {
  /**
   * There is one final provider per constructor dependency, and each is set once in the
   * constructor, so the dependencies a factory uses cannot change after create returns.
   */
  private final Provider<Context> contextProvider;

  private final Provider<VideoPlayProgressRepository> videoPlayProgressRepositoryProvider;

  private final Provider<VideoProgressRepository> videoProgressRepositoryProvider;

  private final Provider<VideoProgressShareContextResolver> videoProgressShareContextResolverProvider;

  private final Provider<VideoPlaybackRepository> videoPlaybackRepositoryProvider;

  private final Provider<DownloadFileRepository> downloadFileRepositoryProvider;

  private final Provider<VideoPlaybackNetworkDataSource> videoPlaybackNetworkDataSourceProvider;

  private final Provider<FloatingPlayerExpandPort> floatingPlayerExpandPortProvider;

  private final Provider<FloatingPlayerDownloadPort> floatingPlayerDownloadPortProvider;

  private final Provider<FloatingPlayerUiPort> floatingPlayerUiPortProvider;

  private final Provider<PlaybackToastPlatformPort> toastPlatformPortProvider;

  /**
   * The constructor is private, so factories come only from create. Its parameters are stored
   * field by field with no null checks, so a null provider goes unnoticed until get calls it.
   */
  private PopPlayerManager_Factory(Provider<Context> contextProvider,
      Provider<VideoPlayProgressRepository> videoPlayProgressRepositoryProvider,
      Provider<VideoProgressRepository> videoProgressRepositoryProvider,
      Provider<VideoProgressShareContextResolver> videoProgressShareContextResolverProvider,
      Provider<VideoPlaybackRepository> videoPlaybackRepositoryProvider,
      Provider<DownloadFileRepository> downloadFileRepositoryProvider,
      Provider<VideoPlaybackNetworkDataSource> videoPlaybackNetworkDataSourceProvider,
      Provider<FloatingPlayerExpandPort> floatingPlayerExpandPortProvider,
      Provider<FloatingPlayerDownloadPort> floatingPlayerDownloadPortProvider,
      Provider<FloatingPlayerUiPort> floatingPlayerUiPortProvider,
      Provider<PlaybackToastPlatformPort> toastPlatformPortProvider) {
    this.contextProvider = contextProvider;
    this.videoPlayProgressRepositoryProvider = videoPlayProgressRepositoryProvider;
    this.videoProgressRepositoryProvider = videoProgressRepositoryProvider;
    this.videoProgressShareContextResolverProvider = videoProgressShareContextResolverProvider;
    this.videoPlaybackRepositoryProvider = videoPlaybackRepositoryProvider;
    this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
    this.videoPlaybackNetworkDataSourceProvider = videoPlaybackNetworkDataSourceProvider;
    this.floatingPlayerExpandPortProvider = floatingPlayerExpandPortProvider;
    this.floatingPlayerDownloadPortProvider = floatingPlayerDownloadPortProvider;
    this.floatingPlayerUiPortProvider = floatingPlayerUiPortProvider;
    this.toastPlatformPortProvider = toastPlatformPortProvider;
  }

  /**
   * Satisfies Factory<PopPlayerManager>, so this class can stand wherever a provider of managers
   * is expected. Every call ends in a new PopPlayerManager.
   */
  @Override
  public PopPlayerManager get() {
    // Every provider is asked for a value on each call, left to right in Java's argument order,
    // which matches newInstance's parameters. If one provider throws, the providers after it are
    // not called and no manager is built.
    return newInstance(contextProvider.get(), videoPlayProgressRepositoryProvider.get(), videoProgressRepositoryProvider.get(), videoProgressShareContextResolverProvider.get(), videoPlaybackRepositoryProvider.get(), downloadFileRepositoryProvider.get(), videoPlaybackNetworkDataSourceProvider.get(), floatingPlayerExpandPortProvider.get(), floatingPlayerDownloadPortProvider.get(), floatingPlayerUiPortProvider.get(), toastPlatformPortProvider.get());
  }

  /**
   * Only wraps the given providers in a new factory. Nothing is resolved here, so a dependency
   * that cannot be built surfaces on the first get rather than on create.
   */
  public static PopPlayerManager_Factory create(Provider<Context> contextProvider,
      Provider<VideoPlayProgressRepository> videoPlayProgressRepositoryProvider,
      Provider<VideoProgressRepository> videoProgressRepositoryProvider,
      Provider<VideoProgressShareContextResolver> videoProgressShareContextResolverProvider,
      Provider<VideoPlaybackRepository> videoPlaybackRepositoryProvider,
      Provider<DownloadFileRepository> downloadFileRepositoryProvider,
      Provider<VideoPlaybackNetworkDataSource> videoPlaybackNetworkDataSourceProvider,
      Provider<FloatingPlayerExpandPort> floatingPlayerExpandPortProvider,
      Provider<FloatingPlayerDownloadPort> floatingPlayerDownloadPortProvider,
      Provider<FloatingPlayerUiPort> floatingPlayerUiPortProvider,
      Provider<PlaybackToastPlatformPort> toastPlatformPortProvider) {
    return new PopPlayerManager_Factory(contextProvider, videoPlayProgressRepositoryProvider, videoProgressRepositoryProvider, videoProgressShareContextResolverProvider, videoPlaybackRepositoryProvider, downloadFileRepositoryProvider, videoPlaybackNetworkDataSourceProvider, floatingPlayerExpandPortProvider, floatingPlayerDownloadPortProvider, floatingPlayerUiPortProvider, toastPlatformPortProvider);
  }

  /**
   * Usable without providers when the caller already holds all eleven dependencies. It adds no
   * checks or defaults and passes each argument to the PopPlayerManager constructor in the same
   * position, so any validation is left to that constructor.
   */
  public static PopPlayerManager newInstance(Context context,
      VideoPlayProgressRepository videoPlayProgressRepository,
      VideoProgressRepository videoProgressRepository,
      VideoProgressShareContextResolver videoProgressShareContextResolver,
      VideoPlaybackRepository videoPlaybackRepository,
      DownloadFileRepository downloadFileRepository,
      VideoPlaybackNetworkDataSource videoPlaybackNetworkDataSource,
      FloatingPlayerExpandPort floatingPlayerExpandPort,
      FloatingPlayerDownloadPort floatingPlayerDownloadPort,
      FloatingPlayerUiPort floatingPlayerUiPort, PlaybackToastPlatformPort toastPlatformPort) {
    return new PopPlayerManager(context, videoPlayProgressRepository, videoProgressRepository, videoProgressShareContextResolver, videoPlaybackRepository, downloadFileRepository, videoPlaybackNetworkDataSource, floatingPlayerExpandPort, floatingPlayerDownloadPort, floatingPlayerUiPort, toastPlatformPort);
  }
}
