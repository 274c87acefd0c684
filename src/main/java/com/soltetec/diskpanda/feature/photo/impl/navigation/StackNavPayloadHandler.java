/*
 * Turns a PhotoStackNavBindings handler into a one-argument function: invoke casts its payload to
 * AlbumDetailNavPayload and gives it, with the captured navigator, to the album-click or the
 * edit-click handler.
 */
package com.soltetec.diskpanda.feature.photo.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.photo.api.navigation.AlbumDetailNavPayload;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Payload-taking invoker that delegates to a PhotoStackNavBindings handler receiving an
 * [AlbumDetailNavPayload]; [kind] selects the handler.
 */
public final class StackNavPayloadHandler implements Function1 {
  public final int kind;

  public final PhotoStackNavBindings bindings;

  public final Navigator navigator;

  public StackNavPayloadHandler(PhotoStackNavBindings bindings, Navigator navigator, int kind) {
    this.kind = kind;
    this.bindings = bindings;
    this.navigator = navigator;
  }

  @Override
  public final Object invoke(Object payload) {
    // Kind 0 opens the album; any other value, not just 1, goes to the edit handler.
    switch (kind) {
      case 0:
        bindings.onAlbumClick(navigator, (AlbumDetailNavPayload) payload);
        return Unit.INSTANCE;
      default:
        bindings.onEditClick(navigator, (AlbumDetailNavPayload) payload);
        return Unit.INSTANCE;
    }
  }
}
