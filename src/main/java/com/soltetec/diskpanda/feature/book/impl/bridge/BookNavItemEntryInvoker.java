/*
 * Adapts a BookTabNavBindings into a three-argument Kotlin function, so its StatusContent can
 * render a given BookItem; invoke casts the BookItem, Composer and Integer arguments in that order
 * and forwards them.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.book.api.bridge.BookItem;
import com.soltetec.diskpanda.feature.book.impl.navigation.BookTabNavBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class BookNavItemEntryInvoker implements Function3 {
    public final BookTabNavBindings bindings;
    // 0 selects the register host's entry, anything else the tab provider's
    public final int selector;

    public BookNavItemEntryInvoker(BookTabNavBindings bookTabNavBindings, int i) {
        this.selector = i;
        this.bindings = bookTabNavBindings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.selector;
        BookItem bookItem = (BookItem) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // Each branch passes the unboxed int on unchanged and returns Unit.INSTANCE, the value
        // Kotlin callers of a Unit-returning Function3 expect.
        switch (i) {
            case 0:
                this.bindings.StatusContent(bookItem, composer, intValue);
                return Unit.INSTANCE;
            default:
                this.bindings.StatusContent(bookItem, composer, intValue);
                return Unit.INSTANCE;
        }
    }
}
