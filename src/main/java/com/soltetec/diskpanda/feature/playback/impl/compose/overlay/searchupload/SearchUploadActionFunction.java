package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.searchupload;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchUploadActionFunction implements Function1 {
   public final int variant;
   public final MutableState firstState;
   public final Function0 callback;
   public final SearchUploadSubtitleScreenKt$SearchUploadSubtitleScreen$webSearchActions$1$1 webSearchActions;
   public final MutableState secondState;
   public final MutableState thirdState;
   public final MutableState fourthState;

   /**
    * Variant is the last constructor argument but the first field assigned. The four MutableState states
    * keep this same order when passed to both screen functions below.
    */
   public SearchUploadActionFunction(final MutableState firstState, final Function0 callback, final SearchUploadSubtitleScreenKt$SearchUploadSubtitleScreen$webSearchActions$1$1 webSearchActions, final MutableState secondState, final MutableState thirdState, final MutableState fourthState, final int variant) {
      this.variant = variant;
      this.firstState = firstState;
      this.callback = callback;
      this.webSearchActions = webSearchActions;
      this.secondState = secondState;
      this.thirdState = thirdState;
      this.fourthState = fourthState;
   }

   // Variant 0 handles an effect scope, any other variant handles a result map.
   @Override
   public final Object invoke(final Object arg) {
      // The argument cast must match the variant. Variant 0 needs an DisposableEffectScope and every other value
      // needs a Map. A mismatch throws ClassCastException before any screen code runs.
      switch (variant) {
         case 0:
            return SearchUploadSubtitleScreenKt.searchUploadScreenEffect(firstState, callback, webSearchActions, secondState, thirdState, fourthState, (DisposableEffectScope) arg);
         default:
            return SearchUploadSubtitleScreenKt.searchUploadScreenMapResult(firstState, callback, webSearchActions, secondState, thirdState, fourthState, (Map) arg);
      }
   }
}
