/*
 * Hands the captured click handler and coin to a coin-selection handler when invoked. Switch id 0
 * routes to the coin-subscription screen, and any other id to the channel renew screen.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.febcoinsub;

import com.soltetec.diskpanda.model.Coin;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew.ChannelRenewScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FebCoinSubRenewLambda implements Function0 {
  public final int switchId;
  public final Function1 onClick;
  public final Coin coin;

  public FebCoinSubRenewLambda(Function1 onClick, Coin coin, int switchId) {
    this.switchId = switchId;
    this.onClick = onClick;
    this.coin = coin;
  }

  @Override
  public final Object invoke() {
    switch (this.switchId) {
      case 0:
        return FebCoinSubScreenKt.invokeCoinClick(this.onClick, this.coin);
      default:
        return ChannelRenewScreenKt.onCoinSelected(this.onClick, this.coin);
    }
  }
}
