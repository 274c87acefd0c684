/*
 * Packs a Navigator and a one-argument callback into a no-argument Kotlin function. The
 * constructor used fixes mode, and invoke passes both captures to either
 * ChatEntryProviderKt.invokeWithNavigator or
 * HomeDirectoryManagerEntryProviderKt.saveOrderAndGoBack.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.chat;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.file.impl.navigation.HomeDirectoryManagerEntryProviderKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Merged no-argument lambda; the constructor used decides the mode.
public final class ChatEntrySupplier
implements Function0 {

    public final int mode;
    public final Function1 callback;
    public final Navigator navigator;

    /**
     * Both constructors take the same two types, so argument order alone picks the behaviour:
     * Navigator first gives mode 1, callback first gives mode 0.
     */
    public ChatEntrySupplier(Navigator navigator0, Function1 function11) {
        mode = 1;
        navigator = navigator0;
        callback = function11;
    }
    public ChatEntrySupplier(Function1 function10, Navigator navigator1) {
        mode = 0;
        callback = function10;
        navigator = navigator1;
    }
    @Override
    public final Object invoke() {
    switch (mode) {
        case 0:
        return ChatEntryProviderKt.invokeWithNavigator(navigator, callback);
        default:
        return HomeDirectoryManagerEntryProviderKt.saveOrderAndGoBack(navigator, callback);
        }
    }
}
