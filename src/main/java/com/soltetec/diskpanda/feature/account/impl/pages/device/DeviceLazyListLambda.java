/*
 * Fills a LazyListScope with device entries. The invoke method casts its single argument to the
 * scope and passes it, along with the captured DeviceUiState and Function1, to appDeviceList for
 * selector 0 or to webDeviceList for any other selector.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.device;

import androidx.compose.foundation.lazy.LazyListScope;

import com.soltetec.diskpanda.feature.account.api.bridge.DeviceUiState;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class DeviceLazyListLambda implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Function1 f$0;
    public final /* synthetic */ DeviceUiState f$1;

    /**
     * The state is stored in f$1 and the callback in f$0, but both targets receive them as state
     * then callback. For example, (state, cb, 1) yields webDeviceList(state, cb, scope).
     */
    public /* synthetic */ DeviceLazyListLambda(DeviceUiState deviceUiState, Function1 function1, int i) {
        this.$r8$classId = i;
        this.f$1 = deviceUiState;
        this.f$0 = function1;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        DeviceUiState deviceUiState = this.f$1;
        Function1 function1 = this.f$0;
        LazyListScope p0 = (LazyListScope) obj;
        // Only 0 is matched explicitly, so any nonzero selector lists web devices.
        switch (i) {
            case 0:
                return DeviceScreenKt.appDeviceList(deviceUiState, function1, p0);
            default:
                return DeviceScreenKt.webDeviceList(deviceUiState, function1, p0);
        }
    }
}
