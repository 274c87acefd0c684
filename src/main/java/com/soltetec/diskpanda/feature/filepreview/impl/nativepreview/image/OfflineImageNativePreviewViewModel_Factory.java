/*
 * Builds OfflineImageNativePreviewViewModel instances from a cache id and a streamable flag, plus
 * a NativeImagePreviewPort taken from a Dagger provider. create is the only way to get a factory,
 * and get is the per-instance call.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeImagePreviewPort;

import dagger.internal.Provider;

public final class OfflineImageNativePreviewViewModel_Factory {
  /**
   * The provider is queried once per get call, and the raw result is cast to
   * NativeImagePreviewPort, so a provider of any other type fails at that cast.
   */
  private final Provider imagePreviewPortProvider;

  private OfflineImageNativePreviewViewModel_Factory(
      Provider imagePreviewPortProvider) {
    this.imagePreviewPortProvider = imagePreviewPortProvider;
  }

  public OfflineImageNativePreviewViewModel get(String cacheId, boolean isStreamableTarget) {
    return newInstance(cacheId, isStreamableTarget, (NativeImagePreviewPort) imagePreviewPortProvider.get());
  }

  public static OfflineImageNativePreviewViewModel_Factory create(
      Provider imagePreviewPortProvider) {
    return new OfflineImageNativePreviewViewModel_Factory(imagePreviewPortProvider);
  }

  /**
   * A direct construction path that takes the port as an argument and bypasses the provider
   * entirely.
   */
  public static OfflineImageNativePreviewViewModel newInstance(String cacheId,
      boolean isStreamableTarget, NativeImagePreviewPort imagePreviewPort) {
    return new OfflineImageNativePreviewViewModel(cacheId, isStreamableTarget, imagePreviewPort);
  }
}
