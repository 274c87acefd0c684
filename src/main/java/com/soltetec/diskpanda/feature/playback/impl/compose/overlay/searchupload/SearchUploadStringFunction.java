/*
 * A one-argument callback that passes its argument and the stored web search actions to one of two
 * query actions, chosen by variant, and always returns Unit.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.searchupload;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchUploadStringFunction implements Function1 {
   public final int variant;
   public final WebSearchActions webSearchActions;

   public SearchUploadStringFunction(final WebSearchActions webSearchActions, final int variant) {
      this.variant = variant;
      this.webSearchActions = webSearchActions;
   }

   @Override
   public final Object invoke(final Object arg) {
      // Both branches cast to String, so an argument of another type throws ClassCastException
      // before either action runs, while a null argument passes the cast.
      switch (variant) {
         case 0:
            SearchUploadSubtitleScreenKt.webSearchQueryAction(webSearchActions, (String) arg);
            return Unit.INSTANCE;
         default:
            SearchUploadSubtitleScreenKt.webSearchOtherQueryAction(webSearchActions, (String) arg);
            return Unit.INSTANCE;
      }
   }
}
