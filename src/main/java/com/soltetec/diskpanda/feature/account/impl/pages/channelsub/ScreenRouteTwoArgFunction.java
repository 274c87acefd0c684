/*
 * Holds a Function2 that receives a Composer and an int and forwards them, together with seven
 * captured values, to one of three composable functions chosen by caseIndex. The captured value,
 * title, subtitle, onClick, modifier, changed and defaults are passed in the same order to every
 * target. The seven-argument constructor fixes caseIndex at 2, and the eight-argument one takes it
 * explicitly.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.channelsub;

import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.channel.impl.pages.channel.ChannelArticleItemKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared restart lambda; caseIndex selects which composable is re-invoked with the captured arguments.
public final class ScreenRouteTwoArgFunction implements Function2 {
    public final int caseIndex;
    public final int value;
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * Always sets caseIndex to 2, so an instance built here reaches levelBadge whatever values are
     * passed.
     */
    public ScreenRouteTwoArgFunction(int value, int changed, int defaults, Modifier modifier, String title, String subtitle, Function0 onClick) {
        this.caseIndex = 2;
        this.value = value;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // pr.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (caseIndex) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                    // p2 is unboxed, so it must be a non-null Integer, or NullPointerException is
                    // thrown before the target runs.
                    int intValue = (Integer) p2;
                    return ChannelSubScreenKt.recomposeSubBillContent(value, title, subtitle, onClick, modifier, changed, defaults, composer, intValue);
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                    int intValue = (Integer) p2;
                    return ChannelArticleItemKt.imageTypeContent(value, title, subtitle, onClick, modifier, changed, defaults, composer, intValue);
                }
            // Taken for 2 and for any value other than 0 or 1.
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                    int intValue = (Integer) p2;
                    return ChannelProfileScreenKt.levelBadge(value, title, subtitle, onClick, modifier, changed, defaults, composer, intValue);
                }
        }
    }

    /**
     * Sets the same fields as the first constructor but in a different parameter order: title
     * comes first and value third here, so arguments must be reordered when moving between the two
     * constructors.
     */
    public ScreenRouteTwoArgFunction(String title, String subtitle, int value, Function0 onClick, Modifier modifier, int changed, int defaults, int caseIndex) {
        this.caseIndex = caseIndex;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
