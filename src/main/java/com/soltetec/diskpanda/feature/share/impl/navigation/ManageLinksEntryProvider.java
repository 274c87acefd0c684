package com.soltetec.diskpanda.feature.share.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.share.api.navigation.ManageLinksNavKey;

import kotlin.jvm.functions.Function0;

/**
 * Each instance captures one navigator and nav key; kind 0 uses the d entry and every other kind
 * falls through to the c entry.
 */
public final class ManageLinksEntryProvider implements Function0 {
  public final int kind;
  public final Navigator navigator;
  public final ManageLinksNavKey navKey;

  public ManageLinksEntryProvider(Navigator navigator, ManageLinksNavKey manageLinksNavKey, int kind) {
    this.kind = kind;
    this.navigator = navigator;
    this.navKey = manageLinksNavKey;
  }

  @Override
  public final Object invoke() {
    // Any kind other than 0, including negative values, takes the default branch.
    switch (this.kind) {
      case 0:
        return ManageLinksEntryProviderKt.d(this.navigator, this.navKey);
      default:
        return ManageLinksEntryProviderKt.c(this.navigator, this.navKey);
    }
  }
}
