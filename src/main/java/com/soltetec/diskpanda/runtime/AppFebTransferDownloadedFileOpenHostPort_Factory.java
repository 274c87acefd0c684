/*
 * Builds AppFebTransferDownloadedFileOpenHostPort objects for Dagger from four dependency
 * providers: video playback, file preview routing, shell navigation and toast display. create
 * stores the four providers. Each get() call takes one value from every provider in field order
 * and passes them through newInstance to the constructor, so every get() yields a new host port
 * object. newInstance can also be called directly with ready-made dependencies, which skips the
 * providers.
 */
package com.soltetec.diskpanda.runtime;

import com.soltetec.diskpanda.core.navigation.ShellNavigationHostPort;
import com.soltetec.diskpanda.core.navigation.VideoPlaybackPort;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferToastPlatformPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewRouterHostPort;

public final class AppFebTransferDownloadedFileOpenHostPort_Factory implements dagger.internal.Factory {
  /**
   * The four provider fields are raw dagger.internal.Provider, so their element types are not
   * checked at compile time; a provider that yields the wrong type fails only in get(), with a
   * ClassCastException.
   */
  private final dagger.internal.Provider videoPlaybackPortProvider;

  private final dagger.internal.Provider filePreviewRouterHostPortProvider;

  private final dagger.internal.Provider shellNavigationHostPortProvider;

  private final dagger.internal.Provider toastPlatformPortProvider;

  private AppFebTransferDownloadedFileOpenHostPort_Factory(
      dagger.internal.Provider videoPlaybackPortProvider,
      dagger.internal.Provider filePreviewRouterHostPortProvider,
      dagger.internal.Provider shellNavigationHostPortProvider,
      dagger.internal.Provider toastPlatformPortProvider) {
    this.videoPlaybackPortProvider = videoPlaybackPortProvider;
    this.filePreviewRouterHostPortProvider = filePreviewRouterHostPortProvider;
    this.shellNavigationHostPortProvider = shellNavigationHostPortProvider;
    this.toastPlatformPortProvider = toastPlatformPortProvider;
  }

  @Override
  public AppFebTransferDownloadedFileOpenHostPort get() {
    return newInstance((VideoPlaybackPort) videoPlaybackPortProvider.get(), (FilePreviewRouterHostPort) filePreviewRouterHostPortProvider.get(), (ShellNavigationHostPort) shellNavigationHostPortProvider.get(), (FebTransferToastPlatformPort) toastPlatformPortProvider.get());
  }

  /**
   * The parameters are positional and all have the same raw type, so passing two providers in
   * swapped order still compiles and goes wrong only when get() runs.
   */
  public static AppFebTransferDownloadedFileOpenHostPort_Factory create(
      dagger.internal.Provider videoPlaybackPortProvider,
      dagger.internal.Provider filePreviewRouterHostPortProvider,
      dagger.internal.Provider shellNavigationHostPortProvider,
      dagger.internal.Provider toastPlatformPortProvider) {
    return new AppFebTransferDownloadedFileOpenHostPort_Factory(videoPlaybackPortProvider, filePreviewRouterHostPortProvider, shellNavigationHostPortProvider, toastPlatformPortProvider);
  }

  public static AppFebTransferDownloadedFileOpenHostPort newInstance(
      VideoPlaybackPort videoPlaybackPort, FilePreviewRouterHostPort filePreviewRouterHostPort,
      ShellNavigationHostPort shellNavigationHostPort,
      FebTransferToastPlatformPort toastPlatformPort) {
    return new AppFebTransferDownloadedFileOpenHostPort(videoPlaybackPort, filePreviewRouterHostPort, shellNavigationHostPort, toastPlatformPort);
  }
}
