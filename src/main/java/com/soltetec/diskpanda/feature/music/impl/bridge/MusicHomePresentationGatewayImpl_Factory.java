/*
 * Builds MusicHomePresentationGatewayImpl from four collaborators: an Android Context, the home
 * presentation platform port, the file preview format port and the file preview parse port. create
 * captures a provider for each. get resolves all four at the moment of the call and passes them to
 * newInstance in the same order as the constructor parameters. The factory keeps no built gateway,
 * so every get yields a fresh one.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFilePreviewParsePlatformPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomePresentationPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicHomePresentationGatewayImpl_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider musicHomePresentationPlatformPortProvider;

  private final Provider filePreviewFormatPortProvider;

  private final Provider musicFilePreviewParsePlatformPortProvider;

  /**
   * Parameter order here must match create and newInstance. Swapping two providers would only
   * surface as a ClassCastException in get, since the raw types hide the mismatch.
   */
  private MusicHomePresentationGatewayImpl_Factory(Provider contextProvider,
      Provider musicHomePresentationPlatformPortProvider,
      Provider filePreviewFormatPortProvider,
      Provider musicFilePreviewParsePlatformPortProvider) {
    this.contextProvider = contextProvider;
    this.musicHomePresentationPlatformPortProvider = musicHomePresentationPlatformPortProvider;
    this.filePreviewFormatPortProvider = filePreviewFormatPortProvider;
    this.musicFilePreviewParsePlatformPortProvider = musicFilePreviewParsePlatformPortProvider;
  }

  @Override
  public MusicHomePresentationGatewayImpl get() {
    // A null from any provider passes its cast unchanged and reaches the gateway constructor.
    return newInstance((Context) contextProvider.get(), (MusicHomePresentationPlatformPort) musicHomePresentationPlatformPortProvider.get(), (FilePreviewFormatPort) filePreviewFormatPortProvider.get(), (MusicFilePreviewParsePlatformPort) musicFilePreviewParsePlatformPortProvider.get());
  }

  public static MusicHomePresentationGatewayImpl_Factory create(Provider contextProvider,
      Provider musicHomePresentationPlatformPortProvider,
      Provider filePreviewFormatPortProvider,
      Provider musicFilePreviewParsePlatformPortProvider) {
    return new MusicHomePresentationGatewayImpl_Factory(contextProvider, musicHomePresentationPlatformPortProvider, filePreviewFormatPortProvider, musicFilePreviewParsePlatformPortProvider);
  }

  public static MusicHomePresentationGatewayImpl newInstance(Context context,
      MusicHomePresentationPlatformPort musicHomePresentationPlatformPort,
      FilePreviewFormatPort filePreviewFormatPort,
      MusicFilePreviewParsePlatformPort musicFilePreviewParsePlatformPort) {
    return new MusicHomePresentationGatewayImpl(context, musicHomePresentationPlatformPort, filePreviewFormatPort, musicFilePreviewParsePlatformPort);
  }
}
