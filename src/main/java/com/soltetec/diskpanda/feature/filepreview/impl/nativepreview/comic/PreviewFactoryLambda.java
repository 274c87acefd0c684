/*
 * Turns a captured FilePreviewModel into a view model once a factory is handed in. invoke casts p1
 * to the factory type that variant chooses and calls create with the stored model, so the model is
 * bound ahead of time and the factory is supplied later.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.comic;

import com.soltetec.diskpanda.feature.filepreview.impl.preview.video.PlainVideoFilePreviewViewModel;
import com.soltetec.diskpanda.model.FilePreviewModel;

import kotlin.jvm.functions.Function1;

public final class PreviewFactoryLambda implements Function1 {
  public final int variant;
  public final FilePreviewModel previewModel;

  public PreviewFactoryLambda(FilePreviewModel previewModel, int variant) {
    this.variant = variant;
    this.previewModel = previewModel;
  }

  @Override
  public final Object invoke(Object p1) {
    // Variant 0 builds the comic view model, any other the plain video one.
    switch (variant) {
      case 0:
      {
        ComicNativePreviewViewModel.Factory it = (ComicNativePreviewViewModel.Factory)p1;
        return it.create(previewModel);
      }
      default:
      {
        // Any nonzero variant casts to the video factory, so passing a comic factory with variant
        // 1 throws ClassCastException.
        PlainVideoFilePreviewViewModel.Factory it = (PlainVideoFilePreviewViewModel.Factory)p1;
        return it.create(previewModel);
      }
    }
  }
}
