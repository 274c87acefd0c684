/*
 * Builds DirectoryImageNativePreviewViewModel instances by combining three strings from the caller
 * with a NativeImagePreviewPort taken from a Dagger provider. create is the only way to get a
 * factory, and get is the per-instance call.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeImagePreviewPort;

import dagger.internal.Provider;

public final class DirectoryImageNativePreviewViewModel_Factory {
  /**
   * A raw provider. Each get call asks it for a port and casts the result, so anything other than
   * a NativeImagePreviewPort fails at the cast.
   */
  private final Provider imagePreviewPortProvider;

  private DirectoryImageNativePreviewViewModel_Factory(
      Provider imagePreviewPortProvider) {
    this.imagePreviewPortProvider = imagePreviewPortProvider;
  }

  public DirectoryImageNativePreviewViewModel get(String initialPath,
      String directoryPath, String mediaToken) {
    return newInstance(initialPath, directoryPath, mediaToken, (NativeImagePreviewPort) imagePreviewPortProvider.get());
  }

  public static DirectoryImageNativePreviewViewModel_Factory create(
      Provider imagePreviewPortProvider) {
    return new DirectoryImageNativePreviewViewModel_Factory(imagePreviewPortProvider);
  }

  /**
   * A static path that takes the port directly instead of asking the provider, so a view model can
   * be built without a factory object.
   */
  public static DirectoryImageNativePreviewViewModel newInstance(String initialPath,
      String directoryPath, String mediaToken, NativeImagePreviewPort imagePreviewPort) {
    return new DirectoryImageNativePreviewViewModel(initialPath, directoryPath, mediaToken, imagePreviewPort);
  }
}
