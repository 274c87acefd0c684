/*
 * Wraps a PhotoTabNavBindings click handler as a no-argument function: invoke calls the handler
 * chosen by kind with the captured navigator and returns Unit.
 */
package com.soltetec.diskpanda.feature.photo.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-arg invoker that delegates to one of the PhotoTabNavBindings click handlers, selected
 * by [kind].
 */
public final class TabEntryThunk implements Function0 {
  public final int kind;

  public final PhotoTabNavBindings bindings;

  public final Navigator _role;

  public TabEntryThunk(PhotoTabNavBindings bindings, Navigator role, int kind) {
    this.kind = kind;
    this.bindings = bindings;
    this._role = role;
  }

  @Override
  public final Object invoke() {
    // Only 0 selects the ignored-click handler; any other value, including 1 or a negative, opens
    // transfers.
    switch (this.kind) {
      case 0:
        this.bindings.onIgnoredClick(this._role);
        return Unit.INSTANCE;
      default:
        this.bindings.onTransferClick(this._role);
        return Unit.INSTANCE;
    }
  }
}
