/*
 * Captures the arguments of a UrlImageViewer call so it can be repeated as a two-argument function
 * receiving a composer and an Integer. The list, modifier, two plain ints, callback and
 * ContentScale go through unchanged.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UrlImageViewerLambda implements Function2 {
    public final int $layoutId;
    public final List arg0;
    public final Modifier arg1;
    public final int arg2;
    public final Function0 arg3;
    public final int arg4;
    public final ContentScale arg5;
    public final int arg6;
    public final int arg7;

    /**
     * The last int becomes the selector, while i3 and i4 land in arg6 and arg7, the two flag words
     * read at invoke.
     */
    public UrlImageViewerLambda(List list, Modifier modifier, int i, Function0 function0, int i2, ContentScale q_2Var, int i3, int i4, int i5) {
        this.$layoutId = i5;
        this.arg0 = list;
        this.arg1 = modifier;
        this.arg2 = i;
        this.arg3 = function0;
        this.arg4 = i2;
        this.arg5 = q_2Var;
        this.arg6 = i3;
        this.arg7 = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same UrlImageViewer call, so the selector value does not change
        // the outcome; arg6 gets bit 0 set before updateChangedFlags, so a stored 0 is passed to
        // it as 1, and arg7 goes last unchanged.
        switch (this.$layoutId) {
            case 0:
                Composer $composer = (Composer) obj;
                UrlImageViewerKt.UrlImageViewer(this.arg0, this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, $composer, RecomposeScopeImplKt.updateChangedFlags(this.arg6 | 1), this.arg7);
                return Unit.INSTANCE;
            default:
                Composer $composer2 = (Composer) obj;
                UrlImageViewerKt.UrlImageViewer(this.arg0, this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, $composer2, RecomposeScopeImplKt.updateChangedFlags(this.arg6 | 1), this.arg7);
                return Unit.INSTANCE;
        }
    }
}
