/*
 * Implements a refresh subscription whose dispose call cancels a coroutine scope through one of
 * two helper functions, chosen by an integer code fixed at construction.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge;

import com.soltetec.diskpanda.feature.share.api.bridge.ShareRefreshSubscription;

import kotlinx.coroutines.CoroutineScope;

public final class ShareRefreshDisposer implements ShareRefreshSubscription {
  public final int kind;
  public final CoroutineScope target;

  public ShareRefreshDisposer(CoroutineScope target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  // Releases the refresh registration selected by kind.
  @Override
  public final void dispose() {
    switch (kind) {
      case 0:
        ShareRefreshEventsPortImplKt.cancelMembersRefreshScope(target);
        return;
      // Every kind other than 0 takes this branch.
      default:
        ShareRefreshEventsPortImplKt.cancelRefreshScope(target);
        return;
    }
  }
}
