package com.soltetec.diskpanda.feature.share.impl.pages.sharemembers;

import com.soltetec.diskpanda.feature.share.api.model.ShareMemberItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Captures a member item so a click handler can take no arguments; variant 0 is a click and any
 * other value is the avatar click.
 */
public final class ShareMemberItemActionLambda implements Function0 {
  // Selects which member action this shared lambda class forwards to.
  public final int variant;

  public final Function1 onAction;

  public final ShareMemberItem item;

  public ShareMemberItemActionLambda(Function1 onAction, ShareMemberItem item,
      int variant) {
    this.variant = variant;
    this.onAction = onAction;
    this.item = item;
  }

  @Override
  public final Object invoke() {
    switch (variant) {
      case 0: {
        ShareMembersScreenKt.invokeMemberClick(onAction, item);
        return kotlin.Unit.INSTANCE;
      }
      default: {
        ShareMembersScreenKt.invokeMemberAvatarClick(onAction, item);
        return kotlin.Unit.INSTANCE;
      }
    }
  }
}
