/*
 * Builds VideoPlayVideoModel objects for Dagger from fourteen providers. They cover the play list
 * factory, the playback, progress and subtitle repositories, the progress share context resolver,
 * traffic flow, four playback ports, the episode download store, an application coroutine scope,
 * an I/O dispatcher and the application context. create stores the providers; get resolves each
 * one and passes the results to newInstance, which calls the view model constructor. Beyond the
 * providers the factory keeps no state, so one factory can serve many get calls.
 */
package com.soltetec.diskpanda.feature.playback.impl;

import android.content.Context;

import com.soltetec.diskpanda.core.data.account.repository.TrafficFlowRepository;
import com.soltetec.diskpanda.core.data.videoplayback.model.VideoProgressShareContextResolver;
import com.soltetec.diskpanda.core.data.videoplayback.repository.VideoPlaybackRepository;
import com.soltetec.diskpanda.core.data.videoplayback.repository.VideoProgressRepository;
import com.soltetec.diskpanda.core.data.videosubtitle.repository.VideoSubtitleRepository;
import com.soltetec.diskpanda.feature.media.api.bridge.EpisodeDownloadStore;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackFileMapperPort;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackPrefsPort;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackProgressPort;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackRuntimePort;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackVideoPlayListFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each get call builds a new view model. Whether the dependencies inside it are shared between
 * calls depends on how their providers are bound, not on this class.
 */
public final class VideoPlayVideoModel_Factory implements Factory<VideoPlayVideoModel> {
  private final Provider<PlaybackVideoPlayListFactory> videoPlayListFactoryProvider;

  private final Provider<VideoPlaybackRepository> videoPlaybackRepositoryProvider;

  private final Provider<VideoProgressRepository> videoProgressRepositoryProvider;

  private final Provider<VideoProgressShareContextResolver> videoProgressShareContextResolverProvider;

  private final Provider<VideoSubtitleRepository> videoSubtitleRepositoryProvider;

  private final Provider<TrafficFlowRepository> trafficFlowRepositoryProvider;

  /**
   * The four port providers (runtime, progress, prefs and file mapper) are typed by the playback
   * api bridge interfaces, and the repositories by core data types. All of them are passed through
   * unchanged.
   */
  private final Provider<PlaybackRuntimePort> runtimePortProvider;

  private final Provider<PlaybackProgressPort> progressPortProvider;

  private final Provider<PlaybackPrefsPort> prefsPortProvider;

  private final Provider<PlaybackFileMapperPort> fileMapperPortProvider;

  private final Provider<EpisodeDownloadStore> episodeDownloadStoreProvider;

