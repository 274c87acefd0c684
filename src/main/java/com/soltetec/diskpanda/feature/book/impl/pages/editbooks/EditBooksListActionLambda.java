/*
 * Packs a paging item list and a callback into a no-argument function. Each call passes both to
 * one of three screens' pagingCallbackAction: edit-books, all-music or create-movie-list, picked
 * by mode.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.editbooks;

import androidx.paging.compose.LazyPagingItems;

import com.soltetec.diskpanda.feature.music.impl.pages.allmusic.AllMusicScreenKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.createmovielist.CreateMovieListScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EditBooksListActionLambda implements Function0 {
    public final LazyPagingItems pagingItems;
    public final Function1 callback;
    public final int mode;

    /**
     * The constructor takes items before the callback, but every target takes the callback first,
     * so the order flips in invoke.
     */
    public EditBooksListActionLambda(LazyPagingItems pagingItems, Function1 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.pagingItems = pagingItems;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return EditBooksScreenKt.pagingCallbackAction(this.callback, this.pagingItems);
            case 1:
                return AllMusicScreenKt.pagingCallbackAction(this.callback, this.pagingItems);
            // Every mode other than 0 and 1 reaches the create-movie-list action.
            default:
                return CreateMovieListScreenKt.pagingCallbackAction(this.callback, this.pagingItems);
        }
    }
}
