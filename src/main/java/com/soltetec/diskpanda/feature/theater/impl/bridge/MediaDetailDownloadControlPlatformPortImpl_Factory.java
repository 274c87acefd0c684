/*
 * Builds MediaDetailDownloadControlPlatformPortImpl objects for Dagger from a
 * DownloadServiceCoordinatorPort in the transfer feature and a kotlinx CoroutineScope, each held
 * behind its own provider. create stores both providers. get resolves them, and newInstance passes
 * them to the port constructor with the coordinator first.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.DownloadServiceCoordinatorPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class MediaDetailDownloadControlPlatformPortImpl_Factory implements Factory<MediaDetailDownloadControlPlatformPortImpl> {
  private final Provider<DownloadServiceCoordinatorPort> downloadServiceCoordinatorPortProvider;

  /**
   * This class neither creates nor cancels the scope; it only forwards whatever scope the provider
   * given to create yields on to the constructor.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  private MediaDetailDownloadControlPlatformPortImpl_Factory(
      Provider<DownloadServiceCoordinatorPort> downloadServiceCoordinatorPortProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.downloadServiceCoordinatorPortProvider = downloadServiceCoordinatorPortProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public MediaDetailDownloadControlPlatformPortImpl get() {
    // Arguments are evaluated left to right, so the coordinator provider is asked before the scope
    // provider.
    return newInstance(downloadServiceCoordinatorPortProvider.get(), applicationScopeProvider.get());
  }

  public static MediaDetailDownloadControlPlatformPortImpl_Factory create(
      Provider<DownloadServiceCoordinatorPort> downloadServiceCoordinatorPortProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new MediaDetailDownloadControlPlatformPortImpl_Factory(downloadServiceCoordinatorPortProvider, applicationScopeProvider);
  }

  public static MediaDetailDownloadControlPlatformPortImpl newInstance(
      DownloadServiceCoordinatorPort downloadServiceCoordinatorPort, CoroutineScope applicationScope) {
    return new MediaDetailDownloadControlPlatformPortImpl(downloadServiceCoordinatorPort, applicationScope);
  }
}
