package com.soltetec.diskpanda.feature.account.impl.navigation;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.account.api.navigation.TransactionsNavKey;
import com.soltetec.diskpanda.feature.file.api.navigation.FileHistoryActionNavKey;
import com.soltetec.diskpanda.feature.file.impl.navigation.FileHistoryActionEntryProviderKt;

/**
 * Shared entry-content lambda for two screens, each getting the same navigator and three callbacks
 * in the same order.
 */
public final class NavKeyEntryFunction implements functions.Function3 {
    public final int routeIndex;
    public final Navigator navigator;

    public final functions.Function1 callbackOne;

    public final functions.Function1 callbackTwo;

    public final functions.Function1 callbackThree;

    public NavKeyEntryFunction(Navigator navigator, functions.Function1 function1, functions.Function1 function12, functions.Function1 function13, int i) {
        this.routeIndex = i;
        this.navigator = navigator;
        this.callbackOne = function1;
        this.callbackTwo = function12;
        this.callbackThree = function13;
    }

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.routeIndex) {
            case 0:
                return TransactionsEntryProviderKt.transactionsContent(this.navigator, this.callbackOne, this.callbackTwo, this.callbackThree, (TransactionsNavKey) obj, (Composer) obj2, ((Integer) obj3).intValue());
            // Every index other than 0 renders the file history action screen and expects a
            // FileHistoryActionNavKey.
            default:
                return FileHistoryActionEntryProviderKt.fileHistoryActionContent(this.navigator, this.callbackOne, this.callbackTwo, this.callbackThree, (FileHistoryActionNavKey) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
