/*
 * Holds twelve captured values for a notification list item. As a Function2 taking a Composer and
 * changed flags, it forwards them in one fixed order to either renderTopItemContent or
 * renderNormalItemContent, chosen by variant.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.notificationlist;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * Re-invokes a notification list item; {@code variant} 0 renders the top item, any other value a normal item.
 */
public final class NotificationListComposableLambda implements Function2 {
   public final int variant;
   public final boolean flag;
   public final String firstText;
   public final String secondText;
   public final String thirdText;
   public final String fourthText;
   public final String fifthText;
   public final String sixthText;
   public final kotlin.jvm.functions.Function0 firstAction;
   public final kotlin.jvm.functions.Function0 secondAction;
   public final Modifier modifier;
   /**
    * firstNumber and secondNumber follow modifier as the last two captured values and are passed
    * on uncast, just before the Composer and the changed flags.
    */
   public final int firstNumber;
   public final int secondNumber;

   /**
    * variant comes last and is not forwarded to either renderer; all other parameters are stored
    * as given.
    */
   public NotificationListComposableLambda(boolean flag, String firstText, String secondText, String thirdText, String fourthText, String fifthText, String sixthText, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, Modifier modifier, int firstNumber, int secondNumber, int variant) {
      this.variant = variant;
      this.flag = flag;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.fourthText = fourthText;
      this.fifthText = fifthText;
      this.sixthText = sixthText;
      this.firstAction = firstAction;
      this.secondAction = secondAction;
      this.modifier = modifier;
      this.firstNumber = firstNumber;
      this.secondNumber = secondNumber;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Object result;
      if (this.variant == 0) {
         result = NotificationListScreenKt.renderTopItemContent(
            this.flag,
            this.firstText,
            this.secondText,
            this.thirdText,
            this.fourthText,
            this.fifthText,
            this.sixthText,
            this.firstAction,
            this.secondAction,
            this.modifier,
            this.firstNumber,
            this.secondNumber,
            (Composer)composer,
            (Integer)changed
         );
      } else {
         // Any variant other than 0 lands here, for example 1 or -1.
         result = NotificationListScreenKt.renderNormalItemContent(
            this.flag,
            this.firstText,
            this.secondText,
            this.thirdText,
            this.fourthText,
            this.fifthText,
            this.sixthText,
            this.firstAction,
            this.secondAction,
            this.modifier,
            this.firstNumber,
            this.secondNumber,
            (Composer)composer,
            (Integer)changed
         );
      }

      return result;
   }
}
