package com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferfiles;

import androidx.compose.foundation.lazy.LazyListScope;

import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.MovieDetailScreenKt;

import java.util.List;

import pr.k_2;

// Builds list content from a list and two item callbacks; the variant picks the screen.
public final class FebTransferFilesListLambda implements k_2 {
    public final int variant;
    /**
     * Raw list passed through unchanged; each screen assumes its own element type.
     */
    public final List items;
    public final k_2 firstCallback;
    public final k_2 secondCallback;

    public FebTransferFilesListLambda(int variant, List items, k_2 firstCallback, k_2 secondCallback) {
        this.variant = variant;
        this.items = items;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
    }

    /**
     * Variant 0 builds the transfer file list; any other value builds the movie detail list, with
     * the same list and callbacks.
     */
    @Override
    public final Object invoke(Object scopeArg) {
        switch (variant) {
            case 0:
                {
                    k_2 secondCallback = this.secondCallback;
                    LazyListScope listScope = (LazyListScope) scopeArg;
                    return FebTransferFilesScreenKt.transferFilesListContent(items, firstCallback, secondCallback, listScope);
                }
            default:
                {
                    k_2 secondCallback = this.secondCallback;
                    LazyListScope listScope = (LazyListScope) scopeArg;
                    return MovieDetailScreenKt.movieDetailListContent(items, firstCallback, secondCallback, listScope);
                }
        }
    }
}
