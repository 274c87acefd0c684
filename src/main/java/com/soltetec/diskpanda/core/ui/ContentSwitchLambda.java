/*
 * Defers one of three composable calls until later: the constructors capture two ints and a label,
 * and invoke, called with a Composer and a boxed int, passes them to the function chosen by
 * variant and returns its result.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.account.impl.pages.usercard.UserCardScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ContentSwitchLambda implements Function2 {
    public final int flags;
    public final Object label;
    public final int changedBits;
    // Selects which composable invoke() dispatches to.
    public final int variant;

    /**
     * General form where the caller supplies variant; label must be a String for variants 0 and 1
     * and a List for any other value, because invoke casts it that way and a mismatch throws
     * ClassCastException.
     */
    public ContentSwitchLambda(int i, int i2, int i3, Object obj) {
        this.variant = i3;
        this.label = obj;
        this.flags = i;
        this.changedBits = i2;
    }

    /**
     * Fixes variant to 1, so invoke always reaches MusicPlayScreenKt.tabContentItem with this
     * String.
     */
    public ContentSwitchLambda(int i, int i2, String str) {
        this.variant = 1;
        this.flags = i;
        this.changedBits = i2;
        this.label = str;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        switch (this.variant) {
            case 0:
                return DefaultContentKt.invokeDefaultNoMoreContent(this.flags, this.changedBits, (String) this.label, (Composer) composer, ((Integer) obj).intValue());
            case 1:
                return MusicPlayScreenKt.tabContentItem(this.flags, this.changedBits, (String) this.label, (Composer) composer, ((Integer) obj).intValue());
            default:
                return UserCardScreenKt.userCardPreviewHostEntry((List) this.label, this.flags, this.changedBits, (Composer) composer, ((Integer) obj).intValue());
        }
    }
}
