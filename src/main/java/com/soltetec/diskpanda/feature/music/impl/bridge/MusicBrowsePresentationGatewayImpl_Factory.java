/*
 * Creates MusicBrowsePresentationGatewayImpl objects whose single dependency, a
 * FilePreviewFormatPort, is fetched from a provider only when get() runs, not when the factory is
 * made.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicBrowsePresentationGatewayImpl_Factory implements Factory {
  private final Provider filePreviewFormatPortProvider;

  private MusicBrowsePresentationGatewayImpl_Factory(
      Provider filePreviewFormatPortProvider) {
    this.filePreviewFormatPortProvider = filePreviewFormatPortProvider;
  }

  @Override
  public MusicBrowsePresentationGatewayImpl get() {
    return newInstance((FilePreviewFormatPort) filePreviewFormatPortProvider.get());
  }

  public static MusicBrowsePresentationGatewayImpl_Factory create(
      Provider filePreviewFormatPortProvider) {
    return new MusicBrowsePresentationGatewayImpl_Factory(filePreviewFormatPortProvider);
  }

  /**
   * Static entry for callers that already hold the port; it skips the provider and does no null
   * check, so a null argument reaches the constructor unchanged.
   */
  public static MusicBrowsePresentationGatewayImpl newInstance(
      FilePreviewFormatPort filePreviewFormatPort) {
    return new MusicBrowsePresentationGatewayImpl(filePreviewFormatPort);
  }
}
