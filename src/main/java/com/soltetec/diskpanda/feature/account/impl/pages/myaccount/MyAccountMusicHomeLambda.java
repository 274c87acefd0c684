/*
 * Packs the arguments for one of two lazy-list builders into a single one-argument function that
 * receives the LazyListScope. One builder is the account screen's grouped settings list, the other
 * the music home screen's main contents. Each constructor fixes caseId and fills the same fourteen
 * fields with values of different types, so what a field means depends on which constructor ran.
 * invoke reads caseId, casts every field back to the type its builder expects and appends the
 * scope as the last argument.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.myaccount;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import com.soltetec.diskpanda.feature.music.impl.pages.musichome.MusicHomeScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared list-content lambda; caseId selects which function invoke forwards to.
public final class MyAccountMusicHomeLambda implements Function1 {
    /**
     * Set only by the constructors: 1 by the List-first constructor and 0 by the
     * MutableState-first one. Any value other than 0 takes the music home branch.
     */
    public final int caseId;
    /**
     * Fields are typed Object or kotlin.Function because the two constructors store different kinds of
     * value in the same slot; invoke casts them back per caseId.
     */
    public final Object labelText;
    public final Object listState;
    public final kotlin.jvm.functions.Function0 onClick;
    public final Object scrollState;
    public final kotlin.Function sectionFive;
    public final Object sectionFour;
    public final kotlin.Function sectionOne;
    public final kotlin.Function sectionSeven;
    public final kotlin.Function sectionSix;
    public final Object sectionThree;
    public final kotlin.Function sectionTwo;
    public final Object subtitleText;
    public final Object tagText;
    public final Object titleText;

    /**
     * Arguments are stored in the same order mainContentsItems takes them. So here sectionThree
     * and sectionFour hold the transition and animated-visibility scopes, and listState and
     * scrollState hold function values rather than states.
     */
    public MyAccountMusicHomeLambda(List list, kotlin.jvm.functions.Function0 function0, Function1 function1, Function2 function2, Function1 function12, Function1 function13, Function2 function22, SharedTransitionScope transitionScope, AnimatedVisibilityScope animatedScope, Function1 function14, Function2 function23, Function1 function15, Function2 function24, Function1 function16) {
        this.caseId = 1;
        this.titleText = list;
        this.onClick = function0;
        this.subtitleText = function1;
        this.tagText = function2;
        this.labelText = function12;
        this.sectionOne = function13;
        this.sectionTwo = function22;
        this.sectionThree = transitionScope;
        this.sectionFour = animatedScope;
        this.sectionFive = function14;
        this.sectionSix = function23;
        this.sectionSeven = function15;
        this.listState = function24;
        this.scrollState = function16;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                // Forwards the captured State before the MutableState, which is the reverse of the
                // order in which the second constructor receives them.
                return MyAccountScreenKt.groupedSettingsContent((String) this.titleText, (String) this.subtitleText, (String) this.tagText, (String) this.labelText, this.onClick, (State) this.listState, (MutableState) this.scrollState, (kotlin.jvm.functions.Function0) this.sectionOne, (kotlin.jvm.functions.Function0) this.sectionTwo, (kotlin.jvm.functions.Function0) this.sectionThree, (kotlin.jvm.functions.Function0) this.sectionFour, (kotlin.jvm.functions.Function0) this.sectionFive, (kotlin.jvm.functions.Function0) this.sectionSix, (kotlin.jvm.functions.Function0) this.sectionSeven, (LazyListScope) obj);
            default:
                // Every instance built with the List constructor reaches this branch. Each field
                // is forwarded in the position it was received, so any change to the argument
                // order of this constructor or of mainContentsItems must be mirrored here.
                return MusicHomeScreenKt.mainContentsItems((List) this.titleText, this.onClick, (Function1) this.subtitleText, (Function2) this.tagText, (Function1) this.labelText, (Function1) this.sectionOne, (Function2) this.sectionTwo, (SharedTransitionScope) this.sectionThree, (AnimatedVisibilityScope) this.sectionFour, (Function1) this.sectionFive, (Function2) this.sectionSix, (Function1) this.sectionSeven, (Function2) this.listState, (Function1) this.scrollState, (LazyListScope) obj);
        }
    }

    /**
     * Sets caseId 0 and stores four Strings, then eight callbacks: the first becomes onClick and
     * the other seven fill sectionOne to sectionSeven. The leading MutableState ends up in
     * scrollState and the State in listState.
     */
    public MyAccountMusicHomeLambda(MutableState screenState, State stateHolder, String str, String str2, String str3, String str4, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function0 function04, kotlin.jvm.functions.Function0 function05, kotlin.jvm.functions.Function0 function06, kotlin.jvm.functions.Function0 function07, kotlin.jvm.functions.Function0 function08) {
        this.caseId = 0;
        this.titleText = str;
        this.subtitleText = str2;
        this.tagText = str3;
        this.labelText = str4;
        this.onClick = function0;
        this.sectionOne = function02;
        this.sectionTwo = function03;
        this.sectionThree = function04;
        this.sectionFour = function05;
        this.sectionFive = function06;
        this.sectionSix = function07;
        this.sectionSeven = function08;
        this.listState = stateHolder;
        this.scrollState = screenState;
    }
}
