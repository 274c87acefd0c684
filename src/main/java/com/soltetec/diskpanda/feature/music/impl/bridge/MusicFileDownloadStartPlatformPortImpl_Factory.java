/*
 * Builds MusicFileDownloadStartPlatformPortImpl objects around a MusicFileDownloadStartHostPort
 * that a provider supplies. create() only stores the provider, and get() resolves it before
 * calling newInstance().
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileDownloadStartHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicFileDownloadStartPlatformPortImpl_Factory implements Factory {
  private final Provider downloadStartHostPortProvider;

  private MusicFileDownloadStartPlatformPortImpl_Factory(
      Provider downloadStartHostPortProvider) {
    this.downloadStartHostPortProvider = downloadStartHostPortProvider;
  }

  @Override
  public MusicFileDownloadStartPlatformPortImpl get() {
    // The host port is looked up on each call, so if the provider returns different hosts over
    // time, each new platform port is bound to whichever host was current when it was built.
    return newInstance((MusicFileDownloadStartHostPort) downloadStartHostPortProvider.get());
  }

  public static MusicFileDownloadStartPlatformPortImpl_Factory create(
      Provider downloadStartHostPortProvider) {
    return new MusicFileDownloadStartPlatformPortImpl_Factory(downloadStartHostPortProvider);
  }

  public static MusicFileDownloadStartPlatformPortImpl newInstance(
      MusicFileDownloadStartHostPort downloadStartHostPort) {
    return new MusicFileDownloadStartPlatformPortImpl(downloadStartHostPort);
  }
}
