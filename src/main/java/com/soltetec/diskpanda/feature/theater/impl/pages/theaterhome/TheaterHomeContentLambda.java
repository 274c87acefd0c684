/*
 * Packs one set of theater home arguments into a function of a Composer and an int, then replays
 * them into one of two top-level functions. The constructor stores every argument unchanged.
 * invoke reads classId and calls TheaterHomeRouteKt.callTheaterHomeRoute when it is 0, or
 * TheaterHomeScreenKt.theaterHomeScreenEntry for any other value. It passes all stored fields
 * except classId in constructor order, followed by the cast Composer and the unboxed Integer. All
 * fields are final, so repeated invocations pass the same captured values each time.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome;

import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeIcons;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TheaterHomeContentLambda implements Function2 {
  // Selects which composable this lambda restarts
  public final int classId;
  public final SharedTransitionScope animationScope;
  public final TheaterHomeIcons icons;
  public final Function0 headerContent;
  public final Function1 itemBuilder;
  public final Function2 sectionBuilder;
  public final Function1 footerBuilder;
  public final Function2 emptyBuilder;
  public final Function1 loadingBuilder;
  public final Function0 errorContent;
  public final Function1 retryAction;
  /**
   * Int taken from the constructor's i parameter and forwarded unchanged as the argument just
   * before the Composer in both targets.
   */
  public final int $$default;

  public /* synthetic */ TheaterHomeContentLambda(SharedTransitionScope animator, TheaterHomeIcons homeIcons, Function0 headerContent, Function1 itemBuilder, Function2 sectionBuilder, Function1 footerBuilder, Function2 emptyBuilder, Function1 loadingBuilder, Function0 errorContent, Function1 retryAction, int i, int classId) {
    this.classId = classId;
    this.animationScope = animator;
    this.icons = homeIcons;
    this.headerContent = headerContent;
    this.itemBuilder = itemBuilder;
    this.sectionBuilder = sectionBuilder;
    this.footerBuilder = footerBuilder;
    this.emptyBuilder = emptyBuilder;
    this.loadingBuilder = loadingBuilder;
    this.errorContent = errorContent;
    this.retryAction = retryAction;
    this.$$default = i;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    int intValue;
    Composer composer;
    // Only 0 is matched explicitly, so every other classId, including negative ones, goes to the
    // screen entry. A null p1 throws NullPointerException on unboxing, and a p0 that is not a
    // Composer throws ClassCastException.
    switch (this.classId) {
      case 0:
        composer = (Composer) p0;
        intValue = (Integer) p1;
        return TheaterHomeRouteKt.callTheaterHomeRoute(this.animationScope, this.icons, this.headerContent, this.itemBuilder, this.sectionBuilder, this.footerBuilder, this.emptyBuilder, this.loadingBuilder, this.errorContent, this.retryAction, this.$$default, composer, intValue);
      default:
        composer = (Composer) p0;
        intValue = (Integer) p1;
        return TheaterHomeScreenKt.theaterHomeScreenEntry(this.animationScope, this.icons, this.headerContent, this.itemBuilder, this.sectionBuilder, this.footerBuilder, this.emptyBuilder, this.loadingBuilder, this.errorContent, this.retryAction, this.$$default, composer, intValue);
    }
  }
}
