/*
 * Acts as the content block of a lazy list: when run with a LazyListScope, it adds file items
 * through one of two builders, flat or grouped by sections, using the arguments captured at
 * construction. Variant 0 calls buildFileItems and variant 1 calls buildGroupedFileItems, and
 * sectionsOrCallback holds a Function0 for the first and a List of sections for the second.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListItemsLambda implements Function1 {
    // Selects which list builder this lambda forwards to.
    public final int variant;
    public final List items;
    public final Object sectionsOrCallback;
    public final boolean enabled;
    public final Function2 itemContent;
    public final int count;
    public final Function0 onClick;

    /**
     * Sets variant 0. The last argument fills the shared slot, which invoke later casts to
     * Function0.
     */
    public ListItemsLambda(List items, boolean enabled, Function0 onClick, Function2 itemContent, int count, Function0 callback) {
        this.variant = 0;
        this.items = items;
        this.enabled = enabled;
        this.onClick = onClick;
        this.itemContent = itemContent;
        this.count = count;
        this.sectionsOrCallback = callback;
    }

    @Override // pr.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 1: {
                LazyListScope lazyListScope = (LazyListScope) obj;
                // The argument order here differs from the flat builder: the sections follow the
                // items and the stored onClick goes last.
                return HomeTabFileContentKt.buildGroupedFileItems(this.items, (List) this.sectionsOrCallback, this.enabled, this.itemContent, this.count, this.onClick, lazyListScope);
            }
            default: {
                LazyListScope lazyListScope = (LazyListScope) obj;
                return HomeTabFileContentKt.buildFileItems(this.items, this.enabled, this.onClick, this.itemContent, this.count, (Function0) this.sectionsOrCallback, lazyListScope);
            }
        }
    }

    public ListItemsLambda(List items, List sections, boolean enabled, Function2 itemContent, int count, Function0 onClick) {
        this.variant = 1;
        this.items = items;
        this.sectionsOrCallback = sections;
        this.enabled = enabled;
        this.itemContent = itemContent;
        this.count = count;
        this.onClick = onClick;
    }
}
