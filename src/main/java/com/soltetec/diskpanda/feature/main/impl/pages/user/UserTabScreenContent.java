/*
 * Stores the arguments of a user tab header composable so it can be run again later as a
 * two-argument Compose function. invoke calls TopUserInfo for kind 0 and UserInfoCard for any
 * other kind, both in UserTabScreenKt. Each gets the same scope, resources, strings, counts, click
 * callbacks and modifier, and invoke returns Unit. Two words of changed flags are carried, and
 * only the first gets its lowest bit set before conversion.
 */
package com.soltetec.diskpanda.feature.main.impl.pages.user;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.main.api.bridge.UserTabResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UserTabScreenContent implements Function2 {
    // Selects which composable this instance invokes
    public final int kind;
    public final AnimatedVisibilityScope animationScope;
    public final UserTabResources resources;
    public final String title;
    public final String subtitle;
    public final int primaryCount;
    public final int secondaryCount;
    public final String label;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function0 onExtraClick;
    public final Modifier modifier;
    /**
     * First changed-flag word. invoke sets its lowest bit before updateChangedFlags, so a captured
     * 0 is passed on as updateChangedFlags of 1.
     */
    public final int changedFlags;
    /**
     * Second changed-flag word; it goes through updateChangedFlags without the lowest bit being
     * set.
     */
    public final int changedFlags1;
    /**
     * Passed as the last argument unchanged.
     */
    public final int defaultFlags;

    /**
     * Each argument is stored and later passed in this same order. Three Strings and three
     * Function0 values share types, so swapping two of them here would compile and silently feed
     * the wrong parameter.
     */
    public UserTabScreenContent(AnimatedVisibilityScope animationScope, UserTabResources userTabResources, String str, String str2, int primaryCount, int secondaryCount, String str3, Function0 function0, Function0 function02, Function0 function03, Modifier modifier, int changedFlags, int changedFlags1, int defaultFlags, int kind) {
        this.kind = kind;
        this.animationScope = animationScope;
        this.resources = userTabResources;
        this.title = str;
        this.subtitle = str2;
        this.primaryCount = primaryCount;
        this.secondaryCount = secondaryCount;
        this.label = str3;
        this.onPrimaryClick = function0;
        this.onSecondaryClick = function02;
        this.onExtraClick = function03;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override // functions.Function2
    public final Object invoke(Object composer, Object changed) {
        int selected = this.kind;
        Composer currentComposer = (Composer) composer;
        switch (selected) {
            case 0:
                UserTabScreenKt.TopUserInfo(this.animationScope, this.resources, this.title, this.subtitle, this.primaryCount, this.secondaryCount, this.label, this.onPrimaryClick, this.onSecondaryClick, this.onExtraClick, this.modifier, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1), this.defaultFlags);
                return Unit.INSTANCE;
            // Any kind other than 0, negatives included, shows the card form.
            default:
                UserTabScreenKt.UserInfoCard(this.animationScope, this.resources, this.title, this.subtitle, this.primaryCount, this.secondaryCount, this.label, this.onPrimaryClick, this.onSecondaryClick, this.onExtraClick, this.modifier, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
