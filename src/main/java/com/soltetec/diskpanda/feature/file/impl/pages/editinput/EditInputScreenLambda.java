/*
 * Captures every argument of one screen call when constructed, and replays that call each time it
 * is invoked with a Composer and an int, returning Unit. The constructor used fixes the variant:
 * the String and Function1 constructor sets 0, and the one taking three Function0 values sets 1.
 * The extra and provider fields hold different types in each variant. For that reason invoke casts
 * them back according to variant before calling the matching screen function.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.editinput;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.playback.impl.pages.cast.ChoosePlayCastScreenKt;

import kotlin.Unit;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

// Composable content lambda shared by the edit-input and choose-play-cast screens;
// the variant selects which screen function is called.
public final class EditInputScreenLambda implements Function2 {
  /**
   * 0 replays the edit-input call and 1 the choose-play-cast call; only the constructors set it,
   * and invoke reads it to pick both the casts and the target.
   */
  public final int variant;

  public final int paramOne;

  /**
   * Holds the String text in variant 0 and a Function0 action in variant 1, hence the Object type.
   */
  public final Object extra;

  public final int paramTwo;

  public final int paramThree;

  public final Function0 content;

  /**
   * Holds a Function1 callback in variant 0 and a Function0 action in variant 1; invoke casts it
   * to whichever type its variant stored.
   */
  public final Function provider;

  public final Modifier modifier;

  /**
   * Flag arguments of the captured call: flagsOne is set up through updateChangedFlags at replay
   * time, while flagsTwo is passed on exactly as stored.
   */
  public final int flagsOne;

  public final int flagsTwo;

  public EditInputScreenLambda(final int paramOne, final int paramTwo, final int paramThree,
      final Function0 content, final Function0 extra, final Function0 provider,
      final Modifier modifier, final int flagsOne, final int flagsTwo) {
    this.variant = 1;
    this.paramOne = paramOne;
    this.paramTwo = paramTwo;
    this.paramThree = paramThree;
    this.content = content;
    this.extra = extra;
    this.provider = provider;
    this.modifier = modifier;
    this.flagsOne = flagsOne;
    this.flagsTwo = flagsTwo;
  }

  public EditInputScreenLambda(final int paramOne, final String extra, final int paramTwo,
      final int paramThree, final Function0 content, final Function1 provider,
      final Modifier modifier, final int flagsOne, final int flagsTwo) {
    this.variant = 0;
    this.paramOne = paramOne;
    this.extra = extra;
    this.paramTwo = paramTwo;
    this.paramThree = paramThree;
    this.content = content;
    this.provider = provider;
    this.modifier = modifier;
    this.flagsOne = flagsOne;
    this.flagsTwo = flagsTwo;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    switch (variant) {
      case 0: {
        String text = (String) extra;
        Function1 callback = (Function1) provider;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // flagsOne | 1 sets the lowest bit before updateChangedFlags adjusts the mask, e.g. a
        // stored 4 becomes 5.
        EditInputScreenKt.EditInputScreen(paramOne, text, paramTwo, paramThree, content, callback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(flagsOne | 1), flagsTwo);
        return Unit.INSTANCE;
      }
      // Any variant other than 0 lands here, and only the three-Function0 constructor produces
      // one, with the value 1.
      default: {
        Function0 firstAction = (Function0) extra;
        Function0 secondAction = (Function0) provider;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // No text argument here; the two Function0 values from extra and provider follow content
        // in that order.
        ChoosePlayCastScreenKt.ChoosePlayCastScreen(paramOne, paramTwo, paramThree, content, firstAction, secondAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(flagsOne | 1), flagsTwo);
        return Unit.INSTANCE;
      }
    }
  }
}
