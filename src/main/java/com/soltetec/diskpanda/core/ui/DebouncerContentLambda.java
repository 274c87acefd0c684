/*
 * Adapts two captured argument sets to a three-argument function so either can be passed where a
 * content lambda with a receiver is expected. Each constructor fixes the selector. invoke() casts
 * its three arguments to a receiver, a Composer and an Integer, then forwards them with the
 * captured fields to one of two top-level functions.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.music.impl.pages.artistdetail.MusicArtistDetailScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.RowScope;

public final class DebouncerContentLambda implements Function3 {
    // Chooses which function invoke() forwards to; set by the constructor used.
    public final int selector;
    public final long duration;
    /**
     * Holds a Function0 for selector 0 and a List for selector 1, and invoke() casts it back to
     * match.
     */
    public final Object block;
    public final Function0 action;

    public DebouncerContentLambda(long duration, Function0 action, Function0 block) {
        this.selector = 0;
        this.duration = duration;
        this.action = action;
        this.block = block;
    }

    public DebouncerContentLambda(long duration, List block, Function0 action) {
        this.selector = 1;
        this.duration = duration;
        this.block = block;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.selector) {
            case 0: {
                return DebouncerKt.debounceModifier(this.duration, this.action, (Function0) this.block, (Modifier) obj, (Composer) obj2, ((Integer) obj3).intValue());
            }
        }
        // Reached when selector is 1, the only other value the constructors set.
        return MusicArtistDetailScreenKt.topAppBarContent(this.duration, (List) this.block, this.action, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
