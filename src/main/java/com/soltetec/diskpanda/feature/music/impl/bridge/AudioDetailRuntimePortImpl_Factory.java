/*
 * Builds AudioDetailRuntimePortImpl for Dagger from five collaborators. They are the audio detail
 * platform port, the music file preview parse port, a common file data source, and two network
 * sources, one for music operations and one for file preview. create() only records the providers.
 * Each get() resolves all five in declaration order and constructs a new runtime port, so the
 * factory keeps no runtime instance between calls.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource;
import com.soltetec.diskpanda.core.network.filepreview.datasource.FilePreviewNetworkDataSource;
import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource;
import com.soltetec.diskpanda.feature.music.api.bridge.AudioDetailPlatformPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFilePreviewParsePlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AudioDetailRuntimePortImpl_Factory implements Factory<AudioDetailRuntimePortImpl> {
  /**
   * The platform and parse ports are typed by api-package interfaces, so this factory depends on
   * those abstractions and not on their implementation classes.
   */
  private final Provider<AudioDetailPlatformPort> audioDetailPlatformPortProvider;

  private final Provider<MusicFilePreviewParsePlatformPort> musicFilePreviewParsePlatformPortProvider;

  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  private final Provider<MusicOperationsNetworkDataSource> musicOperationsNetworkDataSourceProvider;

  private final Provider<FilePreviewNetworkDataSource> filePreviewNetworkDataSourceProvider;

  private AudioDetailRuntimePortImpl_Factory(
      Provider<AudioDetailPlatformPort> audioDetailPlatformPortProvider,
      Provider<MusicFilePreviewParsePlatformPort> musicFilePreviewParsePlatformPortProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<MusicOperationsNetworkDataSource> musicOperationsNetworkDataSourceProvider,
      Provider<FilePreviewNetworkDataSource> filePreviewNetworkDataSourceProvider) {
    this.audioDetailPlatformPortProvider = audioDetailPlatformPortProvider;
    this.musicFilePreviewParsePlatformPortProvider = musicFilePreviewParsePlatformPortProvider;
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    this.musicOperationsNetworkDataSourceProvider = musicOperationsNetworkDataSourceProvider;
    this.filePreviewNetworkDataSourceProvider = filePreviewNetworkDataSourceProvider;
  }

  @Override
  public AudioDetailRuntimePortImpl get() {
    // Java evaluates these arguments left to right before newInstance runs. If an earlier provider
    // throws, the later ones are never asked and no runtime port is built.
    return newInstance(audioDetailPlatformPortProvider.get(), musicFilePreviewParsePlatformPortProvider.get(), fileCommonDataSourceProvider.get(), musicOperationsNetworkDataSourceProvider.get(), filePreviewNetworkDataSourceProvider.get());
  }

  public static AudioDetailRuntimePortImpl_Factory create(
      Provider<AudioDetailPlatformPort> audioDetailPlatformPortProvider,
      Provider<MusicFilePreviewParsePlatformPort> musicFilePreviewParsePlatformPortProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<MusicOperationsNetworkDataSource> musicOperationsNetworkDataSourceProvider,
      Provider<FilePreviewNetworkDataSource> filePreviewNetworkDataSourceProvider) {
    return new AudioDetailRuntimePortImpl_Factory(audioDetailPlatformPortProvider, musicFilePreviewParsePlatformPortProvider, fileCommonDataSourceProvider, musicOperationsNetworkDataSourceProvider, filePreviewNetworkDataSourceProvider);
  }

  /**
   * This method takes already-resolved dependencies in the same positional order as get(), for a
   * caller that constructs the runtime port without the dependency graph.
   */
  public static AudioDetailRuntimePortImpl newInstance(
      AudioDetailPlatformPort audioDetailPlatformPort,
      MusicFilePreviewParsePlatformPort musicFilePreviewParsePlatformPort,
      FileCommonDataSource fileCommonDataSource,
      MusicOperationsNetworkDataSource musicOperationsNetworkDataSource,
      FilePreviewNetworkDataSource filePreviewNetworkDataSource) {
    return new AudioDetailRuntimePortImpl(audioDetailPlatformPort, musicFilePreviewParsePlatformPort, fileCommonDataSource, musicOperationsNetworkDataSource, filePreviewNetworkDataSource);
  }
}
