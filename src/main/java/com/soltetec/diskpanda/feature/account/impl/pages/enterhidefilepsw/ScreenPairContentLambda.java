/*
 * Wraps one of two screen composables, each taking text, a change callback and two actions, as a
 * function of a Composer and an Integer. Variant 0 draws the hidden-file password screen and any
 * other value draws the mark input content. The captured modifier, changed and defaults values are
 * forwarded unchanged after the two actions.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.enterhidefilepsw;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.file.impl.pages.createmark.CreateMarkScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenPairContentLambda implements Function2 {
   // Selects which composable invoke() forwards to.
   public final int variant;
   public final String text;
   public final Function1 onValueChange;
   public final Function0 primaryAction;
   public final Function0 secondaryAction;
   public final Modifier modifier;
   public final int changed;
   public final int defaults;

   /**
    * primaryAction and secondaryAction reach the target only by position. Swapping them at
    * construction swaps which callback the target receives first.
    */
   public ScreenPairContentLambda(String text, Function1 onValueChange, Function0 primaryAction, Function0 secondaryAction, Modifier modifier, int changed, int defaults, int variant) {
      this.variant = variant;
      this.text = text;
      this.onValueChange = onValueChange;
      this.primaryAction = primaryAction;
      this.secondaryAction = secondaryAction;
      this.modifier = modifier;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Only 0 is matched explicitly. Any nonzero variant, including negative values, goes to
      // CreateMarkScreenKt.
      switch (this.variant) {
         case 0:
            return EnterHideFilePswScreenKt.showEnterHideFilePswScreen(this.text, this.onValueChange, this.primaryAction, this.secondaryAction, this.modifier, this.changed, this.defaults, (Composer)first, (Integer)second);
         default:
            return CreateMarkScreenKt.markInputContent(this.text, this.onValueChange, this.primaryAction, this.secondaryAction, this.modifier, this.changed, this.defaults, (Composer)first, (Integer)second);
      }
   }
}
