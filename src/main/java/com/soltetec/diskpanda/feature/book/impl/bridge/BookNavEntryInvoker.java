/*
 * Adapts a BookTabNavBindings into a two-argument Kotlin function, so its FolderContent can go
 * wherever a Function2 of a Composer and an Integer is expected; invoke unpacks both arguments and
 * forwards them.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.book.impl.navigation.BookTabNavBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BookNavEntryInvoker implements Function2 {
    public final BookTabNavBindings bindings;
    // 0 selects the register host's entry, anything else the tab provider's
    public final int selector;

    public BookNavEntryInvoker(BookTabNavBindings bookTabNavBindings, int i) {
        this.selector = i;
        this.bindings = bookTabNavBindings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts throw ClassCastException unless the arguments are a Composer and an Integer,
        // and a null second argument throws when it is unboxed.
        int i = this.selector;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                this.bindings.FolderContent(composer, intValue);
                return Unit.INSTANCE;
            default:
                this.bindings.FolderContent(composer, intValue);
                return Unit.INSTANCE;
        }
    }
}
