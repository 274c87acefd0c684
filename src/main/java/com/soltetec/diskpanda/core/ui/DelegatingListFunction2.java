/*
 * Defers a flow-row composable that takes a list, three handlers, a slot lambda and a Modifier
 * until a Composer arrives. Both branches forward the same stored arguments in the same order,
 * then the composer and the unboxed flag word from invoke, and return the target's result. Only
 * the selector decides whether the filter or the transactions version runs.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.account.impl.pages.transactions.TransactionsScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DelegatingListFunction2 implements Function2 {
    // chooses which call invoke makes
    public final int selector;
    public final List items;
    public final Function1 firstHandler;
    public final Function3 slot;
    public final Function1 secondHandler;
    public final Function1 thirdHandler;
    public final Modifier modifier;
    public final int firstInt;
    public final int secondInt;

    /**
     * The selector comes last and from the caller; 0 picks the filter version and any other value
     * the transactions version.
     */
    public DelegatingListFunction2(List items, Function1 firstHandler, Function3 slot,
            Function1 secondHandler, Function1 thirdHandler, Modifier modifier, int firstInt, int secondInt, int selector) {
        this.selector = selector;
        this.items = items;
        this.firstHandler = firstHandler;
        this.slot = slot;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.modifier = modifier;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.selector) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Unlike the image and float wrappers, this passes on the flags invoke
                    // receives, not a stored value with bit 0 set.
                    int intValue = (Integer) flagsArg;
                    return FilterKt.callTextSelectFlowRow(this.items, this.firstHandler, this.slot, this.secondHandler,
                            this.thirdHandler, this.modifier, this.firstInt, this.secondInt, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    return TransactionsScreenKt.textSelectFlowRowAt(this.items, this.firstHandler, this.slot,
                            this.secondHandler, this.thirdHandler, this.modifier, this.firstInt, this.secondInt,
                            composer, intValue);
                }
        }
    }
}
