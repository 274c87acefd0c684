/*
 * Packs the arguments for one of four native preview composables (comic, video cover section,
 * EPUB, text) into a Function2 that is called back with a Composer and an int. invoke reads
 * variant to choose the target. It passes the stored model, name, path and modifier on unchanged,
 * uses pageIndex to build the changed-flags argument, and passes pageCount as the last int.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.comic;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata.VideoFileDetailCoverSectionKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.EpubNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.TextNativePreviewKt;
import com.soltetec.diskpanda.model.FilePreviewModel;

import kotlin.jvm.functions.Function2;

public final class NativePreviewContentLambda implements Function2 {
  public final int variant;
  public final FilePreviewModel previewModel;
  public final String fileName;
  public final String filePath;
  public final Modifier modifier;
  public final int pageIndex;
  public final int pageCount;

  /**
   * Variant 0 picks ComicNativePreview, 1 picks VideoFileDetailCoverSection, 2 picks
   * EpubNativePreview, and any other value, negatives included, picks TextNativePreview.
   */
  public NativePreviewContentLambda(FilePreviewModel previewModel, String fileName, String filePath,
      Modifier modifier, int pageIndex, int pageCount, int variant) {
    this.variant = variant;
    this.previewModel = previewModel;
    this.fileName = fileName;
    this.filePath = filePath;
    this.modifier = modifier;
    this.pageIndex = pageIndex;
    this.pageCount = pageCount;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // The variant picks which preview's content function this lambda stands for.
    switch (variant) {
      case 0:
      {
        // The flags passed on come from the stored pageIndex and not from p2. pageIndex | 1 sets
        // the lowest bit before updateChangedFlags adjusts it, so 6 becomes 7 and 7 stays 7.
        // pageCount goes through as the final int argument.
        Composer composer = (Composer)p1;
        int changed = (Integer)p2;
        ComicNativePreviewKt.ComicNativePreview(previewModel, fileName, filePath, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(pageIndex | 1), pageCount);
        return Unit.INSTANCE;
      }
      case 1:
      {
        Composer composer = (Composer)p1;
        int changed = (Integer)p2;
        VideoFileDetailCoverSectionKt.VideoFileDetailCoverSection(previewModel, fileName, filePath, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(pageIndex | 1), pageCount);
        return Unit.INSTANCE;
      }
      case 2:
      {
        Composer composer = (Composer)p1;
        int changed = (Integer)p2;
        EpubNativePreviewKt.EpubNativePreview(previewModel, fileName, filePath, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(pageIndex | 1), pageCount);
        return Unit.INSTANCE;
      }
      default:
      {
        Composer composer = (Composer)p1;
        int changed = (Integer)p2;
        TextNativePreviewKt.TextNativePreview(previewModel, fileName, filePath, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(pageIndex | 1), pageCount);
        return Unit.INSTANCE;
      }
    }
  }
}
