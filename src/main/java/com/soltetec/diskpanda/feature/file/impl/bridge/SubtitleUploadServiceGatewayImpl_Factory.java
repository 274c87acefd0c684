/*
 * Creates SubtitleUploadServiceGatewayImpl objects for injection. get resolves a subtitle upload
 * service host port through a provider, and newInstance constructs the gateway.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.SubtitleUploadServiceHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubtitleUploadServiceGatewayImpl_Factory implements Factory {
  private final Provider subtitleUploadServiceHostPortProvider;

  private SubtitleUploadServiceGatewayImpl_Factory(
      Provider subtitleUploadServiceHostPortProvider) {
    this.subtitleUploadServiceHostPortProvider = subtitleUploadServiceHostPortProvider;
  }

  @Override
  public SubtitleUploadServiceGatewayImpl get() {
    // Fetches the host port at call time and casts it, since the provider is untyped. Each call
    // produces a new gateway.
    return newInstance((SubtitleUploadServiceHostPort) subtitleUploadServiceHostPortProvider.get());
  }

  public static SubtitleUploadServiceGatewayImpl_Factory create(
      Provider subtitleUploadServiceHostPortProvider) {
    return new SubtitleUploadServiceGatewayImpl_Factory(subtitleUploadServiceHostPortProvider);
  }

  /**
   * Static, so a gateway can be built from an existing host port without a factory.
   */
  public static SubtitleUploadServiceGatewayImpl newInstance(
      SubtitleUploadServiceHostPort subtitleUploadServiceHostPort) {
    return new SubtitleUploadServiceGatewayImpl(subtitleUploadServiceHostPort);
  }
}
