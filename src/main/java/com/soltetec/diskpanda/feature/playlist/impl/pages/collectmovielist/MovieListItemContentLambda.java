/*
 * Renders one lazy grid cell by sending it to a screen-specific grid item function chosen by
 * selector: 0 goes to the collect movie list, 1 to the mine movie list, 2 to the recommend media
 * list, and any other value to the theater movie lists. invoke receives the grid item scope, the
 * item, the Composer and an int, casts each one, and forwards them together with the stored
 * callback and content. The item's runtime type must match the branch, or the cast throws
 * ClassCastException. Every branch returns Unit.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.collectmovielist;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.playlist.api.bridge.CollectMovieListMovieItem;
import com.soltetec.diskpanda.feature.playlist.api.bridge.RecommendMediaListItem;
import com.soltetec.diskpanda.feature.playlist.impl.pages.minemovielist.MineMovieListScreenKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.recommendmedialist.RecommendMediaListScreenKt;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMovieListsMovieItem;
import com.soltetec.diskpanda.feature.theater.impl.pages.theatermovielists.TheaterMovieListsScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class MovieListItemContentLambda implements Function4 {
    // Selects which screen's grid item content is rendered.
    public final int selector;
    /**
     * Passed unchanged to whichever grid item function the selector picks, so its expected shape
     * is set by that function.
     */
    public final Function1 callback;
    /**
     * Passed unchanged alongside callback; each branch receives the same content function.
     */
    public final Function3 content;

    public MovieListItemContentLambda(Function1 function1, Function3 function3, int i) {
        this.selector = i;
        this.callback = function1;
        this.content = function3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Values outside 0 to 2, including negatives, fall to the theater branch; for example
        // selector 7 renders movieListsGridItem.
        switch (this.selector) {
            case 0:
                {
                    Composer composer = (Composer) obj3;
                    // Unboxing the fourth argument throws NullPointerException if it is null.
                    int intValue = (Integer) obj4;
                    LazyGridItemScope scope = (LazyGridItemScope) obj;
                    // Selectors 0 and 1 both expect a CollectMovieListMovieItem and differ only in
                    // which screen renders it.
                    CollectMovieListMovieItem collectMovieListMovieItem = (CollectMovieListMovieItem) obj2;
                    CollectMovieListScreenKt.collectMovieListGridItem(this.callback, this.content, scope, collectMovieListMovieItem, composer, intValue);
                    // Kotlin function types need a return value even when the call only renders,
                    // so Unit is returned.
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj3;
                    int intValue = (Integer) obj4;
                    LazyGridItemScope scope = (LazyGridItemScope) obj;
                    CollectMovieListMovieItem collectMovieListMovieItem = (CollectMovieListMovieItem) obj2;
                    MineMovieListScreenKt.mineMovieListGridItem(this.callback, this.content, scope, collectMovieListMovieItem, composer, intValue);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) obj3;
                    int intValue = (Integer) obj4;
                    LazyGridItemScope scope = (LazyGridItemScope) obj;
                    // Only selector 2 accepts a RecommendMediaListItem.
                    RecommendMediaListItem recommendMediaListItem = (RecommendMediaListItem) obj2;
                    RecommendMediaListScreenKt.recommendMediaGridItem(this.callback, this.content, scope, recommendMediaListItem, composer, intValue);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj3;
                    int intValue = (Integer) obj4;
                    LazyGridItemScope scope = (LazyGridItemScope) obj;
                    // The default branch expects a TheaterMovieListsMovieItem, which comes from
                    // the theater feature rather than the playlist feature.
                    TheaterMovieListsMovieItem theaterMovieListsMovieItem = (TheaterMovieListsMovieItem) obj2;
                    TheaterMovieListsScreenKt.movieListsGridItem(this.callback, this.content, scope, theaterMovieListsMovieItem, composer, intValue);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
