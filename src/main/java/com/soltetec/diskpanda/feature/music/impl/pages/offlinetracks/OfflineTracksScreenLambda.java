/*
 * Wraps one offline track item and a callback as a no-argument function; invoking it passes the
 * pair to one of three OfflineTracksScreenKt helpers chosen by mode.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinetracks;

import com.soltetec.diskpanda.feature.music.api.bridge.OfflineTracksFileItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OfflineTracksScreenLambda implements Function0 {
   // Selects which screen callback this instance forwards the item to
   public final int mode;
   public final OfflineTracksFileItem $fileItem;
   public final Function1 $callback;

   /**
    * This two-argument form fixes mode at 1, so invoke always uses invokeCallbackForItem.
    */
   public OfflineTracksScreenLambda(OfflineTracksFileItem fileItem, Function1 callback) {
      this.mode = 1;
      this.$fileItem = fileItem;
      this.$callback = callback;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0:
            return OfflineTracksScreenKt.dispatchItemToCallback(this.$fileItem, this.$callback);
         case 1:
            return OfflineTracksScreenKt.invokeCallbackForItem(this.$fileItem, this.$callback);
         // Any mode other than 0 or 1, negatives included, falls through to sendItemToCallback.
         default:
            return OfflineTracksScreenKt.sendItemToCallback(this.$fileItem, this.$callback);
      }
   }

   /**
    * Mode is stored exactly as given and is never range-checked.
    */
   public OfflineTracksScreenLambda(Function1 callback, OfflineTracksFileItem fileItem, int mode) {
      this.mode = mode;
      this.$callback = callback;
      this.$fileItem = fileItem;
   }
}
