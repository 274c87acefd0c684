/*
 * Wraps one of two call targets as a two-argument function, and the constructor used decides which
 * one. The (text, onValueChange, action) constructor sets variant 0, so invoke() draws the
 * hidden-file password content with the incoming Composer and Integer. The (action, onValueChange,
 * text) constructor sets variant 1, so invoke() instead passes two incoming Strings to
 * onLanguageChosen. The three captured fields are passed to both targets, in a different order for
 * each.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.enterhidefilepsw;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.ChooseOpenSubtitleLanguageOverlayKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EnterHideFilePswContentLambda implements Function2 {
   // Selects which target invoke() forwards to; set by the constructor used.
   public final int variant;
   public final String text;
   public final Function1 onValueChange;
   public final Function0 action;

   /**
    * Only this constructor yields variant 0, so a function built here treats invoke()'s arguments
    * as a Composer and an Integer.
    */
   public EnterHideFilePswContentLambda(String text, Function1 onValueChange, Function0 action) {
      this.variant = 0;
      this.text = text;
      this.onValueChange = onValueChange;
      this.action = action;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // The casts depend on the variant, so arguments of the other variant's types fail with
      // ClassCastException. For example, two Strings passed to a variant 0 instance fail at the
      // Composer cast.
      switch (this.variant) {
         case 0:
            return EnterHideFilePswScreenKt.drawEnterHideFilePswContent(this.text, this.onValueChange, this.action, (Composer)first, (Integer)second);
         default:
            return ChooseOpenSubtitleLanguageOverlayKt.onLanguageChosen(this.action, this.onValueChange, this.text, (String)first, (String)second);
      }
   }

   /**
    * Only the parameter order tells this constructor apart from the first one. It always sets
    * variant 1, so invoke() takes the default branch.
    */
   public EnterHideFilePswContentLambda(Function0 action, Function1 onValueChange, String text) {
      this.variant = 1;
      this.action = action;
      this.onValueChange = onValueChange;
      this.text = text;
   }
}
