/*
 * Implements a three-argument Kotlin function over a BoxScope, a Composer and an Integer that
 * renders a user-card body from two captured strings, two captured actions and two ints. Variant 0
 * calls the following screen's card content. Every other variant calls the channel screen's
 * version with the same arguments in the same order.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.follow;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.BoxScope;

import com.soltetec.diskpanda.feature.channel.impl.pages.channel.ChannelScreenKt;

import kotlin.jvm.functions.Function3;

public final class FollowingDispatchFunction3
        implements Function3 {
    // Selects which captured lambda body invoke runs.
    public final int variant;
    /**
     * The texts and actions are passed in field order: primaryText, secondaryText, primaryAction,
     * secondaryAction.
     */
    public final String primaryText;
    public final String secondaryText;
    public final kotlin.jvm.functions.Function0 primaryAction;
    public final kotlin.jvm.functions.Function0 secondaryAction;
    public final int firstNumber;
    public final int secondNumber;

    /**
     * Parameter order (ints, then variant, then texts and actions) differs from field order, so
     * callers must match this signature exactly.
     */
    public FollowingDispatchFunction3(int firstNumber, int secondNumber, int variant, String primaryText, String secondaryText, kotlin.jvm.functions.Function0 primaryAction, kotlin.jvm.functions.Function0 secondaryAction) {
        this.variant = variant;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.variant) {
            case 0: {
                return FollowingScreenKt.followTopUserCardContent(this.primaryText, this.secondaryText, this.primaryAction, this.secondaryAction, this.firstNumber, this.secondNumber, (BoxScope) scope, (Composer) composer, (Integer) changed);
            }
        }
        // Default branch: any variant other than 0, such as 1, reaches the channel screen's
        // version.
        return ChannelScreenKt.followTopUserCardContent(this.primaryText, this.secondaryText, this.primaryAction, this.secondaryAction, this.firstNumber, this.secondNumber, (BoxScope) scope, (Composer) composer, (Integer) changed);
    }
}
