/*
 * Produces ComicNativeFileDownloadPlatformPortImpl objects whose single dependency, the download
 * coordinator port, comes from a stored provider. create builds the factory, and get yields a new
 * instance on each call.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.ComicNativeFileDownloadCoordinatorPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ComicNativeFileDownloadPlatformPortImpl_Factory implements Factory<ComicNativeFileDownloadPlatformPortImpl> {
  private final Provider<ComicNativeFileDownloadCoordinatorPort> downloadCoordinatorPortProvider;

  private ComicNativeFileDownloadPlatformPortImpl_Factory(
      Provider<ComicNativeFileDownloadCoordinatorPort> downloadCoordinatorPortProvider) {
    this.downloadCoordinatorPortProvider = downloadCoordinatorPortProvider;
  }

  @Override
  public ComicNativeFileDownloadPlatformPortImpl get() {
    // The coordinator port is fetched from its provider on each call. Whatever scoping that
    // provider applies decides whether instances share one coordinator.
    return newInstance(downloadCoordinatorPortProvider.get());
  }

  public static ComicNativeFileDownloadPlatformPortImpl_Factory create(
      Provider<ComicNativeFileDownloadCoordinatorPort> downloadCoordinatorPortProvider) {
    return new ComicNativeFileDownloadPlatformPortImpl_Factory(downloadCoordinatorPortProvider);
  }

  public static ComicNativeFileDownloadPlatformPortImpl newInstance(
      ComicNativeFileDownloadCoordinatorPort downloadCoordinatorPort) {
    return new ComicNativeFileDownloadPlatformPortImpl(downloadCoordinatorPort);
  }
}
