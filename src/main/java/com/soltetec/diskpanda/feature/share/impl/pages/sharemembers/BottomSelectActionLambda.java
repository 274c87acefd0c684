/*
 * Wraps a bottom-sheet item selection as a no-argument callback: the constructor captures the
 * action handler, the chosen item and a follow-up callback, and invoke passes all three to one of
 * two screen-level handlers chosen by variant, then returns Unit.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharemembers;

import com.soltetec.diskpanda.core.model.BottomSelectItem;
import com.soltetec.diskpanda.feature.share.impl.pages.sharetouser.ShareToUserScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BottomSelectActionLambda implements Function0 {
  // Selects which screen's handler this shared lambda class forwards to.
  public final int variant;

  public final Function1 onAction;

  public final BottomSelectItem item;

  public final Function0 callback;

  public BottomSelectActionLambda(Function1 onAction,
      BottomSelectItem item, Function0 callback, int variant) {
    this.variant = variant;
    this.onAction = onAction;
    this.item = item;
    this.callback = callback;
  }

  @Override
  public final Object invoke() {
    switch (variant) {
      case 0: {
        ShareMembersScreenKt.onBottomItemSelected(onAction, item, callback);
        return kotlin.Unit.INSTANCE;
      }
      // Every variant except 0 goes to the share-to-user handler, so a new value needs its own
      // case before this one.
      default: {
        ShareToUserScreenKt.onBottomItemSelected(onAction, item, callback);
        return kotlin.Unit.INSTANCE;
      }
    }
  }
}
