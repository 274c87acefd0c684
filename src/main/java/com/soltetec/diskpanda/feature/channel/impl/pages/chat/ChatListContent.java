/*
 * Holds the captured arguments of a lazy-list item renderer and, when invoked with a
 * LazyItemScope, an item, a Composer and an Integer of changed flags, forwards everything to one
 * of two screen functions. Branch 0 renders a chat list item for a ChatUiState, and branch 1
 * renders a keyed theater home item. Both branches share the same eight loosely typed fields, so
 * each case re-casts them. Each case passes the fields in the exact order its constructor took
 * them, so the constructor and its case must change together.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.chat;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeIcons;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeItemDto;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome.TheaterHomeScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

// Merged lazy-list item lambda; the constructor used sets the branch.
public final class ChatListContent
implements Function4 {

    public final int branch;
    public final Object title;
    public final Object icons;
    public final Function1 onOpen;
    public final Function2 onDismiss;
    public final Function1 onPlay;
    public final Object items;
    public final Function1 onAction;
    public final Function1 onFocus;

    /**
     * Branch 1 constructor: the theater home arguments fill the fields in parameter order, and
     * items holds a Function2 rather than a list.
     */
    public ChatListContent(AnimatedVisibilityScope title0, TheaterHomeIcons icons1,
                           Function1 composableFunction42, Function2 function13, Function1 function14,
                           Function2 items5,
                           Function1 function16,
                           Function1 function17
    ) {
        branch = 1;
        title = title0;
        icons = icons1;
        onOpen = composableFunction42;
        onDismiss = function13;
        onPlay = function14;
        items = items5;
        onAction = function16;
        onFocus = function17;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
    // Only branch 0 gets its own case, so branch 1 and any other value run the theater home path.
    switch (branch) {
        default:
        return TheaterHomeScreenKt.stableKeyedItem((AnimatedVisibilityScope)title, (TheaterHomeIcons)icons, onOpen, onDismiss, onPlay, (Function2)items, onAction, onFocus, (LazyItemScope)p0, (TheaterHomeItemDto)p1, (Composer)p2, (Integer)p3);
        case 0:
        return ChatScreenKt.renderListItem((String)title, (Function4)icons, (ChatUiState)items, onOpen, onPlay, onAction, onFocus, onDismiss, (LazyItemScope)p0, (ChatListItem)p1, (Composer)p2, (Integer)p3);
        }
    }

    /**
     * Branch 0 constructor: items receives the ChatUiState and the trailing Function2 goes to
     * onDismiss, so the field names do not describe the chat roles.
     */
    public ChatListContent(String title2, Function4 icons3,
                           ChatUiState composableFunction42, Function1 function13, Function1 function14,
                           Function1 function15, Function1 function16, Function2 function17
    ) {
        branch = 0;
        title = title2;
        icons = icons3;
        items = composableFunction42;
        onOpen = function13;
        onPlay = function14;
        onAction = function15;
        onFocus = function16;
        onDismiss = function17;
    }
}
