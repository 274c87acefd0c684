/*
 * Renders one of two navigation entries, chosen by an index set at construction. A stored
 * navigator and three stored callbacks are passed along with the key, Composer and integer
 * supplied on each invoke call. Index 0 draws transactions content for a TransactionsNavKey, and
 * any other index draws file history action content for a FileHistoryActionNavKey.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.account.api.navigation.TransactionsNavKey;
import com.soltetec.diskpanda.feature.file.api.navigation.FileHistoryActionNavKey;
import com.soltetec.diskpanda.feature.file.impl.navigation.FileHistoryActionEntryProviderKt;

import kotlin.Unit;

public final class NavKeyEntryFunction implements kotlin.jvm.functions.Function3 {
    public final int routeIndex;
    public final Navigator navigator;

    /**
     * The three callbacks are passed in the same order, one, two, three, to whichever content
     * function runs.
     */
    public final kotlin.jvm.functions.Function1 callbackOne;

    public final kotlin.jvm.functions.Function1 callbackTwo;

    public final kotlin.jvm.functions.Function1 callbackThree;

    public NavKeyEntryFunction(Navigator navigator, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function1 function13, int i) {
        this.routeIndex = i;
        this.navigator = navigator;
        this.callbackOne = function1;
        this.callbackTwo = function12;
        this.callbackThree = function13;
    }

    /**
     * The third argument is unboxed with intValue, so a null there throws NullPointerException.
     * Unit.INSTANCE is returned because the content functions' results are not used.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.routeIndex) {
            case 0:
                TransactionsEntryProviderKt.transactionsContent(this.navigator, this.callbackOne, this.callbackTwo, this.callbackThree, (TransactionsNavKey) obj, (Composer) obj2, ((Integer) obj3).intValue());
                return Unit.INSTANCE;
            default:
                FileHistoryActionEntryProviderKt.fileHistoryActionContent(this.navigator, this.callbackOne, this.callbackTwo, this.callbackThree, (FileHistoryActionNavKey) obj, (Composer) obj2, ((Integer) obj3).intValue());
                return Unit.INSTANCE;
        }
    }
}
