/*
 * Holds a composable-port instance, two strings, a boolean, a [Modifier] and an int, and passes
 * them with the incoming [Composer] and change mask to the team-activity or notifications
 * file-icon method. The pair of [invoke] arguments matches the (Composer, Integer) form of a
 * composable lambda.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/** Repassa os textos capturados a [AccountStackRootComposablePlatformPortImpl]; [kind] escolhe o método. */
public final class LabeledComposableLambda implements Function2 {
    /**
     * A value of 0 picks teamActivityFileIconAction; any other value picks
     * notificationsFileIconAction.
     */
    public final int kind;
    public final AccountStackRootComposablePlatformPortImpl impl;
    public final String secondText;
    public final int flags;
    public final String text;
    public final Modifier modifier;
    public final boolean flag;

    /**
     * The parameters come in the same order in which invoke passes them on: text, flag,
     * secondText, modifier, flags.
     */
    public LabeledComposableLambda(AccountStackRootComposablePlatformPortImpl accountStackRootComposablePlatformPortImpl, String text, boolean flag, String secondText, Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.impl = accountStackRootComposablePlatformPortImpl;
        this.text = text;
        this.flag = flag;
        this.secondText = secondText;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // The change mask must arrive as a boxed Integer; null fails on unboxing and
                // another type fails on the cast.
                return AccountStackRootComposablePlatformPortImpl.teamActivityFileIconAction(this.impl, this.text, this.flag, this.secondText, this.modifier, this.flags, (Composer) composer, ((Integer) changed).intValue());
            default:
                return AccountStackRootComposablePlatformPortImpl.notificationsFileIconAction(this.impl, this.text, this.flag, this.secondText, this.modifier, this.flags, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
