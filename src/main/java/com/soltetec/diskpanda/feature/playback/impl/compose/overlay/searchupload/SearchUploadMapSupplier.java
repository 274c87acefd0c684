/*
 * A no-argument callback that hands its stored map to one of two screen-level map actions and
 * returns Unit either way.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.searchupload;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchUploadMapSupplier implements Function0 {
   public final int variant;
   public final Map values;

   public SearchUploadMapSupplier(final int variant, final Map values) {
      this.variant = variant;
      this.values = values;
   }

   @Override
   public final Object invoke() {
      // Variant 0 picks the first action, and any other value, including a negative one, picks the
      // second.
      switch (variant) {
         case 0:
            SearchUploadSubtitleScreenKt.searchUploadScreenMapAction(values);
            return Unit.INSTANCE;
         default:
            SearchUploadSubtitleScreenKt.searchUploadScreenOtherMapAction(values);
            return Unit.INSTANCE;
      }
   }
}
