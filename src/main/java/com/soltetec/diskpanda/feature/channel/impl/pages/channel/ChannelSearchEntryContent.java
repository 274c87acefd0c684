/*
 * Stores the arguments for one of two composables in shared fields, so either one can be called
 * later as a function of a Composer and a changed mask. The constructor chosen fixes the variant.
 * The Navigator constructor gives 0 and forwards to the channel entry content. The scope
 * constructor gives 1 and forwards to the search screen content. The five Object fields hold
 * different types in each variant and are cast back in invoke, so each field's meaning depends on
 * the variant. The flag, both callbacks, both actions and changedFlags are typed and shared by
 * both targets.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channel;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;

public final class ChannelSearchEntryContent implements Function2 {
    // 0 renders the channel entry, anything else the search screen; the Object fields hold that variant's values
    public final int variant;
    public final Object firstValue;
    public final Object secondValue;
    public final boolean flag;
    public final Object thirdValue;
    public final Object fourthValue;
    public final Object fifthValue;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int changedFlags;

    /**
     * Sets variant 1. The two scopes go into firstValue and secondValue, and the three strings go
     * into thirdValue, fourthValue and fifthValue in that order.
     */
    public ChannelSearchEntryContent(SharedTransitionScope outerScope, AnimatedVisibilityScope innerScope, boolean flag, String firstText,
            String secondText, String thirdText, Function1 firstCallback, Function1 secondCallback, Function0 firstAction,
            Function0 secondAction, int changedFlags) {
        variant = 1;
        firstValue = outerScope;
        secondValue = innerScope;
        this.flag = flag;
        thirdValue = firstText;
        fourthValue = secondText;
        fifthValue = thirdText;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    // Variant 0 stores firstSlot in secondValue, secondSlot in thirdValue,
                    // entryContent in fourthValue and callback in fifthValue. So thirdValue and
                    // fourthValue are crossed relative to the Navigator constructor's parameter
                    // order, and these casts must follow that crossing.
                    Navigator navigator = (Navigator) firstValue;
                    Function3 firstSlot = (Function3) secondValue;
                    Function4 entryContent = (Function4) fourthValue;
                    Function3 secondSlot = (Function3) thirdValue;
                    Function1 callback = (Function1) fifthValue;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // The target takes the two actions before the slots, which differs from this
                    // class's constructor order.
                    return ChannelEntryProviderKt.channelEntryContent(navigator, flag, firstAction, secondAction,
                            firstSlot, entryContent, secondSlot, firstCallback, secondCallback, callback,
                            changedFlags, composer, intValue);
                }
            default:
                {
                    // variant is final and set only by the scope constructor for this branch, so
                    // these casts always see the types it stored.
                    SharedTransitionScope outerScope = (SharedTransitionScope) firstValue;
                    AnimatedVisibilityScope innerScope = (AnimatedVisibilityScope) secondValue;
                    String firstText = (String) thirdValue;
                    String secondText = (String) fourthValue;
                    String thirdText = (String) fifthValue;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return SearchScreenKt.searchScreenContent(outerScope, innerScope, flag, firstText, secondText,
                            thirdText, firstCallback, secondCallback, firstAction, secondAction, changedFlags,
                            composer, intValue);
                }
        }
    }

    /**
     * Sets variant 0. Any change to where this constructor puts secondSlot or entryContent must
     * also be made to the casts in invoke.
     */
    public ChannelSearchEntryContent(Navigator navigator, boolean flag, Function0 firstAction, Function0 secondAction,
            Function3 firstSlot, Function4 entryContent, Function3 secondSlot,
            Function1 firstCallback, Function1 secondCallback, Function1 callback, int changedFlags) {
        variant = 0;
        firstValue = navigator;
        this.flag = flag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        secondValue = firstSlot;
        fourthValue = entryContent;
        thirdValue = secondSlot;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        fifthValue = callback;
        this.changedFlags = changedFlags;
    }
}
