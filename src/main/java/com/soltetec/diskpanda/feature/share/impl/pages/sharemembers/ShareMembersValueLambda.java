/*
 * Turns one captured view model and change callback into a single-argument handler. Variant 0
 * reads the value as a Boolean switch state for onSwitchChanged, and any other variant reads it as
 * an Integer position for onOptionSelected.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharemembers;

import kotlin.jvm.functions.Function1;

public final class ShareMembersValueLambda implements Function1 {
  // Selects which value handler this shared lambda class forwards to.
  public final int variant;

  public final ShareMembersViewModel model;

  public final Function1 onChange;

  public ShareMembersValueLambda(ShareMembersViewModel model, Function1 onChange,
      int variant) {
    this.variant = variant;
    this.model = model;
    this.onChange = onChange;
  }

  @Override
  public final Object invoke(Object value) {
    switch (variant) {
      case 0: {
        boolean checked = (Boolean) value;
        ShareMembersScreenKt.onSwitchChanged(model, onChange, checked);
        return kotlin.Unit.INSTANCE;
      }
      default: {
        // A Boolean passed to a non-zero variant fails this cast with a ClassCastException.
        int position = (Integer) value;
        ShareMembersScreenKt.onOptionSelected(model, onChange, position);
        return kotlin.Unit.INSTANCE;
      }
    }
  }
}
