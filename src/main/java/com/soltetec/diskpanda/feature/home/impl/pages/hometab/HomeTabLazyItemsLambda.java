/*
 * Wraps one of three file item bodies as a Function3 matching lazy item content, which takes the
 * LazyItemScope receiver, the Composer and an Integer of changed flags. The index, list and
 * content callback are captured at construction. The same three values go to fileRowItem,
 * fileCardItem or fileTileItem depending on the selector.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

// Lazy items content lambda; the selector picks which body runs.
public final class HomeTabLazyItemsLambda implements Function3 {

    public final int selector;

    /**
     * Position of this entry, passed along with the whole list so the body can look up its own
     * element; nothing here checks that it lies within the list's bounds.
     */
    public final int index;

    public final List items;

    public final Function0 content;

    public HomeTabLazyItemsLambda(final int index, final List items, final Function0 content, final int selector) {
        this.selector = selector;
        this.index = index;
        this.items = items;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object receiver, final Object composerArgument, final Object changed) {
        switch (selector) {
            case 0: {
                final LazyItemScope itemScope = (LazyItemScope) receiver;
                final Composer composer = (Composer) composerArgument;
                return HomeTabFileContentKt.fileRowItem(index, items, content, itemScope, composer, ((Integer) changed));
            }
            case 1: {
                final LazyItemScope itemScope = (LazyItemScope) receiver;
                final Composer composer = (Composer) composerArgument;
                return HomeTabFileContentKt.fileCardItem(index, items, content, itemScope, composer, ((Integer) changed));
            }
            // Selector 2, and any value above 1 or below 0, renders the tile body.
            default: {
                final LazyItemScope itemScope = (LazyItemScope) receiver;
                final Composer composer = (Composer) composerArgument;
                return HomeTabFileContentKt.fileTileItem(index, items, content, itemScope, composer, ((Integer) changed));
            }
        }
    }
}
