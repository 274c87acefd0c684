/*
 * Wraps one of two composable calls as a two-argument function. invoke casts its first argument to
 * the Composer and ignores the second. Depending on kind, it renders either the native reader
 * metadata content or the pane router for the stored content, then returns Unit.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.metadatadetail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class FileMetadataDetailContentLambda implements Function2 {
   // Selects which of the grouped lambdas this instance runs.
   public final int kind;
   public final FileMetadataDetailPhase.Content content;
   public final int changed;

   public FileMetadataDetailContentLambda(FileMetadataDetailPhase.Content content, int i, int i2) {
      this.kind = i2;
      this.content = content;
      this.changed = i;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // Kind 0 picks the native reader content, and every other value falls through to the pane
      // router.
      switch (this.kind) {
         case 0:
            { FileMetadataDetailScreenKt.ReaderMetadataDetailNativeContent(this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)); return Unit.INSTANCE; }
         default:
            { FileMetadataDetailScreenKt.FileMetadataDetailPaneRouter(this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)); return Unit.INSTANCE; }
      }
   }
}
