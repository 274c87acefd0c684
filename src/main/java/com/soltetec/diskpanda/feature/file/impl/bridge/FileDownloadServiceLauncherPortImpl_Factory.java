/*
 * Builds FileDownloadServiceLauncherPortImpl for Dagger around a
 * FileDownloadServiceLauncherHostPort. The host port's provider is fixed at create(). Each get()
 * resolves it and passes it to newInstance(), which calls the constructor.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadServiceLauncherHostPort;

public final class FileDownloadServiceLauncherPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider downloadServiceLauncherHostPortProvider;

  private FileDownloadServiceLauncherPortImpl_Factory(
      dagger.internal.Provider downloadServiceLauncherHostPortProvider) {
    this.downloadServiceLauncherHostPortProvider = downloadServiceLauncherHostPortProvider;
  }

  @Override
  public FileDownloadServiceLauncherPortImpl get() {
    // Returns a new launcher port on each call. The cast throws ClassCastException if the provider
    // supplies something other than the host port.
    return newInstance((FileDownloadServiceLauncherHostPort) downloadServiceLauncherHostPortProvider.get());
  }

  public static FileDownloadServiceLauncherPortImpl_Factory create(
      dagger.internal.Provider downloadServiceLauncherHostPortProvider) {
    return new FileDownloadServiceLauncherPortImpl_Factory(downloadServiceLauncherHostPortProvider);
  }

  /**
   * Builds directly from a host port that is already resolved.
   */
  public static FileDownloadServiceLauncherPortImpl newInstance(
      FileDownloadServiceLauncherHostPort downloadServiceLauncherHostPort) {
    return new FileDownloadServiceLauncherPortImpl(downloadServiceLauncherHostPort);
  }
}
