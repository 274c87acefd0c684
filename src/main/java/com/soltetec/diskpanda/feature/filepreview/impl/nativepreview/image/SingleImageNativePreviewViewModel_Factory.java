/*
 * Builds SingleImageNativePreviewViewModel instances from one FilePreviewModel, a load target
 * string and a media token, plus a NativeImagePreviewPort taken from a Dagger provider. create is
 * the only way to get a factory, and get is the per-instance call.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeImagePreviewPort;
import com.soltetec.diskpanda.model.FilePreviewModel;

import dagger.internal.Provider;

public final class SingleImageNativePreviewViewModel_Factory {
  /**
   * The provider is queried once per get call, and the raw result is cast to
   * NativeImagePreviewPort, so a provider of any other type fails at that cast.
   */
  private final Provider imagePreviewPortProvider;

  private SingleImageNativePreviewViewModel_Factory(
      Provider imagePreviewPortProvider) {
    this.imagePreviewPortProvider = imagePreviewPortProvider;
  }

  public SingleImageNativePreviewViewModel get(FilePreviewModel file, String loadTarget,
      String mediaToken) {
    return newInstance(file, loadTarget, mediaToken, (NativeImagePreviewPort) imagePreviewPortProvider.get());
  }

  public static SingleImageNativePreviewViewModel_Factory create(
      Provider imagePreviewPortProvider) {
    return new SingleImageNativePreviewViewModel_Factory(imagePreviewPortProvider);
  }

  /**
   * A direct construction path that takes the port as an argument and bypasses the provider, so a
   * view model can be built without a factory object.
   */
  public static SingleImageNativePreviewViewModel newInstance(FilePreviewModel file,
      String loadTarget, String mediaToken, NativeImagePreviewPort imagePreviewPort) {
    return new SingleImageNativePreviewViewModel(file, loadTarget, mediaToken, imagePreviewPort);
  }
}
