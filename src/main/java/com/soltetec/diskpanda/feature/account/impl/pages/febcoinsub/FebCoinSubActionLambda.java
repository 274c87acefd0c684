/*
 * Forwards an index to one of two subscription-management openers, along with the captured state,
 * context and change callback. The switch id fixed at construction picks the opener on every call.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.febcoinsub;

import android.content.Context;

import com.soltetec.diskpanda.feature.account.impl.pages.febcoinsubmanage.FebCoinSubManageScreenKt;

import kotlin.jvm.functions.Function1;

import t2.g_2;

public final class FebCoinSubActionLambda implements Function1 {
  public final int switchId;
  public final g_2 state;
  public final Context context;
  public final Function1 onChange;

  public FebCoinSubActionLambda(g_2 state,
      Context context, Function1 onChange, int switchId) {
    this.switchId = switchId;
    this.state = state;
    this.context = context;
    this.onChange = onChange;
  }

  @Override
  public final Object invoke(final Object index) {
    // Id 0 goes to the coin-subscription screen, and any other id goes to the manage screen. A
    // non-Integer argument throws ClassCastException at the cast.
    switch (this.switchId) {
      case 0:
        return FebCoinSubScreenKt.openSubscriptionManagement(this.state, this.context, this.onChange, (Integer)index);
      default:
        return FebCoinSubManageScreenKt.openSubscriptionManagement(this.state, this.context, this.onChange, (Integer)index);
    }
  }
}
