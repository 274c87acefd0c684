package com.soltetec.diskpanda.feature.share.impl.pages.copylink;

import com.soltetec.diskpanda.feature.share.api.model.SharedLinkItem;
import com.soltetec.diskpanda.feature.share.impl.pages.managelinks.ManageLinksScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedlink.SharedLinkScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Binds a handler and one link item into a no-argument action; kind picks which screen function
 * receives them.
 */
public final class SharedLinkActionLambda implements Function0 {
  public final int kind;
  public final Function1 handler;
  public final SharedLinkItem linkItem;

  public SharedLinkActionLambda(Function1 handler, SharedLinkItem sharedLinkItem, int kind) {
    this.kind = kind;
    this.handler = handler;
    this.linkItem = sharedLinkItem;
  }

  @Override
  public final Object invoke() {
    // Kinds 0 to 4 are distinct; any other value goes to the last SharedLinkScreenKt entry.
    switch (this.kind) {
      case 0:
        return CopyLinkScreenKt.l(this.handler, this.linkItem);
      case 1:
        return CopyLinkScreenKt.c(this.handler, this.linkItem);
      case 2:
        return ManageLinksScreenKt.C(this.handler, this.linkItem);
      case 3:
        return ManageLinksScreenKt.X(this.handler, this.linkItem);
      case 4:
        return SharedLinkScreenKt.e(this.handler, this.linkItem);
      default:
        return SharedLinkScreenKt.E(this.handler, this.linkItem);
    }
  }
}
