/*
 * Wraps a CoinHistory entry and an int into a two-argument Compose callback that takes a Composer
 * and an int flag, and forwards all four values to one of two row-rendering functions. The
 * selector passed last to the constructor picks the target, so one class serves both the coin
 * history screen and the coin screen.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.coinhistory;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.model.CoinHistory;
import com.soltetec.diskpanda.feature.account.impl.pages.febcoin.FebCoinScreenKt;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class CoinHistoryPaneLambda implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ CoinHistory f$0;
    public final /* synthetic */ int f$1;

    public /* synthetic */ CoinHistoryPaneLambda(CoinHistory coinHistory, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = coinHistory;
        this.f$1 = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Composer p0 = (Composer) obj;
        int i2 = ((Integer) obj2).intValue();
        // Selector 0 renders through the coin history screen; any other value, not only 1, falls
        // to the coin screen row.
        switch (i) {
            case 0:
                return CoinHistoryScreenKt.renderCoinHistoryItemRow(this.f$0, this.f$1, p0, i2);
            default:
                return FebCoinScreenKt.CoinHistoryItemRowEntry(this.f$0, this.f$1, p0, i2);
        }
    }
}
