/*
 * Builds RecentImageNativePreviewViewModel instances from a list of FilePreviewModel entries and a
 * starting index, plus a NativeImagePreviewPort taken from a Dagger provider. create is the only
 * way to get a factory, and get is the per-instance call.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeImagePreviewPort;
import com.soltetec.diskpanda.model.FilePreviewModel;

import dagger.internal.Provider;

import java.util.List;

public final class RecentImageNativePreviewViewModel_Factory {
  /**
   * The provider is queried once per get call, and the raw result is cast to
   * NativeImagePreviewPort, so a provider of any other type fails at that cast.
   */
  private final Provider imagePreviewPortProvider;

  private RecentImageNativePreviewViewModel_Factory(
      Provider imagePreviewPortProvider) {
    this.imagePreviewPortProvider = imagePreviewPortProvider;
  }

  /**
   * The list and index are passed through as given. Nothing here checks that initialIndex lies
   * within imageEntries; for example, an index of 5 with three entries reaches the constructor
   * unchanged.
   */
  public RecentImageNativePreviewViewModel get(List<FilePreviewModel> imageEntries,
      int initialIndex) {
    return newInstance(imageEntries, initialIndex, (NativeImagePreviewPort) imagePreviewPortProvider.get());
  }

  public static RecentImageNativePreviewViewModel_Factory create(
      Provider imagePreviewPortProvider) {
    return new RecentImageNativePreviewViewModel_Factory(imagePreviewPortProvider);
  }

  public static RecentImageNativePreviewViewModel newInstance(
      List<FilePreviewModel> imageEntries, int initialIndex, NativeImagePreviewPort imagePreviewPort) {
    return new RecentImageNativePreviewViewModel(imageEntries, initialIndex, imagePreviewPort);
  }
}
