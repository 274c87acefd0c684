package com.soltetec.diskpanda.feature.share.impl.pages.sharerules;

import kotlin.jvm.functions.Function1;

/**
 * Five rule switches share this class; 0 copy, 1 delete, 2 download, 3 comment, and any other
 * value hide location.
 */
public final class ShareRulesToggleLambda implements Function1 {
  // Selects which rule toggle this shared lambda class forwards to.
  public final int variant;

  public final ShareRulesViewModel model;

  public ShareRulesToggleLambda(ShareRulesViewModel model, int variant) {
    this.variant = variant;
    this.model = model;
  }

  @Override
  public final Object invoke(Object value) {
    // The value is unboxed before the switch, so a null or non-Boolean value throws for every
    // variant.
    boolean enabled = (Boolean) value;
    switch (variant) {
      case 0: {
        ShareRulesScreenKt.onAllowCopyChanged(model, enabled);
        return kotlin.Unit.INSTANCE;
      }
      case 1: {
        ShareRulesScreenKt.onAllowDeleteChanged(model, enabled);
        return kotlin.Unit.INSTANCE;
      }
      case 2: {
        ShareRulesScreenKt.onAllowDownloadChanged(model, enabled);
        return kotlin.Unit.INSTANCE;
      }
      case 3: {
        ShareRulesScreenKt.onAllowCommentChanged(model, enabled);
        return kotlin.Unit.INSTANCE;
      }
      default: {
        ShareRulesScreenKt.onHideLocationChanged(model, enabled);
        return kotlin.Unit.INSTANCE;
      }
    }
  }
}
