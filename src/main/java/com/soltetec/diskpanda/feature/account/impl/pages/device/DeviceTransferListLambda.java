/*
 * Draws a tab indicator from a captured PagerState. The invoke method takes a List, a Composer and
 * an int, and forwards all four values to the device screen's tabIndicator for selector 0 or to
 * the transfer screen's renderTabIndicator for any other selector.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.device;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferroot.TransferScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final /* synthetic */ class DeviceTransferListLambda implements Function3 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ PagerState f$0;

    public /* synthetic */ DeviceTransferListLambda(PagerState pagerState, int i) {
        this.$r8$classId = i;
        this.f$0 = pagerState;
    }

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.$r8$classId;
        PagerState p0 = this.f$0;
        // The list is passed on without a check on its size or type. Whatever the caller supplies
        // reaches the target unchanged.
        List p1 = (List) obj;
        Composer p2 = (Composer) obj2;
        int p3 = ((Integer) obj3).intValue();
        switch (i) {
            case 0:
                return DeviceScreenKt.tabIndicator(p0, p1, p2, p3);
            default:
                return TransferScreenKt.renderTabIndicator(p0, p1, p2, p3);
        }
    }
}
