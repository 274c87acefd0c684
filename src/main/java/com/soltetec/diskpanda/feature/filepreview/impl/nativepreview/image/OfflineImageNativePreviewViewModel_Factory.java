package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeImagePreviewPort;

import hq.e_2;

/**
 * Builds the offline view model from a cache id and a streamable flag, fetching the port from the
 * provider on every call.
 */
public final class OfflineImageNativePreviewViewModel_Factory {
  private final e_2 imagePreviewPortProvider;

  private OfflineImageNativePreviewViewModel_Factory(
      e_2 imagePreviewPortProvider) {
    this.imagePreviewPortProvider = imagePreviewPortProvider;
  }

  public OfflineImageNativePreviewViewModel get(String cacheId, boolean isStreamableTarget) {
    // Runtime cast from the untyped provider; a wrongly bound provider throws ClassCastException
    // here.
    return newInstance(cacheId, isStreamableTarget, (NativeImagePreviewPort) imagePreviewPortProvider.get());
  }

  public static OfflineImageNativePreviewViewModel_Factory create(
      e_2 imagePreviewPortProvider) {
    return new OfflineImageNativePreviewViewModel_Factory(imagePreviewPortProvider);
  }

  public static OfflineImageNativePreviewViewModel newInstance(String cacheId,
      boolean isStreamableTarget, NativeImagePreviewPort imagePreviewPort) {
    return new OfflineImageNativePreviewViewModel(cacheId, isStreamableTarget, imagePreviewPort);
  }
}
