/*
 * Defers a one-argument call. Invoke applies the stored function to the stored string and returns
 * its result, so the call can travel as a no-argument function with the string already bound.
 */
package com.soltetec.diskpanda.feature.offline.impl.pages.offlinemoreaction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OfflineMoreActionContentSupplier implements Function0 {
    public final Function1 action;
    public final String value;

    public OfflineMoreActionContentSupplier(Function1 function1, String str) {
        this.action = function1;
        this.value = str;
    }

    @Override // functions.Function0
    public final Object invoke() {
        return this.action.invoke(this.value);
    }
}
