/*
 * Supplies AppFebTransferStackNavBindingsHostPort instances for Dagger, wiring in a shell
 * navigation port, an add-cloud-download router port and a transfer file-open port. create
 * captures three providers. Each get() asks every one of them for a value, casts it, and hands the
 * three values to newInstance, which calls the constructor, so one factory can produce many host
 * ports.
 */
package com.soltetec.diskpanda.runtime;

import com.soltetec.diskpanda.core.navigation.ShellNavigationHostPort;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferTransferFileOpenPlatformPort;
import com.soltetec.diskpanda.feature.file.api.bridge.AddCloudDownloadRouterPort;

public final class AppFebTransferStackNavBindingsHostPort_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider shellNavigationHostPortProvider;

  private final dagger.internal.Provider addCloudDownloadRouterPortProvider;

  private final dagger.internal.Provider transferFileOpenPlatformPortProvider;

  private AppFebTransferStackNavBindingsHostPort_Factory(
      dagger.internal.Provider shellNavigationHostPortProvider,
      dagger.internal.Provider addCloudDownloadRouterPortProvider,
      dagger.internal.Provider transferFileOpenPlatformPortProvider) {
    this.shellNavigationHostPortProvider = shellNavigationHostPortProvider;
    this.addCloudDownloadRouterPortProvider = addCloudDownloadRouterPortProvider;
    this.transferFileOpenPlatformPortProvider = transferFileOpenPlatformPortProvider;
  }

  @Override
  public AppFebTransferStackNavBindingsHostPort get() {
    // Arguments are read from the providers in declaration order: shell navigation, then
    // add-cloud-download router, then file-open port. A value of the wrong type fails here with a
    // ClassCastException.
    return newInstance((ShellNavigationHostPort) shellNavigationHostPortProvider.get(), (AddCloudDownloadRouterPort) addCloudDownloadRouterPortProvider.get(), (FebTransferTransferFileOpenPlatformPort) transferFileOpenPlatformPortProvider.get());
  }

  public static AppFebTransferStackNavBindingsHostPort_Factory create(
      dagger.internal.Provider shellNavigationHostPortProvider,
      dagger.internal.Provider addCloudDownloadRouterPortProvider,
      dagger.internal.Provider transferFileOpenPlatformPortProvider) {
    return new AppFebTransferStackNavBindingsHostPort_Factory(shellNavigationHostPortProvider, addCloudDownloadRouterPortProvider, transferFileOpenPlatformPortProvider);
  }

  /**
   * Direct construction path with no providers involved; the argument order must match the
   * constructor's.
   */
  public static AppFebTransferStackNavBindingsHostPort newInstance(
      ShellNavigationHostPort shellNavigationHostPort,
      AddCloudDownloadRouterPort addCloudDownloadRouterPort,
      FebTransferTransferFileOpenPlatformPort transferFileOpenPlatformPort) {
    return new AppFebTransferStackNavBindingsHostPort(shellNavigationHostPort, addCloudDownloadRouterPort, transferFileOpenPlatformPort);
  }
}
