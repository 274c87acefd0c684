/*
 * Renders one of two book tab entries through a Kotlin three-argument function, picking all-tab or
 * custom-tab content by the variant set at construction. The captured tab list, navigation
 * callback and content lambda are passed on with the nav key, Composer and integer from the call.
 */
package com.soltetec.diskpanda.feature.book.impl.navigation;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.book.api.navigation.BooksAllTabNavKey;
import com.soltetec.diskpanda.feature.book.api.navigation.BooksCustomTabNavKey;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabEntryInvoker implements Function3 {
    // Selects which tab entry content this instance renders.
    public final int variant;
    public final Function3 content;
    public final Function2 onNavigate;
    public final List tabs;

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Only 0 selects the all-tab renderer; every other variant takes the custom-tab path and
        // expects a BooksCustomTabNavKey. The third argument is unboxed from Integer, so a null
        // there throws.
        switch (this.variant) {
            case 0:
                BookListEntryProviderKt.booksAllTabContent(this.tabs, this.onNavigate, this.content, (BooksAllTabNavKey) p0, (Composer) p1, ((Integer) p2).intValue());
                return Unit.INSTANCE;
            default:
                BookListEntryProviderKt.booksCustomTabContent(this.tabs, this.onNavigate, this.content, (BooksCustomTabNavKey) p0, (Composer) p1, ((Integer) p2).intValue());
                return Unit.INSTANCE;
        }
    }

    public TabEntryInvoker(List tabs, Function2 onNavigate, Function3 content, int i) {
        this.variant = i;
        this.tabs = tabs;
        this.onNavigate = onNavigate;
        this.content = content;
    }
}
