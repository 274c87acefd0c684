/*
 * Stores the arguments of a theater tab screen call so they can be replayed later as a function of
 * a Composer and an int. These are a flag, a string, a Navigator, the shared-transition scope,
 * action icons, six no-argument callbacks, a five-argument tab content function and two ints.
 * invoke picks the target by classId: 0 calls TheaterScreenKt.TheaterScreenEntry, and any other
 * value calls TheaterTabRouteKt.invokeTheaterTabRoute. Both targets receive the fields in
 * constructor order, followed by the Composer and the unboxed Integer. Because the fields are
 * final, each invocation repeats the same captured values.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome;

import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterTabActionIcons;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public final class TheaterTabContentLambda implements Function2 {
  // Selects which composable this lambda restarts
  public final int classId;
  public final boolean $settingsHasAppearance;
  public final String $appCompactAppName;
  public final Navigator $navigator;
  public final SharedTransitionScope $animationScope;
  public final TheaterTabActionIcons $actionIcons;
  public final Function0 $onFirstAction;
  public final Function0 $onSecondAction;
  public final Function0 $onThirdAction;
  public final Function0 $onFourthAction;
  public final Function0 $onFifthAction;
  public final Function0 $onSixthAction;
  public final Function5 $tabContent;
  /**
   * $$changed and $$default come from the constructor's i and i2 parameters, in that order. Both
   * targets receive them in that same order, directly ahead of the Composer.
   */
  public final int $$changed;
  public final int $$default;

  public /* synthetic */ TheaterTabContentLambda(boolean settingsHasAppearance, String appCompactAppName, Navigator navigator, SharedTransitionScope animator, TheaterTabActionIcons actionIcons, Function0 onFirstAction, Function0 onSecondAction, Function0 onThirdAction, Function0 onFourthAction, Function0 onFifthAction, Function0 onSixthAction, Function5 tabContent, int i, int i2, int classId) {
    this.classId = classId;
    this.$settingsHasAppearance = settingsHasAppearance;
    this.$appCompactAppName = appCompactAppName;
    this.$navigator = navigator;
    this.$animationScope = animator;
    this.$actionIcons = actionIcons;
    this.$onFirstAction = onFirstAction;
    this.$onSecondAction = onSecondAction;
    this.$onThirdAction = onThirdAction;
    this.$onFourthAction = onFourthAction;
    this.$onFifthAction = onFifthAction;
    this.$onSixthAction = onSixthAction;
    this.$tabContent = tabContent;
    this.$$changed = i;
    this.$$default = i2;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    // The Composer is cast once before the switch, so a wrong p0 type fails before classId is even
    // checked. p1 is unboxed in each branch, and a null p1 throws NullPointerException.
    Composer composer = (Composer) p0;
    int intValue;
    Object result;
    switch (this.classId) {
      case 0:
        intValue = (Integer) p1;
        result = TheaterScreenKt.TheaterScreenEntry(this.$settingsHasAppearance, this.$appCompactAppName, this.$navigator, this.$animationScope, this.$actionIcons, this.$onFirstAction, this.$onSecondAction, this.$onThirdAction, this.$onFourthAction, this.$onFifthAction, this.$onSixthAction, this.$tabContent, this.$$changed, this.$$default, composer, intValue);
        break;
      default:
        intValue = (Integer) p1;
        result = TheaterTabRouteKt.invokeTheaterTabRoute(this.$settingsHasAppearance, this.$appCompactAppName, this.$navigator, this.$animationScope, this.$actionIcons, this.$onFirstAction, this.$onSecondAction, this.$onThirdAction, this.$onFourthAction, this.$onFifthAction, this.$onSixthAction, this.$tabContent, this.$$changed, this.$$default, composer, intValue);
        break;
    }
    return result;
  }
}
