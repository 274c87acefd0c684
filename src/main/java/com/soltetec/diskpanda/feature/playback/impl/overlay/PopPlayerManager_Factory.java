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

import hq.e_2;

/**
 * Builds a PopPlayerManager from eleven providers. Each get() call resolves every provider afresh,
 * so whether the dependencies are shared or new per call depends on the providers passed in, not
 * on this class.
 */
public final class PopPlayerManager_Factory implements e_2<PopPlayerManager> {
  private final e_2<Context> contextProvider;

  private final e_2<VideoPlayProgressRepository> videoPlayProgressRepositoryProvider;

  private final e_2<VideoProgressRepository> videoProgressRepositoryProvider;

  private final e_2<VideoProgressShareContextResolver> videoProgressShareContextResolverProvider;

  private final e_2<VideoPlaybackRepository> videoPlaybackRepositoryProvider;

  private final e_2<DownloadFileRepository> downloadFileRepositoryProvider;

  private final e_2<VideoPlaybackNetworkDataSource> videoPlaybackNetworkDataSourceProvider;

  private final e_2<FloatingPlayerExpandPort> floatingPlayerExpandPortProvider;

  private final e_2<FloatingPlayerDownloadPort> floatingPlayerDownloadPortProvider;

  private final e_2<FloatingPlayerUiPort> floatingPlayerUiPortProvider;

  private final e_2<PlaybackToastPlatformPort> toastPlatformPortProvider;

  /**
   * Private so instances come only through create(); the order of the parameters is the order
   * newInstance and the PopPlayerManager constructor expect.
   */
  private PopPlayerManager_Factory(e_2<Context> contextProvider,
      e_2<VideoPlayProgressRepository> videoPlayProgressRepositoryProvider,
      e_2<VideoProgressRepository> videoProgressRepositoryProvider,
      e_2<VideoProgressShareContextResolver> videoProgressShareContextResolverProvider,
      e_2<VideoPlaybackRepository> videoPlaybackRepositoryProvider,
      e_2<DownloadFileRepository> downloadFileRepositoryProvider,
      e_2<VideoPlaybackNetworkDataSource> videoPlaybackNetworkDataSourceProvider,
      e_2<FloatingPlayerExpandPort> floatingPlayerExpandPortProvider,
      e_2<FloatingPlayerDownloadPort> floatingPlayerDownloadPortProvider,
      e_2<FloatingPlayerUiPort> floatingPlayerUiPortProvider,
      e_2<PlaybackToastPlatformPort> toastPlatformPortProvider) {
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

  @Override
  public PopPlayerManager get() {
    // Providers are resolved in declaration order before construction, so a provider that throws
    // stops the build before any later provider is asked.
    return newInstance(contextProvider.get(), videoPlayProgressRepositoryProvider.get(), videoProgressRepositoryProvider.get(), videoProgressShareContextResolverProvider.get(), videoPlaybackRepositoryProvider.get(), downloadFileRepositoryProvider.get(), videoPlaybackNetworkDataSourceProvider.get(), floatingPlayerExpandPortProvider.get(), floatingPlayerDownloadPortProvider.get(), floatingPlayerUiPortProvider.get(), toastPlatformPortProvider.get());
  }

  /**
   * Only wraps the providers without resolving them, so no dependency is created until get() is
   * called.
   */
  public static PopPlayerManager_Factory create(e_2<Context> contextProvider,
      e_2<VideoPlayProgressRepository> videoPlayProgressRepositoryProvider,
      e_2<VideoProgressRepository> videoProgressRepositoryProvider,
      e_2<VideoProgressShareContextResolver> videoProgressShareContextResolverProvider,
      e_2<VideoPlaybackRepository> videoPlaybackRepositoryProvider,
      e_2<DownloadFileRepository> downloadFileRepositoryProvider,
      e_2<VideoPlaybackNetworkDataSource> videoPlaybackNetworkDataSourceProvider,
      e_2<FloatingPlayerExpandPort> floatingPlayerExpandPortProvider,
      e_2<FloatingPlayerDownloadPort> floatingPlayerDownloadPortProvider,
      e_2<FloatingPlayerUiPort> floatingPlayerUiPortProvider,
      e_2<PlaybackToastPlatformPort> toastPlatformPortProvider) {
    return new PopPlayerManager_Factory(contextProvider, videoPlayProgressRepositoryProvider, videoProgressRepositoryProvider, videoProgressShareContextResolverProvider, videoPlaybackRepositoryProvider, downloadFileRepositoryProvider, videoPlaybackNetworkDataSourceProvider, floatingPlayerExpandPortProvider, floatingPlayerDownloadPortProvider, floatingPlayerUiPortProvider, toastPlatformPortProvider);
  }

  /**
   * Builds directly from ready instances, skipping the providers. The argument order must match
   * the PopPlayerManager constructor, because several parameters could be swapped without a type
   * error if their types were to match.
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
