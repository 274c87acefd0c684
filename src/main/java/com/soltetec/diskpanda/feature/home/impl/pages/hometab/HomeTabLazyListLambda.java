/*
 * Wraps the three selectable section builders as a Function1 over LazyListScope: files for
 * selector 0, folders for 1 and recent items for anything else. Every case passes the same five
 * captured values (items, enabled, onSelect, count and onClick), followed by the scope received at
 * invoke. It returns the builder's result unchanged.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Lazy list content lambda; the selector picks which body runs.
public final class HomeTabLazyListLambda implements Function1 {

    public final int selector;

    public final List items;

    /**
     * Forwarded as is to whichever builder runs; how it affects selection is decided there, not
     * here.
     */
    public final boolean enabled;

    public final Function1 onSelect;

    public final int count;

    public final Function0 onClick;

    public HomeTabLazyListLambda(final List items, final boolean enabled, final Function1 onSelect, final int count, final Function0 onClick, final int selector) {
        this.selector = selector;
        this.items = items;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.count = count;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(final Object argument) {
        switch (selector) {
            case 0: {
                return HomeTabFileContentKt.selectableFileItems(items, enabled, onSelect, count, onClick, (LazyListScope) argument);
            }
            case 1: {
                return HomeTabFileContentKt.selectableFolderItems(items, enabled, onSelect, count, onClick, (LazyListScope) argument);
            }
            default: {
                return HomeTabFileContentKt.selectableRecentItems(items, enabled, onSelect, count, onClick, (LazyListScope) argument);
            }
        }
    }
}
