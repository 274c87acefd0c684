/*
 * Turns the captured top-card state and callbacks into a three-argument function that a lazy grid
 * can call as item content. On each call it casts the arguments to the item scope, the Composer
 * and the change flags, then forwards them with the captured values to one of two
 * ChannelSubScreenKt card functions. The captured fields never change after construction, so every
 * invocation renders from the same state.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.channelsub;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ChannelSubScreenLambda implements Function3 {
   // 0 renders the subscribed top card item, anything else the unsubscribed one
   public final int selector;
   public final ChannelSubTopUiState uiState;
   public final Function0 firstCallback;
   public final Function0 secondCallback;
   public final Function0 thirdCallback;
   public final Function3 content;

   /**
    * The selector comes last in the constructor but is stored first; its value is only read in
    * invoke.
    */
   public ChannelSubScreenLambda(ChannelSubTopUiState uiState, Function0 firstCallback, Function0 secondCallback, Function0 thirdCallback, Function3 content, int selector) {
      this.selector = selector;
      this.uiState = uiState;
      this.firstCallback = firstCallback;
      this.secondCallback = secondCallback;
      this.thirdCallback = thirdCallback;
      this.content = content;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      // Wrong argument types throw a ClassCastException, and a null third argument throws a
      // NullPointerException when it is unboxed to int. Whatever the chosen card function returns
      // is passed straight back.
      switch (selector) {
         case 0: {
            LazyGridItemScope itemScope = (LazyGridItemScope) p1;
            Composer composer = (Composer) p2;
            int changed = (Integer) p3;
            return ChannelSubScreenKt.subTopCardItem(this.uiState, this.firstCallback, this.secondCallback, this.thirdCallback, this.content, itemScope, composer, changed);
         }
         default: {
            LazyGridItemScope itemScope = (LazyGridItemScope) p1;
            Composer composer = (Composer) p2;
            int changed = (Integer) p3;
            return ChannelSubScreenKt.unSubTopCardItem(this.uiState, this.firstCallback, this.secondCallback, this.thirdCallback, this.content, itemScope, composer, changed);
         }
      }
   }
}
