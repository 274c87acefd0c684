/*
 * Captures the arguments of a photo tab composable so it can be re-invoked with a Composer and a
 * changed value. invoke forwards the navigator, animation scope, enabled flag, screen type and
 * bindings unchanged to PhotoTabContent or PhotoTabEntry.
 */
package com.soltetec.diskpanda.feature.photo.impl.navigation;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.soltetec.diskpanda.core.model.PhotoScreenType;
import com.soltetec.diskpanda.core.navigation.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable tab entry content; [kind] selects which provider renders it. */
public final class TabEntryContentLambda implements Function2 {
  public final int kind;

  public final Navigator navigator;

  public final AnimatedVisibilityScope animationScope;

  public final boolean enabled;

  public final PhotoScreenType screenType;

  public final PhotoTabNavBindings bindings;

  /**
   * Used only as the changed flags of the call: invoke sets its lowest bit before calling
   * updateChangedFlags, so 2 becomes 3.
   */
  public final int tabIndex;

  /**
   * The kind parameter comes last but is stored first; all other values are kept as given, with no
   * null checks.
   */
  public TabEntryContentLambda(Navigator navigator, AnimatedVisibilityScope animationScope,
      boolean enabled, PhotoScreenType screenType, PhotoTabNavBindings bindings, int tabIndex, int kind) {
    this.kind = kind;
    this.navigator = navigator;
    this.animationScope = animationScope;
    this.enabled = enabled;
    this.screenType = screenType;
    this.bindings = bindings;
    this.tabIndex = tabIndex;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    // Kind 0 recomposes PhotoTabContent; any other kind recomposes PhotoTabEntry
    // with the same arguments.
    switch (this.kind) {
      case 0:
        PhotoTabEntryProviderKt.PhotoTabContent(this.navigator, this.animationScope, enabled, this.screenType, this.bindings, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.tabIndex | 1));
        return Unit.INSTANCE;
      default:
        PhotoTabNavEntryProviderKt.PhotoTabEntry(this.navigator, this.animationScope, enabled, this.screenType, this.bindings, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.tabIndex | 1));
        return Unit.INSTANCE;
    }
  }
}
