/*
 * Renders device content inside a box layout as a three-argument callback taking a BoxScope, a
 * Composer and an int. The captured DeviceUiState and Function1 go to appContent when the selector
 * is 0 and to webContent otherwise, with all three call arguments appended in order.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.device;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.account.api.bridge.DeviceUiState;

import androidx.compose.foundation.layout.BoxScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class DeviceScreenLambda implements Function3 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Function1 f$0;
    public final /* synthetic */ DeviceUiState f$1;

    /**
     * The constructor order is state, callback, selector. For example, (state, cb, 0) invoked with
     * (box, composer, 3) calls appContent(state, cb, box, composer, 3).
     */
    public /* synthetic */ DeviceScreenLambda(DeviceUiState deviceUiState, Function1 function1, int i) {
        this.$r8$classId = i;
        this.f$1 = deviceUiState;
        this.f$0 = function1;
    }

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.$r8$classId;
        DeviceUiState deviceUiState = this.f$1;
        Function1 function1 = this.f$0;
        BoxScope boxScope = (BoxScope) obj;
        Composer p1 = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // A null or non-Integer third argument throws while unboxing, before either target runs.
        switch (i) {
            case 0:
                return DeviceScreenKt.appContent(deviceUiState, function1, boxScope, p1, intValue);
            default:
                return DeviceScreenKt.webContent(deviceUiState, function1, boxScope, p1, intValue);
        }
    }
}
