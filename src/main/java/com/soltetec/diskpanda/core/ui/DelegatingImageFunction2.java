/*
 * Defers one of three image composables until it is invoked with a Composer, storing every
 * argument they share. All three branches pass the same six stored values in the same order and
 * differ only in which function is called, so adding a case needs no new fields. invoke returns
 * Unit after the call.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.book.impl.pages.booklist.BookListScreenKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DelegatingImageFunction2 implements Function2 {
    // chooses which call invoke makes
    public final int selector;
    public final Object model;
    public final Modifier modifier;
    public final int width;
    public final int height;
    public final ContentScale alignment;
    public final String contentDescription;
    public final int flags0;
    public final int flags1;

    /**
     * The selector is the last parameter and comes from the caller: 0 and 1 select the two
     * RemoteImageKt functions, and every other value selects the book-list one.
     */
    public DelegatingImageFunction2(Object model, Modifier modifier, int width, int height, ContentScale alignment,
            String contentDescription, int flags0, int flags1, int selector) {
        this.selector = selector;
        this.model = model;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.alignment = alignment;
        this.contentDescription = contentDescription;
        this.flags0 = flags0;
        this.flags1 = flags1;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.selector) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // The Integer argument is unboxed but not passed on, since the changed flags
                    // come from flags0; a null or non-Integer argument still throws here.
                    int intValue = (Integer) flagsArg;
                    // flags0 gets bit 0 set before updateChangedFlags, so 2 becomes 3, while
                    // flags1 is forwarded unchanged. The two other branches build their flags the
                    // same way.
                    RemoteImageKt.RemoteImage(this.model, this.modifier, this.width, this.height, this.alignment, this.contentDescription,
                            composer, RecomposeScopeImplKt.updateChangedFlags(this.flags0 | 1), this.flags1);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    RemoteImageKt.RemoteBlurImage(this.model, this.modifier, this.width, this.height, this.alignment, this.contentDescription,
                            composer, RecomposeScopeImplKt.updateChangedFlags(this.flags0 | 1), this.flags1);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    BookListScreenKt.RemoteImage(this.model, this.modifier, this.width, this.height, this.alignment, this.contentDescription,
                            composer, RecomposeScopeImplKt.updateChangedFlags(this.flags0 | 1), this.flags1);
                    return Unit.INSTANCE;
                }
        }
    }
}
