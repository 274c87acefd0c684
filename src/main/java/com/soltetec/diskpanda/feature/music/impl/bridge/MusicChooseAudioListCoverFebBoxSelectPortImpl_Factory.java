package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectRouterPort;

import hq.e_2;

/**
 * Builds a new MusicChooseAudioListCoverFebBoxSelectPortImpl per get call, resolving the
 * FileSelectRouterPort from its provider at that moment.
 */
public final class MusicChooseAudioListCoverFebBoxSelectPortImpl_Factory implements e_2 {
  private final e_2 fileSelectRouterPortProvider;

  private MusicChooseAudioListCoverFebBoxSelectPortImpl_Factory(
      e_2 fileSelectRouterPortProvider) {
    this.fileSelectRouterPortProvider = fileSelectRouterPortProvider;
  }

  @Override
  public MusicChooseAudioListCoverFebBoxSelectPortImpl get() {
    // The unchecked cast throws ClassCastException if the provider supplies another type.
    return newInstance((FileSelectRouterPort) fileSelectRouterPortProvider.get());
  }

  public static MusicChooseAudioListCoverFebBoxSelectPortImpl_Factory create(
      e_2 fileSelectRouterPortProvider) {
    return new MusicChooseAudioListCoverFebBoxSelectPortImpl_Factory(fileSelectRouterPortProvider);
  }

  /**
   * Lets callers that already hold a FileSelectRouterPort construct the port without a provider.
   */
  public static MusicChooseAudioListCoverFebBoxSelectPortImpl newInstance(
      FileSelectRouterPort fileSelectRouterPort) {
    return new MusicChooseAudioListCoverFebBoxSelectPortImpl(fileSelectRouterPort);
  }
}
