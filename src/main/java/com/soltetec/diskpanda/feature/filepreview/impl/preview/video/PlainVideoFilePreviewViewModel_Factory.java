/*
 * Builds PlainVideoFilePreviewViewModel from a FilePreviewModel supplied by the caller and a
 * FileDetailVideoExtrasPort drawn from the injected provider. It does not implement Factory
 * because each creation needs that model as an argument.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.preview.video;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileDetailVideoExtrasPort;
import com.soltetec.diskpanda.model.FilePreviewModel;

import dagger.internal.Provider;

public final class PlainVideoFilePreviewViewModel_Factory {
  private final Provider videoExtrasPortProvider;

  private PlainVideoFilePreviewViewModel_Factory(Provider videoExtrasPortProvider) {
    this.videoExtrasPortProvider = videoExtrasPortProvider;
  }

  /**
   * The model is passed through untouched, while the port is fetched anew from the provider on
   * each call.
   */
  public PlainVideoFilePreviewViewModel get(FilePreviewModel model) {
    return newInstance(model, (FileDetailVideoExtrasPort) videoExtrasPortProvider.get());
  }

  public static PlainVideoFilePreviewViewModel_Factory create(Provider videoExtrasPortProvider) {
    return new PlainVideoFilePreviewViewModel_Factory(videoExtrasPortProvider);
  }

  public static PlainVideoFilePreviewViewModel newInstance(FilePreviewModel model,
      FileDetailVideoExtrasPort videoExtrasPort) {
    return new PlainVideoFilePreviewViewModel(model, videoExtrasPort);
  }
}
