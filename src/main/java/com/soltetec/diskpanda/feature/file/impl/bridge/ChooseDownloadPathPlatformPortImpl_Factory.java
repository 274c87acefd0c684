/*
 * Creates ChooseDownloadPathPlatformPortImpl objects from an Android Context, the download
 * preferences repository, an HLS cleanup port and an app shutdown port. create() stores a provider
 * for each, and get() resolves them in constructor order and passes them to newInstance(), which
 * calls the constructor. The two port dependencies are interfaces, so the cleanup and shutdown
 * objects received are whatever their providers return.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.data.settings.repository.DownloadPreferencesRepository;
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadPathAppShutdownPort;
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadPathHlsCleanupPort;

import dagger.internal.Factory;

public final class ChooseDownloadPathPlatformPortImpl_Factory implements Factory<ChooseDownloadPathPlatformPortImpl> {
  private final Factory<Context> appContextProvider;

  private final Factory<DownloadPreferencesRepository> downloadPreferencesRepositoryProvider;

  /**
   * The cleanup port and shutdown port are held as providers and resolved only inside get(), so
   * constructing this factory does not create either port.
   */
  private final Factory<ChooseDownloadPathHlsCleanupPort> hlsCleanupPortProvider;

  private final Factory<ChooseDownloadPathAppShutdownPort> appShutdownPortProvider;

  private ChooseDownloadPathPlatformPortImpl_Factory(Factory<Context> appContextProvider,
      Factory<DownloadPreferencesRepository> downloadPreferencesRepositoryProvider,
      Factory<ChooseDownloadPathHlsCleanupPort> hlsCleanupPortProvider,
      Factory<ChooseDownloadPathAppShutdownPort> appShutdownPortProvider) {
    this.appContextProvider = appContextProvider;
    this.downloadPreferencesRepositoryProvider = downloadPreferencesRepositoryProvider;
    this.hlsCleanupPortProvider = hlsCleanupPortProvider;
    this.appShutdownPortProvider = appShutdownPortProvider;
  }

  @Override
  public ChooseDownloadPathPlatformPortImpl get() {
    // Arguments go in the order context, preferences, cleanup port, shutdown port, which must
    // match newInstance() and the constructor. If any provider throws, no platform port is
    // created.
    return newInstance(appContextProvider.get(), downloadPreferencesRepositoryProvider.get(), hlsCleanupPortProvider.get(), appShutdownPortProvider.get());
  }

  public static ChooseDownloadPathPlatformPortImpl_Factory create(
      Factory<Context> appContextProvider,
      Factory<DownloadPreferencesRepository> downloadPreferencesRepositoryProvider,
      Factory<ChooseDownloadPathHlsCleanupPort> hlsCleanupPortProvider,
      Factory<ChooseDownloadPathAppShutdownPort> appShutdownPortProvider) {
    return new ChooseDownloadPathPlatformPortImpl_Factory(appContextProvider, downloadPreferencesRepositoryProvider, hlsCleanupPortProvider, appShutdownPortProvider);
  }

  public static ChooseDownloadPathPlatformPortImpl newInstance(Context appContext,
      DownloadPreferencesRepository downloadPreferencesRepository,
      ChooseDownloadPathHlsCleanupPort hlsCleanupPort,
      ChooseDownloadPathAppShutdownPort appShutdownPort) {
    return new ChooseDownloadPathPlatformPortImpl(appContext, downloadPreferencesRepository, hlsCleanupPort, appShutdownPort);
  }
}
