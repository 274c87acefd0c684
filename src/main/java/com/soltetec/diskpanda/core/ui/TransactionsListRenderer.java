/*
 * Captures a List, a Function3 and three Function1 callbacks and, when a flow row invokes it as a
 * Function3 with its FlowRowScope, Composer and int, passes them unchanged to one of two flow row
 * item composables. The caller-supplied variant is the only thing that changes the target; both
 * targets receive the same eight arguments in the same order.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.FlowRowScope;

import com.soltetec.diskpanda.feature.account.impl.pages.transactions.TransactionsScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TransactionsListRenderer implements Function3 {
    // Picks the filter (0) or transactions flow row items.
    public final int variant;


    public final List items;
    public final Function3 header;
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final Function1 onThird;

    /**
     * Variant comes last; 0 selects the filter items and any other value the transactions
     * text-select items.
     */
    public TransactionsListRenderer(List list, Function3 composableFunction3, Function1 function1, Function1 function12, Function1 function13, int n) {
        this.variant = n;
        this.items = list;
        this.header = composableFunction3;
        this.onFirst = function1;
        this.onSecond = function12;
        this.onThird = function13;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // 0 reaches the filter call after the switch through its empty case; default covers every
        // other value, for example 1.
        switch (this.variant) {
            default: {
                FlowRowScope flowRowScope = (FlowRowScope)object;
                Composer composer = (Composer)object2;
                int n = (Integer)object3;
                List list = this.items;
                Function3 composableFunction3 = this.header;
                Function1 function1 = this.onFirst;
                Function1 function12 = this.onSecond;
                Function1 function13 = this.onThird;
                return TransactionsScreenKt.textSelectFlowRowItems(list, composableFunction3, function1, function12, function13, flowRowScope, composer, n);
            }
            case 0: 
        }
        // invoke()'s arguments are cast before the call, so anything other than a FlowRowScope, a
        // Composer and an Integer fails with ClassCastException.
        FlowRowScope flowRowScope = (FlowRowScope)object;
        Composer composer = (Composer)object2;
        int n = (Integer)object3;
        List list = this.items;
        Function3 composableFunction32 = this.header;
        Function1 function13 = this.onFirst;
        Function1 function14 = this.onSecond;
        Function1 function15 = this.onThird;
        return FilterKt.renderFlowItems(list, composableFunction32, function13, function14, function15, flowRowScope, composer, n);
    }
}
