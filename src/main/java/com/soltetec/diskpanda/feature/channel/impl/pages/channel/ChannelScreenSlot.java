/*
 * Holds a list, a callback and an action for a slot lambda that takes a scope, a Composer and a
 * changed mask. Variant 0 renders the channel list slot with a ContentScope. Any other value
 * renders the publish-article slot, which expects a SlotScope and takes the scope before the
 * action.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channel;

import androidx.compose.runtime.Composer;

import layout.ContentScope;
import layout.SlotScope;

import com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle.PublishArticleScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

public final class ChannelScreenSlot implements Function3 {
    // Selects which screen's composable this instance forwards to
    public final int variant;
    public final List items;
    public final Function1 callback;
    public final Function0 action;

    /**
     * The list reference is kept as passed, not copied.
     */
    public ChannelScreenSlot(List items, Function1 callback, Function0 action, int variant) {
        this.variant = variant;
        this.items = items;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    ContentScope scope = (ContentScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return ChannelScreenKt.channelListSlot(items, callback, action, scope, composer, intValue);
                }
            // The scope type depends on the variant, so passing anything but a SlotScope with a
            // nonzero variant throws ClassCastException.
            default:
                {
                    SlotScope scope = (SlotScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return PublishArticleScreenKt.publishArticleSlot(items, callback, scope, action, composer,
                            intValue);
                }
        }
    }
}
