/*
 * Wraps two small composables as a two-argument Compose function. Kind 0 runs FunctionItem from
 * UserTabScreenKt with a click callback, and kind 1 runs ActionBtn from MusicPlayScreenKt with a
 * modifier. The constructor overload used fixes the kind, and the kind in turn fixes what the
 * shared argument field holds.
 */
package com.soltetec.diskpanda.feature.main.impl.pages.user;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UserTabSectionContent implements Function2 {
    // Selects which composable this instance invokes
    public final int kind;
    public final boolean flag;
    public final int value;
    // Holds a Modifier or a Function0, depending on kind
    public final Object argument;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Passing a Modifier selects kind 1, and the argument field then holds that Modifier.
     */
    public UserTabSectionContent(int value, int changedFlags, int defaultFlags, Modifier modifier, boolean flag) {
        this.kind = 1;
        this.flag = flag;
        this.value = value;
        this.argument = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Passing a Function0 selects kind 0. Since kind is final and only these two constructors set
     * it, the argument always matches the type invoke casts it to.
     */
    public UserTabSectionContent(int value, int changedFlags, int defaultFlags, Function0 function0, boolean flag) {
        this.kind = 0;
        this.value = value;
        this.changedFlags = changedFlags;
        this.flag = flag;
        this.argument = function0;
        this.defaultFlags = defaultFlags;
    }

    @Override // functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // For kind 0 the field named changedFlags is passed as FunctionItem's second
                // argument. defaultFlags, with its lowest bit set, becomes the changed flags, so a
                // defaultFlags of 4 is passed on as updateChangedFlags of 5.
                UserTabScreenKt.FunctionItem(this.value, this.changedFlags, this.flag, (Function0) this.argument, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1));
                return Unit.INSTANCE;
            default:
                // For kind 1, changedFlags gets the lowest-bit treatment and defaultFlags is
                // passed last, unchanged.
                MusicPlayScreenKt.ActionBtn(this.flag, this.value, (Modifier) this.argument, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
