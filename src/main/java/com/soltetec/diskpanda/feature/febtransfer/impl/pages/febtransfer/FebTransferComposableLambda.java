/*
 * Holds the arguments of one of three composable calls so that the call can be repeated as a
 * Function2 taking a Composer and a changed-flags integer. Two constructors fill the same fields.
 * The first is for a music play button: it fixes variant 2 and stores a File and a
 * MusicPlayBtnState in the generic object slots. The second takes the variant from the caller and
 * stores three Function0 actions. invoke casts the slots back according to the variant, so each
 * slot's runtime type must match what the chosen branch expects, or a ClassCastException follows.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfer;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Function;

import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail.TransferDetailScreenKt;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayBtnState;
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayScreenKt;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition lambda shared by several composables; the variant picks which one is re-invoked.
public final class FebTransferComposableLambda implements Function2 {
    /**
     * Values 0 and 1 come only from the second constructor, and the first always sets 2. Any value
     * other than 0 or 1 takes the music branch.
     */
    public final int variant;
    /**
     * Holds a File for the music branch, or the first Function0 action for variants 0 and 1.
     */
    public final Object firstArg;
    public final boolean flag;
    public final Object secondArg;
    public final long longArg;
    /**
     * Typed as the common Function interface because it holds a Function1 change handler in the
     * music branch and a Function0 in the other two.
     */
    public final Function callback;
    public final Function0 action;
    public final Modifier modifier;
    /**
     * changed and defaults are stored flags forwarded as they are. They are separate from the
     * integer passed to invoke, which is unboxed into the last argument.
     */
    public final int changed;
    public final int defaults;

    public FebTransferComposableLambda(File file, boolean flag, MusicPlayBtnState buttonState, long longArg, Function1 callback, Function0 action, Modifier modifier, int changed, int defaults) {
        variant = 2;
        this.firstArg = file;
        this.flag = flag;
        secondArg = buttonState;
        this.longArg = longArg;
        this.callback = callback;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    Function0 first = (Function0) this.firstArg;
                    Function0 second = (Function0) secondArg;
                    Function0 third = (Function0) this.callback;
                    Composer composer = (Composer) composerArg;
                    // Unboxes the second invoke argument. A null value throws NullPointerException
                    // and a non-Integer throws ClassCastException, both before the content
                    // function runs.
                    int intValue = (Integer) changedArg;
                    return FebTransferScreenKt.febTransferActionsContent(flag, action, first, second, third, modifier, longArg, changed, defaults, composer, intValue);
                }
            case 1:
                {
                    Function0 first = (Function0) this.firstArg;
                    Function0 second = (Function0) secondArg;
                    Function0 third = (Function0) this.callback;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return TransferDetailScreenKt.transferDetailActionsContent(flag, action, first, second, third, modifier, longArg, changed, defaults, composer, intValue);
                }
            default:
                {
                    File file = (File) this.firstArg;
                    MusicPlayBtnState buttonState = (MusicPlayBtnState) secondArg;
                    Function1 onChange = (Function1) this.callback;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return MusicPlayScreenKt.musicPlayButtonContent(file, flag, buttonState, longArg, onChange, action, modifier, changed, defaults, composer, intValue);
                }
        }
    }

    /**
     * Meant for variants 0 and 1, whose content functions take the same parameter list. Any other
     * variant sends invoke to the music branch, whose casts expect a File and a MusicPlayBtnState.
     */
    public FebTransferComposableLambda(boolean flag, Function0 action, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Modifier modifier, long longArg, int changed, int defaults, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.action = action;
        firstArg = firstAction;
        secondArg = secondAction;
        callback = thirdAction;
        this.modifier = modifier;
        this.longArg = longArg;
        this.changed = changed;
        this.defaults = defaults;
    }
}
