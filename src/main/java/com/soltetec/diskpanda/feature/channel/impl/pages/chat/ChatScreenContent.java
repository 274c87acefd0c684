/*
 * Stores every argument of a composable content call and replays it when invoked with a Composer
 * and an Integer of changed flags. Branch 1 forwards to MusicHomeScreenKt.mainContentsWrapper with
 * a scope and a List, and branch 0 forwards to ChatScreenKt.chatScreenWithModel with a Function4
 * and a ChatViewModel. The three int bitmasks are fixed at construction and passed unchanged on
 * every call. Several fields are declared as plain Function, so one slot can hold a Function0 in
 * branch 0 and a Function1 or Function2 in branch 1. Each case emits the fields in its
 * constructor's parameter order.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.chat;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.music.impl.pages.musichome.MusicHomeScreenKt;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

// Merged composable lambda taking (Composer, changed flags); the constructor used sets the branch.
public final class ChatScreenContent implements Function2 {

    public final int branch;
    public final Object scope;
    public final Object items;
    public final Function1 onSend;
    public final Function1 onOpen;
    public final Function2 onBack;
    public final Function2 onDelete;
    public final Function1 onMore;
    public final Function onRetry;
    public final Function1 onPick;
    public final Function onSelect;
    public final Function onScroll;
    public final Function onReact;
    public final Function onCopy;
    public final Function0 hostState;
    public final Modifier modifier;
    public final int bitmask1;
    public final int bitmask2;
    public final int bitmask3;

    /**
     * Branch 1 constructor: parameters map to fields in declaration order, with onRetry and
     * onSelect holding Function2 values and onScroll, onReact and onCopy holding Function1 values.
     */
    public ChatScreenContent(AnimatedVisibilityScope scope0, List items1,
                             Function1 onSend2, Function1 onOpen3, Function2 onBack4, Function2 onDelete5, Function1 onMore6,
                             Function2 onRetry7, Function1 onPick8, Function2 onSelect9, Function1 onScroll10, Function1 onReact11,
                             Function1 onCopy12, Function0 hostState13, Modifier modifier14, int bitmask1_15, int bitmask2_16, int bitmask3_17
    ) {
        branch = 1;
        scope = scope0;
        items = items1;
        this.onSend = onSend2;
        this.onOpen = onOpen3;
        this.onBack = onBack4;
        this.onDelete = onDelete5;
        this.onMore = onMore6;
        this.onRetry = onRetry7;
        this.onPick = onPick8;
        this.onSelect = onSelect9;
        this.onScroll = onScroll10;
        this.onReact = onReact11;
        this.onCopy = onCopy12;
        this.hostState = hostState13;
        this.modifier = modifier14;
        bitmask1 = bitmask1_15;
        bitmask2 = bitmask2_16;
        bitmask3 = bitmask3_17;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
    // Only branch 0 has its own case, so any value other than 0 runs the music home path.
    switch (branch) {
        default:
        return MusicHomeScreenKt.mainContentsWrapper((AnimatedVisibilityScope)scope, (List)items, onSend, onOpen, onBack, onDelete, onMore, (Function2)onRetry, onPick, (Function2)onSelect, (Function1)onScroll, (Function1)onReact, (Function1)onCopy, hostState, modifier, bitmask1, bitmask2, bitmask3, (Composer)p0, (Integer)p1);
        case 0:
        // As in branch 1, fields go out in the order the branch-0 constructor took them, so
        // modifier comes second and onDelete sits between onReact and onCopy.
        return ChatScreenKt.chatScreenWithModel((Function4 )scope, modifier, (ChatViewModel)items, hostState, onSend, onOpen, onMore, onPick, onBack, (Function0)onRetry, (Function0)onSelect, (Function0)onScroll, (Function0)onReact, onDelete, (Function0)onCopy, bitmask1, bitmask2, bitmask3, (Composer)p0, (Integer)p1);
        }
    }

    /**
     * Branch 0 constructor: the Function0 named chatViewModel3 is stored in hostState, while the
     * ChatViewModel goes into items, so the field names follow branch 1's roles.
     */
    public ChatScreenContent(Function4 composableFunction40, Modifier modifier1, ChatViewModel composableFunction42,
                             Function0 chatViewModel3, Function1 function4, Function1 function15, Function1 function17,
                             Function1 function18, Function2 function29, Function0 function210, Function0 function211,
                             Function0 function212, Function0 function213, Function2 function214, Function0 function215,
                             int bitmask1_16, int bitmask2_17, int bitmask3_18) {
        branch = 0;
        scope = composableFunction40;
        this.modifier = modifier1;
        items = composableFunction42;
        this.hostState = chatViewModel3;
        onSend = function4;
        onOpen = function15;
        onMore = function17;
        onPick = function18;
        onBack = function29;
        onRetry = function210;
        onSelect = function211;
        onScroll = function212;
        onReact = function213;
        onDelete = function214;
        onCopy = function215;
        bitmask1 = bitmask1_16;
        bitmask2 = bitmask2_17;
        bitmask3 = bitmask3_18;
    }
}
