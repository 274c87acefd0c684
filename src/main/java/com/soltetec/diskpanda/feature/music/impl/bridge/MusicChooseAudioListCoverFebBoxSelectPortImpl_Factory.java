/*
 * Creates MusicChooseAudioListCoverFebBoxSelectPortImpl objects around a FileSelectRouterPort
 * obtained through a provider. create() stores that provider, get() resolves it, and newInstance()
 * does the construction.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectRouterPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicChooseAudioListCoverFebBoxSelectPortImpl_Factory implements Factory {
  private final Provider fileSelectRouterPortProvider;

  private MusicChooseAudioListCoverFebBoxSelectPortImpl_Factory(
      Provider fileSelectRouterPortProvider) {
    this.fileSelectRouterPortProvider = fileSelectRouterPortProvider;
  }

  @Override
  public MusicChooseAudioListCoverFebBoxSelectPortImpl get() {
    // The router port is fetched anew on each call, so whether several instances share one router
    // depends on how that provider is scoped; the port object returned here is always new.
    return newInstance((FileSelectRouterPort) fileSelectRouterPortProvider.get());
  }

  public static MusicChooseAudioListCoverFebBoxSelectPortImpl_Factory create(
      Provider fileSelectRouterPortProvider) {
    return new MusicChooseAudioListCoverFebBoxSelectPortImpl_Factory(fileSelectRouterPortProvider);
  }

  public static MusicChooseAudioListCoverFebBoxSelectPortImpl newInstance(
      FileSelectRouterPort fileSelectRouterPort) {
    return new MusicChooseAudioListCoverFebBoxSelectPortImpl(fileSelectRouterPort);
  }
}
