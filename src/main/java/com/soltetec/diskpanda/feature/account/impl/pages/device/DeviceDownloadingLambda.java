/*
 * Captures two ints and forwards them, with the Composer and int passed to invoke, to one of two
 * composable functions. Selector 0 calls the device screen's appHeaderUpdate, and any other
 * selector calls the downloading screen's ListSeparator lambda.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.device;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.febtransfer.impl.pages.downloading.DownloadingScreenKt;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class DeviceDownloadingLambda implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ int f$0;
    public final /* synthetic */ int f$1;

    /**
     * The selector arrives last. For example, new DeviceDownloadingLambda(a, b, 0) calls
     * appHeaderUpdate(a, b, composer, flags).
     */
    public /* synthetic */ DeviceDownloadingLambda(int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.f$0 = i;
        this.f$1 = i2;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Composer p0 = (Composer) obj;
        int i2 = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return DeviceScreenKt.appHeaderUpdate(this.f$0, this.f$1, p0, i2);
            default:
                return DownloadingScreenKt.ListSeparator$lambda$12(this.f$0, this.f$1, p0, i2);
        }
    }
}
