/*
 * Binds a link action to one shared link item as a no-argument callback. Each instance captures a
 * handler, the item and a kind, and invoke hands the handler and item to a copy or delete helper
 * of the copy-link, manage-links or shared-link screen.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.copylink;

import com.soltetec.diskpanda.feature.share.api.model.SharedLinkItem;
import com.soltetec.diskpanda.feature.share.impl.pages.managelinks.ManageLinksScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedlink.SharedLinkScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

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
    // Kinds pair up per screen, copy then delete: 0 and 1 for the copy-link screen, 2 and 3 for
    // manage links, and 4 for shared-link copy. Any other value, such as 5 or 9, runs the
    // shared-link delete.
    switch (this.kind) {
      case 0:
        CopyLinkScreenKt.invokeLinkCopy(this.handler, this.linkItem);
        return kotlin.Unit.INSTANCE;
      case 1:
        CopyLinkScreenKt.invokeLinkDelete(this.handler, this.linkItem);
        return kotlin.Unit.INSTANCE;
      case 2:
        ManageLinksScreenKt.invokeLinkCopy(this.handler, this.linkItem);
        return kotlin.Unit.INSTANCE;
      case 3:
        ManageLinksScreenKt.invokeLinkDelete(this.handler, this.linkItem);
        return kotlin.Unit.INSTANCE;
      case 4:
        SharedLinkScreenKt.invokeLinkCopy(this.handler, this.linkItem);
        return kotlin.Unit.INSTANCE;
      default:
        SharedLinkScreenKt.invokeLinkDelete(this.handler, this.linkItem);
        return kotlin.Unit.INSTANCE;
    }
  }
}
