/*
 * Renders the composable content for one search file entry: it passes the stored callbacks and the
 * two click functions, together with the item, Composer and int it receives, to one of two row
 * renderers. Mode 0 picks renderFileExtItem; any other value picks renderAllSearchFileItem.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search;

import com.soltetec.diskpanda.feature.search.api.bridge.SearchFileItem;

// Composable item content for a search file entry; mode selects the row variant.
public final class SearchFileItemContentLambda implements kotlin.jvm.functions.Function3 {
    public final int mode;
    public final SearchScreenNavCallbacks callbacks;
    public final kotlin.jvm.functions.Function1 onClick;
    public final kotlin.jvm.functions.Function1 onLongClick;

    public SearchFileItemContentLambda(final SearchScreenNavCallbacks callbacks, final kotlin.jvm.functions.Function1 onClick, final kotlin.jvm.functions.Function1 onLongClick, final int mode) {
        this.mode = mode;
        this.callbacks = callbacks;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        switch (this.mode) {
            default: {
                // The third argument is unboxed to int, so a null there throws
                // NullPointerException before any renderer runs.
                return SearchTabContentKt.renderAllSearchFileItem(this.callbacks, this.onClick, this.onLongClick, (SearchFileItem)o, (androidx.compose.runtime.Composer)o2, (int)o3);
            }
            case 0: {
                return SearchTabContentKt.renderFileExtItem(this.callbacks, this.onClick, this.onLongClick, (SearchFileItem)o, (androidx.compose.runtime.Composer)o2, (int)o3);
            }
        }
    }
}
