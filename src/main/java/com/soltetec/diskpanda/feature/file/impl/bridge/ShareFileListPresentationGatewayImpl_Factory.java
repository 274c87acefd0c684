/*
 * Supplies ShareFileListPresentationGatewayImpl instances for Dagger injection. get fetches the
 * preview format port from a provider and passes it through newInstance to the constructor.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShareFileListPresentationGatewayImpl_Factory implements Factory {
  private final Provider filePreviewFormatPortProvider;

  /**
   * Private, so from outside this class create is the only way to obtain a factory.
   */
  private ShareFileListPresentationGatewayImpl_Factory(
      Provider filePreviewFormatPortProvider) {
    this.filePreviewFormatPortProvider = filePreviewFormatPortProvider;
  }

  @Override
  public ShareFileListPresentationGatewayImpl get() {
    // Queries the provider on each call, so a new gateway is built every time.
    return newInstance((FilePreviewFormatPort) filePreviewFormatPortProvider.get());
  }

  public static ShareFileListPresentationGatewayImpl_Factory create(
      Provider filePreviewFormatPortProvider) {
    return new ShareFileListPresentationGatewayImpl_Factory(filePreviewFormatPortProvider);
  }

  public static ShareFileListPresentationGatewayImpl newInstance(
      FilePreviewFormatPort filePreviewFormatPort) {
    return new ShareFileListPresentationGatewayImpl(filePreviewFormatPort);
  }
}
