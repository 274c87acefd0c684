/*
 * Packs several composable bar callbacks into one Function2 class. The fields hold the arguments
 * for the call: three Function0 callbacks, a Modifier, the enabled flag and the changed and
 * defaults ints. invoke picks the target by lambdaId and passes the stored values together with
 * the Composer and Integer it receives. Id 0 calls ReplaceMusicInfoScreenKt.actionBarRecompose and
 * id 1 calls ChooseCoverContentKt.chooseCoverBarRecompose. Any other id calls
 * MovieDetailScreenKt.movieDetailBarRecompose.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.photo.impl.pages.choosealbumcover.ChooseCoverContentKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.MovieDetailScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recompose lambdas shared by several screens; lambdaId selects which one runs.
 */
public final class ReplaceMusicInfoComposableLambda implements Function2 {
  public final int lambdaId;
  public final Function0 onBack;
  public final Function0 onConfirm;
  public final Function0 onDismiss;
  public final Modifier modifier;
  public final boolean enabled;
  public final int changed;
  public final int defaults;

  /**
   * Constructor with an explicit lambdaId. Its parameter order differs from the other constructor:
   * enabled comes first here and fifth there, and lambdaId comes last. Arguments must be matched
   * to the right overload.
   */
  public ReplaceMusicInfoComposableLambda(boolean enabled, Function0 onBack, Function0 onConfirm, Function0 onDismiss, Modifier modifier, int changed, int defaults, int lambdaId) {
    this.lambdaId = lambdaId;
    this.enabled = enabled;
    this.onBack = onBack;
    this.onConfirm = onConfirm;
    this.onDismiss = onDismiss;
    this.modifier = modifier;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override // function.Function2
  public final Object invoke(Object obj, Object obj2) {
    // Any id other than 0 or 1 reaches the default branch, so an unknown id still runs
    // movieDetailBarRecompose instead of failing.
    switch (this.lambdaId) {
      case 0:
        Composer composer = (Composer) obj;
        // obj2 must be a non-null Integer, because unboxing null throws NullPointerException.
        // Every branch forwards it unchanged as the final argument.
        int intValue = ((Integer) obj2).intValue();
        return ReplaceMusicInfoScreenKt.actionBarRecompose(this.onBack, this.onConfirm, this.onDismiss, this.modifier, this.enabled, this.changed, this.defaults, composer, intValue);
      case 1:
        Composer composer2 = (Composer) obj;
        int intValue2 = ((Integer) obj2).intValue();
        return ChooseCoverContentKt.chooseCoverBarRecompose(this.onBack, this.onConfirm, this.onDismiss, this.modifier, this.enabled, this.changed, this.defaults, composer2, intValue2);
      default:
        Composer composer3 = (Composer) obj;
        int intValue3 = ((Integer) obj2).intValue();
        return MovieDetailScreenKt.movieDetailBarRecompose(this.onBack, this.onConfirm, this.onDismiss, this.modifier, this.enabled, this.changed, this.defaults, composer3, intValue3);
    }
  }

  /**
   * Shortcut constructor that fixes lambdaId at 1, so every instance built through it calls
   * ChooseCoverContentKt.chooseCoverBarRecompose.
   */
  public ReplaceMusicInfoComposableLambda(Function0 onBack, Function0 onConfirm, Function0 onDismiss, Modifier modifier, boolean enabled, int changed, int defaults) {
    this.lambdaId = 1;
    this.onBack = onBack;
    this.onConfirm = onConfirm;
    this.onDismiss = onDismiss;
    this.modifier = modifier;
    this.enabled = enabled;
    this.changed = changed;
    this.defaults = defaults;
  }
}
