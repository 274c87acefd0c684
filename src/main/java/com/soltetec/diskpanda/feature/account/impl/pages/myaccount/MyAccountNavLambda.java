/*
 * Packs the arguments for one of two three-argument builders into one Function3. One builds the
 * account screen's loading-dialog content inside a BoxScope; the other builds the channel profile
 * screen for a ChannelProfileNavKey. Each constructor fixes caseId and stores its arguments in a
 * shared set of fields typed Object or kotlin.Function, so a field such as screenState holds a
 * State in one case and a Navigator in the other. invoke casts the fields back according to caseId
 * and appends the caller's scope or key, the Composer and an int.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.myaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.layout.BoxScope;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.channel.api.navigation.ChannelProfileNavKey;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileEntryProviderKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

// Shared composable lambda; caseId selects which function invoke forwards to.
public final class MyAccountNavLambda implements Function3 {
    /**
     * Written only by the constructors: 1 for the Navigator constructor and 0 for the State-based
     * one. invoke treats any value other than 0 as the channel profile case.
     */
    public final int caseId;
    public final Object label;
    public final kotlin.Function onAction;
    public final kotlin.Function onAltAction;
    public final kotlin.Function onBack;
    public final kotlin.Function onDismiss;
    public final kotlin.Function onMore;
    public final kotlin.Function onOpen;
    public final kotlin.Function onRetry;
    public final kotlin.Function onSelect;
    public final Object screenState;
    public final Object scrollState;
    public final Object subtitle;
    public final Object tag;
    public final Object title;

    /**
     * Each argument is stored so that its field feeds the matching parameter of
     * buildChannelProfileScreen. The field names do not describe the values here; for example,
     * title holds a Function1 and scrollState a Function3.
     */
    public MyAccountNavLambda(Navigator navigator, Function4 onBack, Function4 onOpen, Function2 onSelect, Function5 onDismiss, Function5 onAction, Function3 onAltAction, Function3 onMore, Function1 onRetry, Function1 title, Function2 subtitle, Function2 label, Function2 tag, Function3 scrollState) {
        this.caseId = 1;
        this.screenState = navigator;
        this.onBack = onBack;
        this.onOpen = onOpen;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.onAltAction = onAltAction;
        this.onMore = onMore;
        this.onRetry = onRetry;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.tag = tag;
        this.scrollState = scrollState;
    }

    /**
     * The MutableState comes first but is forwarded last, and the State comes second but is
     * forwarded first. The four Strings and eight callbacks keep their relative order, interleaved
     * the way loadingDialogContent takes them.
     */
    public MyAccountNavLambda(MutableState scrollState, State screenState, String title, String subtitle, String label, String tag, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onOpen, kotlin.jvm.functions.Function0 onSelect, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function0 onAltAction, kotlin.jvm.functions.Function0 onMore, kotlin.jvm.functions.Function0 onRetry) {
        this.caseId = 0;
        this.screenState = screenState;
        this.onBack = onBack;
        this.title = title;
        this.subtitle = subtitle;
        this.onOpen = onOpen;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.label = label;
        this.onAction = onAction;
        this.onAltAction = onAltAction;
        this.tag = tag;
        this.onMore = onMore;
        this.onRetry = onRetry;
        this.scrollState = scrollState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseId) {
            case 0:
                // obj must be a BoxScope here; any other scope throws ClassCastException.
                return MyAccountScreenKt.loadingDialogContent((State) this.screenState, (kotlin.jvm.functions.Function0) this.onBack, (String) this.title, (String) this.subtitle, (kotlin.jvm.functions.Function0) this.onOpen, (kotlin.jvm.functions.Function0) this.onSelect, (kotlin.jvm.functions.Function0) this.onDismiss, (String) this.label, (kotlin.jvm.functions.Function0) this.onAction, (kotlin.jvm.functions.Function0) this.onAltAction, (String) this.tag, (kotlin.jvm.functions.Function0) this.onMore, (kotlin.jvm.functions.Function0) this.onRetry, (MutableState) this.scrollState, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                // obj must be the ChannelProfileNavKey of the screen being built, and obj3 an
                // Integer. In both cases a null obj3 throws NullPointerException on unboxing.
                return ChannelProfileEntryProviderKt.buildChannelProfileScreen((Navigator) this.screenState, (Function4) this.onBack, (Function4) this.onOpen, (Function2) this.onSelect, (Function5) this.onDismiss, (Function5) this.onAction, (Function3) this.onAltAction, (Function3) this.onMore, (Function1) this.onRetry, (Function1) this.title, (Function2) this.subtitle, (Function2) this.label, (Function2) this.tag, (Function3) this.scrollState, (ChannelProfileNavKey) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
