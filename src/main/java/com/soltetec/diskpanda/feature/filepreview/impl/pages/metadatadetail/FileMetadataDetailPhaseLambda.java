/*
 * Performs the same two-way dispatch over the stored content but keeps no changed mask. Both
 * branches pass 0 as the changed flags, so the callee is told nothing about which parameters
 * changed.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.metadatadetail;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class FileMetadataDetailPhaseLambda implements Function2 {
   // Selects which of the grouped lambdas this instance runs.
   public final int kind;
   public final FileMetadataDetailPhase.Content content;

   public FileMetadataDetailPhaseLambda(FileMetadataDetailPhase.Content content, int i) {
      this.kind = i;
      this.content = content;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // Kind 0 runs the native reader content, and any other kind, including a negative one, runs
      // the pane router. The second argument is never read.
      switch (this.kind) {
         case 0:
            FileMetadataDetailScreenKt.ReaderMetadataDetailNativeContent(this.content, (Composer) obj, 0);
            return Unit.INSTANCE;
         default:
            FileMetadataDetailScreenKt.FileMetadataDetailPaneRouter(this.content, (Composer) obj, 0);
            return Unit.INSTANCE;
      }
   }
}
