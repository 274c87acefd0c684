/*
 * Creates MusicAddAudioFilesPortImpl objects around a FileSelectRouterPort, which is pulled from
 * its provider whenever get() is called.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectRouterPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicAddAudioFilesPortImpl_Factory implements Factory {
  private final Provider fileSelectRouterPortProvider;

  private MusicAddAudioFilesPortImpl_Factory(
      Provider fileSelectRouterPortProvider) {
    this.fileSelectRouterPortProvider = fileSelectRouterPortProvider;
  }

  @Override
  public MusicAddAudioFilesPortImpl get() {
    // A raw provider returns Object, hence the cast, and each call builds a new port object.
    return newInstance((FileSelectRouterPort) fileSelectRouterPortProvider.get());
  }

  public static MusicAddAudioFilesPortImpl_Factory create(
      Provider fileSelectRouterPortProvider) {
    return new MusicAddAudioFilesPortImpl_Factory(fileSelectRouterPortProvider);
  }

  public static MusicAddAudioFilesPortImpl newInstance(
      FileSelectRouterPort fileSelectRouterPort) {
    return new MusicAddAudioFilesPortImpl(fileSelectRouterPort);
  }
}
