/*
 * Click handler for a movie list item: invoke passes the stored callback and item to the collect
 * screen's click handler when selector is 0, and to the mine screen's click handler for any other
 * value, then returns Unit.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.collectmovielist;

import com.soltetec.diskpanda.feature.playlist.api.bridge.CollectMovieListMovieItem;
import com.soltetec.diskpanda.feature.playlist.impl.pages.minemovielist.MineMovieListScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MovieListItemSupplier implements Function0 {
    // Selects which screen handles the item.
    public final int selector;
    public final Function1 callback;
    /**
     * The item is captured when the handler is constructed, so a click always reports the item
     * this instance was created for.
     */
    public final CollectMovieListMovieItem item;

    public MovieListItemSupplier(Function1 function1, CollectMovieListMovieItem collectMovieListMovieItem, int i) {
        this.selector = i;
        this.callback = function1;
        this.item = collectMovieListMovieItem;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                CollectMovieListScreenKt.onCollectMovieListClick(this.callback, this.item);
                return kotlin.Unit.INSTANCE;
            // Any non-zero selector, for example 1 or 5, goes to the mine movie list handler.
            default:
                MineMovieListScreenKt.onMineMovieListClick(this.callback, this.item);
                return kotlin.Unit.INSTANCE;
        }
    }
}
