package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort;

import hq.e_2;

/**
 * Produces a new MusicBrowsePresentationGatewayImpl per get call, pulling the
 * FilePreviewFormatPort from its provider each time rather than at factory creation.
 */
public final class MusicBrowsePresentationGatewayImpl_Factory implements e_2 {
  private final e_2 filePreviewFormatPortProvider;

  private MusicBrowsePresentationGatewayImpl_Factory(
      e_2 filePreviewFormatPortProvider) {
    this.filePreviewFormatPortProvider = filePreviewFormatPortProvider;
  }

  @Override
  public MusicBrowsePresentationGatewayImpl get() {
    // A provider returning a non-FilePreviewFormatPort object fails here with ClassCastException.
    return newInstance((FilePreviewFormatPort) filePreviewFormatPortProvider.get());
  }

  public static MusicBrowsePresentationGatewayImpl_Factory create(
      e_2 filePreviewFormatPortProvider) {
    return new MusicBrowsePresentationGatewayImpl_Factory(filePreviewFormatPortProvider);
  }

  public static MusicBrowsePresentationGatewayImpl newInstance(
      FilePreviewFormatPort filePreviewFormatPort) {
    return new MusicBrowsePresentationGatewayImpl(filePreviewFormatPort);
  }
}
