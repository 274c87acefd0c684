/*
 * Captures the arguments of one of two composables that run inside a layout scope and exposes them
 * as a function taking the scope, a Composer and an Integer. The first constructor sets mode 0 for
 * the channel profile header, drawn in a BoxScope. The second sets mode 1 for the chat tab
 * content, drawn in a ColumnScope. Each field is typed wide enough to hold what either constructor
 * stores in it, and invoke casts it back before the call.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

import kotlin.Function;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileSubscribeInfoDto;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileUserDto;
import com.soltetec.diskpanda.feature.channel.impl.pages.chat.ChatScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.chat.ChatUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ChannelProfileSectionLambda implements Function3 {

    // Selects which captured body invoke() runs; the chat body is the fallback.
    public final int mode;

    /**
     * Holds a ChannelProfileUiState in mode 0 and a LazyListState list state in mode 1. userDto likewise
     * holds a ChannelProfileUserDto or a ChatUiState.
     */
    public final Object uiState;
    public final Object userDto;
    /**
     * Holds a Function1 in mode 0 and a String in mode 1.
     */
    public final Object nameText;
    public final Function4 callbackB;
    public final Function1 callbackC;
    public final Function1 callbackD;
    public final Function1 callbackE;
    public final Function1 callbackF;
    public final Function2 contentG;
    public final Function1 callbackH;
    public final Function0 contentI;
    public final Function0 contentJ;
    public final Function0 contentK;
    /**
     * contentO holds a Function2 in mode 0 and a Function0 in mode 1. subscribeInfo holds a
     * ChannelProfileSubscribeInfoDto in mode 0 and a Function0 in mode 1.
     */
    public final Function contentO;
    public final Object subscribeInfo;

    /**
     * Profile constructor, which fixes mode at 0. Its parameter order follows the profileHeader
     * argument list rather than the field order, so keep the two aligned when either changes.
     */
    public ChannelProfileSectionLambda(
            final ChannelProfileUiState uiState,
            final ChannelProfileUserDto userDto,
            final Function0 contentI,
            final Function1 callbackC,
            final Function1 callbackD,
            final Function1 callbackE,
            final Function1 callbackF,
            final Function1 callbackH,
            final Function2 contentG,
            final ChannelProfileSubscribeInfoDto subscribeInfo,
            final Function1 nameText,
            final Function0 contentJ,
            final Function2 contentO,
            final Function4 callbackB,
            final Function0 contentK
    ) {
        this.mode = 0;
        this.uiState = uiState;
        this.userDto = userDto;
        this.contentI = contentI;
        this.callbackC = callbackC;
        this.callbackD = callbackD;
        this.callbackE = callbackE;
        this.callbackF = callbackF;
        this.callbackH = callbackH;
        this.contentG = contentG;
        this.subscribeInfo = subscribeInfo;
        this.nameText = nameText;
        this.contentJ = contentJ;
        this.contentO = contentO;
        this.callbackB = callbackB;
        this.contentK = contentK;
    }

    /**
     * Chat constructor, which fixes mode at 1. Its parameters follow the renderTabContent argument
     * order and are stored under the same field names the profile constructor uses.
     */
    public ChannelProfileSectionLambda(
            final LazyListState uiState,
            final ChatUiState userDto,
            final String nameText,
            final Function4 callbackB,
            final Function1 callbackC,
            final Function1 callbackD,
            final Function1 callbackE,
            final Function1 callbackF,
            final Function2 contentG,
            final Function1 callbackH,
            final Function0 contentI,
            final Function0 contentJ,
            final Function0 contentK,
            final Function0 contentO,
            final Function0 subscribeInfo
    ) {
        this.mode = 1;
        this.uiState = uiState;
        this.userDto = userDto;
        this.nameText = nameText;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
        this.callbackD = callbackD;
        this.callbackE = callbackE;
        this.callbackF = callbackF;
        this.contentG = contentG;
        this.callbackH = callbackH;
        this.contentI = contentI;
        this.contentJ = contentJ;
        this.contentK = contentK;
        this.contentO = contentO;
        this.subscribeInfo = subscribeInfo;
    }

    /**
     * p0 is the layout scope receiver, p1 the Composer and p2 the Integer. They are appended after
     * the captured values in that order.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.mode) {
            // Only the profile constructor stores 0, so these casts match what it saved. The
            // BoxScope cast throws ClassCastException if the caller passes another kind of scope.
            case 0: {
                final ChannelProfileUiState profileState = (ChannelProfileUiState) this.uiState;
                final ChannelProfileUserDto user = (ChannelProfileUserDto) this.userDto;
                final ChannelProfileSubscribeInfoDto subscribeInfo = (ChannelProfileSubscribeInfoDto) this.subscribeInfo;
                final Function1 nameText = (Function1) this.nameText;
                final Function2 contentO = (Function2) this.contentO;
                return ChannelProfileScreenKt.profileHeader(profileState, user, contentI, callbackC, callbackD, callbackE, callbackF, callbackH, contentG, subscribeInfo, nameText, contentJ, contentO, callbackB, contentK, (BoxScope) p0, (Composer) p1, (Integer) p2);
            }

            // mode is final and only the two constructors set it, to 0 or 1, so this branch runs
            // only for objects built by the chat constructor.
            default: {
                final LazyListState listState = (LazyListState) this.uiState;
                final ChatUiState chatState = (ChatUiState) this.userDto;
                final String nameText = (String) this.nameText;
                final Function0 contentO = (Function0) this.contentO;
                final Function0 subscribeInfo = (Function0) this.subscribeInfo;
                return ChatScreenKt.renderTabContent(listState, chatState, nameText, callbackB, callbackC, callbackD, callbackE, callbackF, contentG, callbackH, contentI, contentJ, contentK, contentO, subscribeInfo, (ColumnScope) p0, (Composer) p1, (Integer) p2);
            }
        }
    }
}