  /**
   * CoroutineScope and CoroutineDispatcher are plain types here with no qualifier, so the scope
   * and dispatcher that arrive are whatever providers the caller of create supplies.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Context> appContextProvider;

  /**
   * Private, so instances come only through create. To add a dependency, change the field, this
   * constructor, create, get and newInstance together, keeping one order throughout.
   */
  private VideoPlayVideoModel_Factory(
      Provider<PlaybackVideoPlayListFactory> videoPlayListFactoryProvider,
      Provider<VideoPlaybackRepository> videoPlaybackRepositoryProvider,
      Provider<VideoProgressRepository> videoProgressRepositoryProvider,
      Provider<VideoProgressShareContextResolver> videoProgressShareContextResolverProvider,
      Provider<VideoSubtitleRepository> videoSubtitleRepositoryProvider,
      Provider<TrafficFlowRepository> trafficFlowRepositoryProvider,
      Provider<PlaybackRuntimePort> runtimePortProvider,
      Provider<PlaybackProgressPort> progressPortProvider,
      Provider<PlaybackPrefsPort> prefsPortProvider,
      Provider<PlaybackFileMapperPort> fileMapperPortProvider,
      Provider<EpisodeDownloadStore> episodeDownloadStoreProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Context> appContextProvider) {
    this.videoPlayListFactoryProvider = videoPlayListFactoryProvider;
    this.videoPlaybackRepositoryProvider = videoPlaybackRepositoryProvider;
    this.videoProgressRepositoryProvider = videoProgressRepositoryProvider;
    this.videoProgressShareContextResolverProvider = videoProgressShareContextResolverProvider;
    this.videoSubtitleRepositoryProvider = videoSubtitleRepositoryProvider;
    this.trafficFlowRepositoryProvider = trafficFlowRepositoryProvider;
    this.runtimePortProvider = runtimePortProvider;
    this.progressPortProvider = progressPortProvider;
    this.prefsPortProvider = prefsPortProvider;
    this.fileMapperPortProvider = fileMapperPortProvider;
    this.episodeDownloadStoreProvider = episodeDownloadStoreProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public VideoPlayVideoModel get() {
    // Java evaluates arguments left to right, so providers are queried in field order, from the
    // play list factory to the context. If any provider throws, the later ones are not queried and
    // no view model is built.
    return newInstance(videoPlayListFactoryProvider.get(), videoPlaybackRepositoryProvider.get(), videoProgressRepositoryProvider.get(), videoProgressShareContextResolverProvider.get(), videoSubtitleRepositoryProvider.get(), trafficFlowRepositoryProvider.get(), runtimePortProvider.get(), progressPortProvider.get(), prefsPortProvider.get(), fileMapperPortProvider.get(), episodeDownloadStoreProvider.get(), applicationScopeProvider.get(), ioDispatcherProvider.get(), appContextProvider.get());
  }

  /**
   * The only public way to obtain the factory; it calls no provider, so no dependency is resolved
   * until get runs.
   */
  public static VideoPlayVideoModel_Factory create(
      Provider<PlaybackVideoPlayListFactory> videoPlayListFactoryProvider,
      Provider<VideoPlaybackRepository> videoPlaybackRepositoryProvider,
      Provider<VideoProgressRepository> videoProgressRepositoryProvider,
      Provider<VideoProgressShareContextResolver> videoProgressShareContextResolverProvider,
      Provider<VideoSubtitleRepository> videoSubtitleRepositoryProvider,
      Provider<TrafficFlowRepository> trafficFlowRepositoryProvider,
      Provider<PlaybackRuntimePort> runtimePortProvider,
      Provider<PlaybackProgressPort> progressPortProvider,
      Provider<PlaybackPrefsPort> prefsPortProvider,
      Provider<PlaybackFileMapperPort> fileMapperPortProvider,
      Provider<EpisodeDownloadStore> episodeDownloadStoreProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Context> appContextProvider) {
    return new VideoPlayVideoModel_Factory(videoPlayListFactoryProvider, videoPlaybackRepositoryProvider, videoProgressRepositoryProvider, videoProgressShareContextResolverProvider, videoSubtitleRepositoryProvider, trafficFlowRepositoryProvider, runtimePortProvider, progressPortProvider, prefsPortProvider, fileMapperPortProvider, episodeDownloadStoreProvider, applicationScopeProvider, ioDispatcherProvider, appContextProvider);
  }

  /**
   * Static path for callers that already hold all fourteen dependencies; it bypasses the
   * providers. The arguments go to the constructor by position, so their order must match it.
   */
  public static VideoPlayVideoModel newInstance(
      PlaybackVideoPlayListFactory videoPlayListFactory,
      VideoPlaybackRepository videoPlaybackRepository,
      VideoProgressRepository videoProgressRepository,
      VideoProgressShareContextResolver videoProgressShareContextResolver,
      VideoSubtitleRepository videoSubtitleRepository,
      TrafficFlowRepository trafficFlowRepository, PlaybackRuntimePort runtimePort,
      PlaybackProgressPort progressPort, PlaybackPrefsPort prefsPort,
      PlaybackFileMapperPort fileMapperPort, EpisodeDownloadStore episodeDownloadStore,
      CoroutineScope applicationScope, CoroutineDispatcher ioDispatcher, Context appContext) {
    // Constructs directly with new, so no scoping or caching applies here; each call returns a
    // distinct object.
    return new VideoPlayVideoModel(videoPlayListFactory, videoPlaybackRepository, videoProgressRepository, videoProgressShareContextResolver, videoSubtitleRepository, trafficFlowRepository, runtimePort, progressPort, prefsPort, fileMapperPort, episodeDownloadStore, applicationScope, ioDispatcher, appContext);
  }
}
