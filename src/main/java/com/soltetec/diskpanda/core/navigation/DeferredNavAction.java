/*
 * Wraps a Navigator and an action as a no-argument callback. When run, it hands both to one of
 * four navigation helpers chosen by dispatchKind, and returns that helper's result.
 */
package com.soltetec.diskpanda.core.navigation;

import com.soltetec.diskpanda.feature.file.impl.navigation.OutOfMemoryEntryProviderKt;
import com.soltetec.diskpanda.feature.playback.impl.navigation.PlaybackDialogNavEntryKt;
import com.soltetec.diskpanda.feature.share.impl.navigation.UnSharedEntryProviderKt;

import kotlin.jvm.functions.Function0;

/**
 * {@link Function0} that passes the captured {@link Navigator} and action to one of several
 * navigation callbacks, selected by {@code dispatchKind}.
 */
public final class DeferredNavAction implements Function0 {

  public final int dispatchKind;
  public final Function0 action;
  public final Navigator navigator;

  public DeferredNavAction(
          Function0 action, Navigator navigator, int dispatchKind) {
    this.dispatchKind = dispatchKind;
    this.action = action;
    this.navigator = navigator;
  }

  /**
   * Stores the same three fields as the other constructor; only the parameter order differs.
   * dispatchKind is kept as given, with no range check.
   */
  public DeferredNavAction(
          Navigator navigator, Function0 action, int dispatchKind) {
    this.dispatchKind = dispatchKind;
    this.navigator = navigator;
    this.action = action;
  }

  @Override
  public Object invoke() {
    switch (dispatchKind) {
      case 0: return EndSheetDismissKt.handleBack(navigator, action);
      case 1: return OutOfMemoryEntryProviderKt.invokeAndGoBack(navigator, action);
      case 2: return PlaybackDialogNavEntryKt.trafficLowDialogDismissAction(navigator, action);
      // Kinds 0 to 2 pick their own helpers. Any other value, including negative ones, lands here.
      default: return UnSharedEntryProviderKt.goBackOrInvoke(navigator, action);
    }
  }
}
