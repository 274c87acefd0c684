package com.soltetec.diskpanda.feature.photo.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;

import kotlin.jvm.functions.Function0;

/**
 * Zero-arg invoker that delegates to one of the top-level PhotoStackNavEntryProviderKt helpers,
 * selected by [kind].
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
    // Kind 0 builds the album entry, kind 1 the stack entry; any other value falls to the route
    // entry, so new kinds must be added before default.
    switch (kind) {
      case 0:
        return PhotoStackNavEntryProviderKt.createAlbumEntry(bindings, navigator);
      case 1:
        return PhotoStackNavEntryProviderKt.createStackEntry(bindings, navigator);
      default:
        return PhotoStackNavEntryProviderKt.createStackRouteEntry(bindings, navigator);
    }
  }
}
