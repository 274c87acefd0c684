/*
 * Builds tab-label content from a captured PagerState. The invoke method casts the Composer and
 * unboxes the int, then calls appTabText for selector 0 or browserTabText for any other selector.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.device;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class DevicePagerLambda implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ PagerState f$0;

    public /* synthetic */ DevicePagerLambda(PagerState pagerState, int i) {
        this.$r8$classId = i;
        this.f$0 = pagerState;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        // Both targets receive the same PagerState, so tabs created from one pager read the same
        // state.
        PagerState p0 = this.f$0;
        Composer p1 = (Composer) obj;
        int i2 = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return DeviceScreenKt.appTabText(p0, p1, i2);
            default:
                return DeviceScreenKt.browserTabText(p0, p1, i2);
        }
    }
}
