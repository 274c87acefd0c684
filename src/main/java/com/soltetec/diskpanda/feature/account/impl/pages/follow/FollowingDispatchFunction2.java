/*
 * Implements a two-argument Kotlin function taking a Composer and an Integer, used to run one of
 * three composable calls again with arguments captured earlier. Variants 0 and 1 call a user-card
 * composable from the following screen or the channel screen with two strings, two ints, three
 * Function0 values and a modifier. Any other variant calls FlowRow with captured arrangements,
 * alignment, counts, overflow and content. The untyped fields hold different types per variant, so
 * the constructor used must match the casts in invoke.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.follow;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;

import androidx.compose.foundation.layout.FlowRowOverflow;

import com.soltetec.diskpanda.feature.channel.impl.pages.channel.ChannelScreenKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FollowingDispatchFunction2
        implements Function2 {
    // Selects which captured lambda body invoke runs.
    public final int variant;
    public final Modifier modifier;
    /**
     * Untyped slots shared across variants: Strings and actions for the card variants,
     * arrangement, alignment and overflow objects for FlowRow.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Two ints forwarded unchanged to whichever target runs.
     */
    public final int firstNumber;
    public final int secondNumber;
    public final Object fourth;
    public final Function function;
    /**
     * changed goes to the card variants as stored and to FlowRow only after the flag adjustment in
     * invoke; defaults is forwarded as stored on every path.
     */
    public final int changed;
    public final int defaults;

    /**
     * Always sets variant 2, which no case matches, so invoke takes the FlowRow path.
     */
    public FollowingDispatchFunction2(Modifier modifier, androidx.compose.foundation.layout.Arrangement.Horizontal first, androidx.compose.foundation.layout.Arrangement.Vertical second, androidx.compose.ui.Alignment.Vertical third, int firstNumber, int secondNumber, FlowRowOverflow fourth, Function3 function, int changed, int defaults) {
        this.variant = 2;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.third = third;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.fourth = fourth;
        this.function = function;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Callers pass 0 or 1 here, because this constructor puts Strings in first and second, while
     * the FlowRow path casts those slots to arrangement types.
     */
    public FollowingDispatchFunction2(String first, String second, int firstNumber, int secondNumber, kotlin.jvm.functions.Function0 third, kotlin.jvm.functions.Function0 fourth, kotlin.jvm.functions.Function0 function, Modifier modifier, int changed, int defaults, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.third = third;
        this.fourth = fourth;
        this.function = function;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.variant) {
            case 0: {
                return FollowingScreenKt.followTopUserCardEntry((String) this.first, (String) this.second, this.firstNumber, this.secondNumber, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function0) this.function, this.modifier, this.changed, this.defaults, (Composer) composer, (Integer) flags);
            }
            case 1: {
                return ChannelScreenKt.followTopUserCard((String) this.first, (String) this.second, this.firstNumber, this.secondNumber, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function0) this.function, this.modifier, this.changed, this.defaults, (Composer) composer, (Integer) flags);
            }
        }
        // The changed flags are passed through updateChangedFlags after OR-ing in bit 1, so the replayed call
        // receives different flags than were captured.
        androidx.compose.foundation.layout.FlowLayoutKt.FlowRow(this.modifier, (androidx.compose.foundation.layout.Arrangement.Horizontal) this.first, (androidx.compose.foundation.layout.Arrangement.Vertical) this.second, (androidx.compose.ui.Alignment.Vertical) this.third, this.firstNumber, this.secondNumber, (FlowRowOverflow) this.fourth, (Function3) this.function, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        // The FlowRow path returns Unit as the function's result.
        return Unit.INSTANCE;
    }
}
