/*
 * Captures a composable-port instance, an item, a boolean, two [Function0] actions and an int, and
 * forwards all of them, together with the [Composer] and change mask that [invoke] receives, to
 * one of two static methods on [AccountStackRootComposablePlatformPortImpl]. The (Composer,
 * Integer) argument pair is the shape Compose uses for composable lambdas.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Repassa os valores capturados a [AccountStackRootComposablePlatformPortImpl]; [kind] escolhe o método. */
public final class ComposableSlotLambda implements Function2 {
    /**
     * A value of 0 selects chooseCleanFolderFileItemAction; every other value, including
     * negatives, selects the Alt variant.
     */
    public final int kind;
    public final AccountStackRootComposablePlatformPortImpl impl;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Object item;
    public final int flags;
    public final boolean flag;

    public ComposableSlotLambda(AccountStackRootComposablePlatformPortImpl accountStackRootComposablePlatformPortImpl, Object item, boolean flag, Function0 firstAction, Function0 secondAction, int flags, int kind) {
        this.kind = kind;
        this.impl = accountStackRootComposablePlatformPortImpl;
        this.item = item;
        this.flag = flag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.flags = flags;
    }

    /**
     * Returns whatever the chosen static method returns, so the caller sees that method's result
     * unchanged.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // The second argument must be a boxed Integer: a null makes unboxing throw
                // NullPointerException, and a non-Composer first argument throws
                // ClassCastException.
                return AccountStackRootComposablePlatformPortImpl.chooseCleanFolderFileItemAction(this.impl, this.item, this.flag, this.firstAction, this.secondAction, this.flags, (Composer) composer, ((Integer) changed).intValue());
            default:
                return AccountStackRootComposablePlatformPortImpl.chooseCleanFolderFileItemAltAction(this.impl, this.item, this.flag, this.firstAction, this.secondAction, this.flags, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
