/*
 * Builds lazy list content for one of two screens. invoke casts its argument to LazyListScope. It
 * then passes the stored list and both item callbacks to the transfer files builder for variant 0,
 * or to the movie detail builder for any other value.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferfiles;

import androidx.compose.foundation.lazy.LazyListScope;

import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.MovieDetailScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Builds list content from a list and two item callbacks; the variant picks the screen.
public final class FebTransferFilesListLambda implements Function1 {
    public final int variant;
    /**
     * Handed to the builder as it is; this class never reads its elements.
     */
    public final List items;
    public final Function1 firstCallback;
    public final Function1 secondCallback;

    /**
     * The variant comes first here, unlike the state-based suppliers, so the argument order must
     * follow this signature.
     */
    public FebTransferFilesListLambda(int variant, List items, Function1 firstCallback, Function1 secondCallback) {
        this.variant = variant;
        this.items = items;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        switch (variant) {
            case 0:
                {
                    Function1 secondCallback = this.secondCallback;
                    LazyListScope listScope = (LazyListScope) scopeArg;
                    return FebTransferFilesScreenKt.transferFilesListContent(items, firstCallback, secondCallback, listScope);
                }
            default:
                {
                    Function1 secondCallback = this.secondCallback;
                    LazyListScope listScope = (LazyListScope) scopeArg;
                    return MovieDetailScreenKt.movieDetailListContent(items, firstCallback, secondCallback, listScope);
                }
        }
    }
}
