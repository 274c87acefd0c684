/*
 * Stores the callbacks and state for one of two composables and calls it when invoked with a
 * Composer and an int: renderLoadingDialog on the join channel screen, or
 * recomposeTestSpeedContent on the test speed screen. The two constructors fill the same fields
 * with values of different types. For that reason several fields are typed Object or Function, and
 * invoke casts them back according to the kind.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.settings.api.bridge.TestSpeedUiState;
import com.soltetec.diskpanda.feature.settings.impl.pages.testspeed.TestSpeedScreenKt;

import kotlin.Function;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import t2.g_2;

public final class TestSpeedContentLambda implements Function2 {

    // 0: join channel loading dialog, 1: test speed content
    public final int kind_JoinChannelEntryProvider;
    /**
     * Holds the onModifyAcc callback in kind 0 and the TestSpeedUiState in kind 1, despite its
     * name.
     */
    public final Object uiState;
    public final Function1 onBuy;
    /**
     * Declared as Function so it can carry a Function0 in kind 0 and a Function1 in kind 1.
     */
    public final Function onRetryWithAgree;
    public final Object params;
    public final Function function2;
    public final Function0 function0JoinChannelEntryProvider;
    public final Function0 function00;
    public final boolean bool;
    public final Function0 onProtoTab;

    public TestSpeedContentLambda(
            boolean bool,
            Function0 function0,
            JoinChannelUiState boolean2,
            Function0 function00,
            Function1 onBuy,
            Function2 function2,
            Function0 onProtoTab,
            Function0 onModifyAcc,
            Function0 onRetryWithAgree) {
        this.kind_JoinChannelEntryProvider = 0;
        this.bool = bool;
        this.function0JoinChannelEntryProvider = function0;
        this.params = boolean2;
        this.function00 = function00;
        this.onBuy = onBuy;
        this.function2 = function2;
        this.onProtoTab = onProtoTab;
        // onModifyAcc is stored in uiState rather than in a field of its own. invoke reads it back
        // from there as the modify callback, so the two must stay paired.
        this.uiState = onModifyAcc;
        this.onRetryWithAgree = onRetryWithAgree;
    }

    public TestSpeedContentLambda(
            TestSpeedUiState uiState,
            Function1 function1JoinChannelEntryProvider,
            Function1 params1,
            g_2 params,
            Function1 function2,
            Function0 function0JoinChannelEntryProvider,
            Function0 function00,
            boolean bool,
            Function0 function0Long) {
        this.kind_JoinChannelEntryProvider = 1;
        this.uiState = uiState;
        this.onBuy = function1JoinChannelEntryProvider;
        this.onRetryWithAgree = params1;
        this.params = params;
        this.function2 = function2;
        this.function0JoinChannelEntryProvider = function0JoinChannelEntryProvider;
        this.function00 = function00;
        this.bool = bool;
        this.onProtoTab = function0Long;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind_JoinChannelEntryProvider) {
            case 0: {
                // Each cast here mirrors the first constructor's assignments: params holds the
                // JoinChannelUiState, function2 the event handler, uiState the modify callback and
                // onRetryWithAgree the retry callback.
                JoinChannelUiState state = (JoinChannelUiState) params;
                Function2 eventHandler = (Function2) function2;
                Function0 modifyCallback = (Function0) uiState;
                Function0 retryCallback = (Function0) onRetryWithAgree;
                Composer composer = (Composer) o;
                int i = (Integer) o1;
                return JoinChannelScreenKt.renderLoadingDialog(bool, function0JoinChannelEntryProvider, state, function00, onBuy, eventHandler, onProtoTab, modifyCallback, retryCallback, composer, i);
            }
            default: {
                // Mirrors the second constructor: onRetryWithAgree holds params1 and params holds
                // the g_2 value, and both are cast back before forwarding.
                TestSpeedUiState testSpeedState = (TestSpeedUiState) uiState;
                Function1 params1 = (Function1) onRetryWithAgree;
                g_2 config = (g_2) params;
                Function1 onSelect = (Function1) function2;
                Composer composer = (Composer) o;
                int i = (Integer) o1;
                return TestSpeedScreenKt.recomposeTestSpeedContent(testSpeedState, onBuy, params1, config, onSelect, function0JoinChannelEntryProvider, function00, bool, onProtoTab, composer, i);
            }
        }
    }
}
