/*
 * Binds a DeviceViewModel and a Context into a one-argument function that forwards a String to a
 * device item handler, with classId choosing between the click and the long-click handler.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation;

import android.content.Context;

import com.soltetec.diskpanda.feature.account.impl.pages.device.DeviceViewModel;
import kotlin.jvm.functions.Function1;

public final class DeviceNavEntryInvoker implements Function1 {
    // Selects which entry builder invoke() calls.
    public final int classId;

    public final DeviceViewModel deviceViewModel;

    public final Context context;

    public DeviceNavEntryInvoker(DeviceViewModel deviceViewModel, Context context, int i) {
        this.classId = i;
        this.deviceViewModel = deviceViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Object entry;
        // classId 0 calls the click handler; every other value calls the long-click handler.
        switch (this.classId) {
            case 0:
                DeviceViewModel deviceViewModel = this.deviceViewModel;
                Context context = this.context;
                // The argument is cast to String, so a non-String argument throws
                // ClassCastException before the handler is reached, while null passes through the
                // cast.
                String str = (String) obj;
                entry = DeviceEntryProviderKt.onDeviceItemClick(deviceViewModel, context, str);
                return entry;
            default:
                DeviceViewModel deviceViewModel2 = this.deviceViewModel;
                Context context2 = this.context;
                String str2 = (String) obj;
                entry = DeviceEntryProviderKt.onDeviceItemLongClick(deviceViewModel2, context2, str2);
                return entry;
        }
    }
}
