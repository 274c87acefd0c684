package com.soltetec.diskpanda.feature.share.impl.bridge;

import com.soltetec.diskpanda.feature.share.api.bridge.ShareRefreshSubscription;

import navigation.NavBackStack;

/**
 * Cancels one of two refresh registrations tied to a back stack, chosen by kind.
 */
public final class ShareRefreshDisposer implements ShareRefreshSubscription {
  public final int kind;
  public final NavBackStack target;

  public ShareRefreshDisposer(NavBackStack target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  // Releases the refresh registration selected by kind.
  @Override
  public final void dispose() {
    switch (kind) {
      case 0:
        ShareRefreshEventsPortImpl.cancelMembersRefreshScope(target);
        return;
      // Every kind other than 0 cancels the general refresh scope rather than the members one.
      default:
        ShareRefreshEventsPortImpl.cancelRefreshScope(target);
        return;
    }
  }
}
