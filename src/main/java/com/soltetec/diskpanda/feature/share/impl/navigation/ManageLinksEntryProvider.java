package com.soltetec.diskpanda.feature.share.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.share.api.navigation.CreateCopyLinkNavKey;
import com.soltetec.diskpanda.feature.share.api.navigation.CreateShareLinkNavKey;
import com.soltetec.diskpanda.feature.share.api.navigation.ManageLinksNavKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each instance captures one navigator and nav key; kind 0 opens the create copy link page and
 * every other kind falls through to the create share link page.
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
        this.navigator.navigate(new CreateCopyLinkNavKey(this.navKey.getFid(), this.navKey.getFromUid(), "", "0", false));
        return Unit.INSTANCE;
      default:
        this.navigator.navigate(new CreateShareLinkNavKey(this.navKey.getFid(), this.navKey.getFromUid(), this.navKey.getReadOnly()));
        return Unit.INSTANCE;
    }
  }
}
