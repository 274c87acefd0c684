/*
 * Adapts a photo navigation entry to a three-argument function. invoke takes the route key, a
 * Composer and the changed value, and forwards them, together with the captured navigator, nav
 * value and bindings, to the standalone or route entry builder in PhotoTabNavEntryProviderKt.
 */
package com.soltetec.diskpanda.feature.photo.impl.navigation;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.photo.api.navigation.PhotoScreenRouteNavKey;
import com.soltetec.diskpanda.feature.photo.api.navigation.PhotoStandaloneNavKey;

import kotlin.jvm.functions.Function3;

public final class NavEntryLambda3 implements Function3 {
  public final PhotoTabNavBindings bindings;

  public final int _kind;

  public final b9.e_2 nav;

  public final Navigator _role;

  public NavEntryLambda3(Navigator role, b9.e_2 nav, PhotoTabNavBindings bindings, int kind) {
    this._kind = kind;
    this.nav = nav;
    this._role = role;
    this.bindings = bindings;
  }

  @Override
  public final Object invoke(Object route, Object $composer, Object $changed) {
    // Only kind 0 casts the route to PhotoStandaloneNavKey; any other kind expects a
    // PhotoScreenRouteNavKey, and a route of the other type throws ClassCastException.
    if (this._kind == 0) return PhotoTabNavEntryProviderKt.standaloneEntry(this._role, this.nav, this.bindings, (PhotoStandaloneNavKey)route, (Composer)$composer, (Integer)$changed);
    else return PhotoTabNavEntryProviderKt.routeEntry(this._role, this.nav, this.bindings, (PhotoScreenRouteNavKey)route, (Composer)$composer, (Integer)$changed);
  }
}
