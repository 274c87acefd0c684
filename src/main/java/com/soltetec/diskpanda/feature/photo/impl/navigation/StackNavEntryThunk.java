package com.soltetec.diskpanda.feature.photo.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-arg invoker that delegates to one of the PhotoStackNavBindings click handlers, selected
 * by [kind].
 */
public final class StackNavEntryThunk implements Function0 {
  public final int kind;

  public final PhotoStackNavBindings bindings;

  public final Navigator navigator;

  public StackNavEntryThunk(PhotoStackNavBindings bindings, Navigator navigator, int kind) {
    this.kind = kind;
    this.bindings = bindings;
    this.navigator = navigator;
  }

  @Override
  public final Object invoke() {
    // Kind 0 creates an album, kind 1 opens transfers; any other value falls to the ignored
    // click, so new kinds must be added before default.
    switch (kind) {
      case 0:
        bindings.onCreateAlbumClick(navigator);
        return Unit.INSTANCE;
      case 1:
        bindings.onTransferClick(navigator);
        return Unit.INSTANCE;
      default:
        bindings.onIgnoredClick(navigator);
        return Unit.INSTANCE;
    }
  }
}
