/*
 * Serves one MutableState as a four-argument Kotlin function, choosing the static handler by a
 * selector fixed at construction. The state always goes first, followed by the four call arguments
 * in the order received.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read.overlay;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.soltetec.diskpanda.core.model.BookSource;
import com.soltetec.diskpanda.core.model.FontItem;
import com.soltetec.diskpanda.feature.login.impl.navigation.LoginRootNavHostKt;

import kotlin.jvm.functions.Function4;

public final class ReadOverlayFourArgAdapter implements Function4 {
    public final int selector;
    public final MutableState state;

    public ReadOverlayFourArgAdapter(MutableState state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override // Function4
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // Selectors 0 and 1 take an item scope, a list item, a Composer and a boxed Integer that
        // is unboxed here, so a null fourth argument throws NullPointerException; every other
        // selector takes four Strings.
        switch (this.selector) {
            case 0:
                return ReadChooseBookSourceOverlayKt.bookSourceItem(this.state, (LazyItemScope) p0, (BookSource) p1, (Composer) p2, ((Integer) p3).intValue());
            case 1:
                return ReadFontListOverlayKt.access$FontItemRow(this.state, (LazyItemScope) p0, (FontItem) p1, (Composer) p2, ((Integer) p3).intValue());
            default:
                return LoginRootNavHostKt.onLoginWithGoogle(this.state, (String) p0, (String) p1, (String) p2, (String) p3);
        }
    }
}
