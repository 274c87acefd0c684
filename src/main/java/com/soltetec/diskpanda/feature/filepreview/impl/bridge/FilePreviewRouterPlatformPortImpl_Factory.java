/*
 * Assembles FilePreviewRouterPlatformPortImpl from four collaborators: a nav launcher port, a
 * music navigation port, a torrent content router port and the file preferences repository. create
 * stores one provider for each collaborator. Each get pulls all four in that fixed order and
 * passes them to newInstance, which calls the constructor in the same order. The factory holds no
 * other state, and each get yields a new router platform port.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import com.soltetec.diskpanda.core.data.repository.file.FilePreferencesRepository;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TorrentContentRouterPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewNavLauncherPlatformPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewRouterMusicNavigationPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FilePreviewRouterPlatformPortImpl_Factory implements Factory<FilePreviewRouterPlatformPortImpl> {
  /**
   * Each field keeps a provider rather than a resolved value, so nothing is fetched until get
   * runs.
   */
  private final Provider<FilePreviewNavLauncherPlatformPort> navLauncherPlatformPortProvider;

  private final Provider<FilePreviewRouterMusicNavigationPlatformPort> musicNavigationPlatformPortProvider;

  private final Provider<TorrentContentRouterPort> torrentContentRouterPortProvider;

  private final Provider<FilePreferencesRepository> filePreferencesRepositoryProvider;

  private FilePreviewRouterPlatformPortImpl_Factory(
      Provider<FilePreviewNavLauncherPlatformPort> navLauncherPlatformPortProvider,
      Provider<FilePreviewRouterMusicNavigationPlatformPort> musicNavigationPlatformPortProvider,
      Provider<TorrentContentRouterPort> torrentContentRouterPortProvider,
      Provider<FilePreferencesRepository> filePreferencesRepositoryProvider) {
    this.navLauncherPlatformPortProvider = navLauncherPlatformPortProvider;
    this.musicNavigationPlatformPortProvider = musicNavigationPlatformPortProvider;
    this.torrentContentRouterPortProvider = torrentContentRouterPortProvider;
    this.filePreferencesRepositoryProvider = filePreferencesRepositoryProvider;
  }

  @Override
  public FilePreviewRouterPlatformPortImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order.
    // If one throws, the build stops before the later providers are touched.
    return newInstance(navLauncherPlatformPortProvider.get(), musicNavigationPlatformPortProvider.get(), torrentContentRouterPortProvider.get(), filePreferencesRepositoryProvider.get());
  }

  public static FilePreviewRouterPlatformPortImpl_Factory create(
      Provider<FilePreviewNavLauncherPlatformPort> navLauncherPlatformPortProvider,
      Provider<FilePreviewRouterMusicNavigationPlatformPort> musicNavigationPlatformPortProvider,
      Provider<TorrentContentRouterPort> torrentContentRouterPortProvider,
      Provider<FilePreferencesRepository> filePreferencesRepositoryProvider) {
    // Each call allocates a new factory around the given providers; unlike the factories without
    // dependencies, there is no shared holder instance.
    return new FilePreviewRouterPlatformPortImpl_Factory(navLauncherPlatformPortProvider, musicNavigationPlatformPortProvider, torrentContentRouterPortProvider, filePreferencesRepositoryProvider);
  }

  /**
   * Argument order mirrors the constructor. All four parameter types differ, so a mismatch shows
   * up at compile time.
   */
  public static FilePreviewRouterPlatformPortImpl newInstance(
      FilePreviewNavLauncherPlatformPort navLauncherPlatformPort,
      FilePreviewRouterMusicNavigationPlatformPort musicNavigationPlatformPort,
      TorrentContentRouterPort torrentContentRouterPort, FilePreferencesRepository filePreferencesRepository) {
    return new FilePreviewRouterPlatformPortImpl(navLauncherPlatformPort, musicNavigationPlatformPort, torrentContentRouterPort, filePreferencesRepository);
  }
}
