/*
 * Captures a TheaterHomeItemDto, the shared-transition scope, icons, a two-argument item builder
 * and a content function, then applies them to a LazyListScope when invoked. classId 0 routes to
 * recentRowItems, and every other value routes to watchAgainRowItems. Unlike the item lambda, this
 * one hands back whatever the chosen row function returns.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome;

import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.lazy.LazyListScope;

import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeIcons;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeItemDto;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TheaterHomeSectionLambda implements Function1 {
  // Selects which row builder this lambda calls
  public final int classId;
  public final TheaterHomeItemDto $item;
  public final SharedTransitionScope $animationScope;
  public final TheaterHomeIcons $icons;
  public final Function2 $itemBuilder;
  public final Function1 $content;

  public /* synthetic */ TheaterHomeSectionLambda(TheaterHomeItemDto item, SharedTransitionScope animator, TheaterHomeIcons homeIcons, Function2 itemBuilder, Function1 content, int classId) {
    this.classId = classId;
    this.$item = item;
    this.$animationScope = animator;
    this.$icons = homeIcons;
    this.$itemBuilder = itemBuilder;
    this.$content = content;
  }

  @Override
  public final Object invoke(Object p0) {
    Object result;
    // Both targets receive the five captured values in constructor order with the LazyListScope
    // last. If p0 has another type, the cast throws ClassCastException before either row function
    // runs.
    switch (this.classId) {
      case 0:
        result = TheaterHomeScreenKt.recentRowItems(this.$item, this.$animationScope, this.$icons, this.$itemBuilder, this.$content, (LazyListScope) p0);
        break;
      default:
        result = TheaterHomeScreenKt.watchAgainRowItems(this.$item, this.$animationScope, this.$icons, this.$itemBuilder, this.$content, (LazyListScope) p0);
        break;
    }
    return result;
  }
}
