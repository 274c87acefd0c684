package com.soltetec.diskpanda.runtime;

import com.soltetec.diskpanda.core.navigation.ShellNavigationHostPort;
import com.soltetec.diskpanda.core.navigation.VideoPlaybackPort;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferToastPlatformPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewRouterHostPort;

/**
 * Builds AppFebTransferDownloadedFileOpenHostPort from four held sources. Each get() reads every
 * source again and constructs a new port, so nothing is cached here.
 */
public final class AppFebTransferDownloadedFileOpenHostPort_Factory implements hq.e_2 {
  private final hq.e_2 videoPlaybackPortProvider;

  private final hq.e_2 filePreviewRouterHostPortProvider;

  private final hq.e_2 shellNavigationHostPortProvider;

  private final hq.e_2 toastPlatformPortProvider;

  /**
   * The four sources are stored in the same order newInstance takes its arguments. Swapping two of
   * them compiles, because all share one type, but it fails at the casts in get().
   */
  private AppFebTransferDownloadedFileOpenHostPort_Factory(
      hq.e_2 videoPlaybackPortProvider,
      hq.e_2 filePreviewRouterHostPortProvider,
      hq.e_2 shellNavigationHostPortProvider,
      hq.e_2 toastPlatformPortProvider) {
    this.videoPlaybackPortProvider = videoPlaybackPortProvider;
    this.filePreviewRouterHostPortProvider = filePreviewRouterHostPortProvider;
    this.shellNavigationHostPortProvider = shellNavigationHostPortProvider;
    this.toastPlatformPortProvider = toastPlatformPortProvider;
  }

  @Override
  public AppFebTransferDownloadedFileOpenHostPort get() {
    // Each cast throws ClassCastException if a source yields an object of another type. Sources
    // are read left to right: video, preview router, shell navigation, then toast.
    return newInstance((VideoPlaybackPort) videoPlaybackPortProvider.get(), (FilePreviewRouterHostPort) filePreviewRouterHostPortProvider.get(), (ShellNavigationHostPort) shellNavigationHostPortProvider.get(), (FebTransferToastPlatformPort) toastPlatformPortProvider.get());
  }

  /**
   * Only way in from outside, since the constructor is private. The argument order must match the
   * constructor's order.
   */
  public static AppFebTransferDownloadedFileOpenHostPort_Factory create(
      hq.e_2 videoPlaybackPortProvider,
      hq.e_2 filePreviewRouterHostPortProvider,
      hq.e_2 shellNavigationHostPortProvider,
      hq.e_2 toastPlatformPortProvider) {
    return new AppFebTransferDownloadedFileOpenHostPort_Factory(videoPlaybackPortProvider, filePreviewRouterHostPortProvider, shellNavigationHostPortProvider, toastPlatformPortProvider);
  }

  /**
   * Lets callers that already hold the four ports build the host port without going through the
   * sources.
   */
  public static AppFebTransferDownloadedFileOpenHostPort newInstance(
      VideoPlaybackPort videoPlaybackPort, FilePreviewRouterHostPort filePreviewRouterHostPort,
      ShellNavigationHostPort shellNavigationHostPort,
      FebTransferToastPlatformPort toastPlatformPort) {
    return new AppFebTransferDownloadedFileOpenHostPort(videoPlaybackPort, filePreviewRouterHostPort, shellNavigationHostPort, toastPlatformPort);
  }
}
