/*
 * Produces the content for a paged movie list screen. invoke casts its arguments to a
 * ContentScope, a Composer and an int, then passes them together with the stored paging items,
 * callback and content to CollectMovieListScreenKt.a when selector is 0, or to
 * MineMovieListScreenKt.b otherwise. Unlike the grid item dispatcher, it returns whatever that
 * call returns instead of Unit.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.collectmovielist;

import androidx.compose.runtime.Composer;
import androidx.paging.compose.LazyPagingItems;

import layout.ContentScope;

import com.soltetec.diskpanda.feature.playlist.impl.pages.minemovielist.MineMovieListScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class MovieListLazyItemContent implements Function3 {
    // Selects which screen's list content is rendered.
    public final int selector;
    /**
     * The same paging items object is passed on every invocation, so both branches read from the
     * list this instance was built with.
     */
    public final LazyPagingItems pagingItems;
    public final Function1 callback;
    public final Function3 content;

    public MovieListLazyItemContent(LazyPagingItems lazyPagingItems, Function1 function1, Function3 function3, int i) {
        this.selector = i;
        this.pagingItems = lazyPagingItems;
        this.callback = function1;
        this.content = function3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.selector) {
            case 0:
                {
                    Composer composer = (Composer) obj2;
                    // Unboxing the third argument throws NullPointerException if it is null.
                    int intValue = (Integer) obj3;
                    // The first argument must be a ContentScope; any other type makes the cast
                    // throw ClassCastException.
                    return CollectMovieListScreenKt.a(this.pagingItems, this.callback, this.content, (ContentScope) obj, composer, intValue);
                }
            // Any selector other than 0, such as 1, takes this branch.
            default:
                {
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    return MineMovieListScreenKt.b(this.pagingItems, this.callback, this.content, (ContentScope) obj, composer, intValue);
                }
        }
    }
}
