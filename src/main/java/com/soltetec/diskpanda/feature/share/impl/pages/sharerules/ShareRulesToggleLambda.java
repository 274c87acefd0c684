package com.soltetec.diskpanda.feature.share.impl.pages.sharerules;

import kotlin.jvm.functions.Function1;

/**
 * Five rule switches share this class; 0 download, 1 preview, 2 upload, 3 edit, and any other
 * value reshare.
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
        return ShareRulesScreenKt.onAllowDownloadChanged(model, enabled);
      }
      case 1: {
        return ShareRulesScreenKt.onAllowPreviewChanged(model, enabled);
      }
      case 2: {
        return ShareRulesScreenKt.onAllowUploadChanged(model, enabled);
      }
      case 3: {
        return ShareRulesScreenKt.onAllowEditChanged(model, enabled);
      }
      default: {
        return ShareRulesScreenKt.onAllowReshareChanged(model, enabled);
      }
    }
  }
}
