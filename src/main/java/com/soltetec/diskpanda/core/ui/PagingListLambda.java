/*
 * Adapts a two-argument composable content lambda into a three-argument scoped slot for four
 * contexts: a BoxScope refresh area, a lazy list placeholder, a lazy grid item and a ColumnScope
 * tab area. invoke casts the scope to the type the selected helper needs. It passes the change
 * mask through as received and returns the helper's result.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PagingListLambda implements Function3 {
    public final int variant;
    /**
     * The content has no receiver parameter, so it cannot see the scope. The helper receives the
     * scope alongside it.
     */
    public final Function2 content;

    public PagingListLambda(Function2 content, int variant) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        // The scope is cast per branch: BoxScope for 0, LazyItemScope for 1, LazyGridItemScope for
        // 2, and ColumnScope for 3 and any other value. Any other scope type throws
        // ClassCastException before the helper runs.
        switch (this.variant) {
            case 0: {
                BoxScope boxScope = (BoxScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return PagingLazyColumnKt.pagingRefreshContent(this.content, boxScope, composer, changed);
            }
            case 1: {
                LazyItemScope lazyItemScope = (LazyItemScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return PagingLazyColumnKt.renderPlaceholderItem(this.content, lazyItemScope, composer, changed);
            }
            case 2: {
                LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return PagingLazyVerticalGridKt.renderOptionalItem(this.content, lazyGridItemScope, composer, changed);
            }
            default: {
                ColumnScope columnScope = (ColumnScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return ScreenScaffoldKt.tabContent(this.content, columnScope, composer, changed);
            }
        }
    }
}
