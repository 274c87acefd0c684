/*
 * Wraps a zero-argument callback and a four-argument composable so the pair can be invoked as a
 * three-argument function. The constructor used fixes the branch: the Function4-first one draws
 * the dialog bottom sheet content inside a ColumnScope, and the Function0-first one renders the
 * recommended movie list for a RecommendMovieListNavKey.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnScope;

import com.soltetec.diskpanda.feature.playlist.api.navigation.RecommendMovieListNavKey;
import com.soltetec.diskpanda.feature.playlist.impl.navigation.RecommendMovieListEntryProviderKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class RecommendMovieListEntryLambda implements Function3 {
    public final int $layoutId;
    public final Function0 arg0;
    public final Function4 arg1;

    /**
     * Argument order alone selects branch 0, so swapping the two arguments at a call site switches
     * to the movie-list rendering.
     */
    public RecommendMovieListEntryLambda(Function4 composableFunction4, Function0 function0) {
        this.$layoutId = 0;
        this.arg1 = composableFunction4;
        this.arg0 = function0;
    }

    public RecommendMovieListEntryLambda(Function0 function0, Function4 composableFunction4) {
        this.$layoutId = 1;
        this.arg0 = function0;
        this.arg1 = composableFunction4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$layoutId) {
            case 0:
                ColumnScope $this$androidx_compose_material3_ModalBottomSheetDispatch = (ColumnScope) obj;
                Composer $composer = (Composer) obj2;
                // Here the composable goes first and the callback second, the reverse of the
                // movie-list call below.
                return DialogComponentsKt.dialogBottomSheetContent(this.arg1, this.arg0, $this$androidx_compose_material3_ModalBottomSheetDispatch, $composer, ((Integer) obj3).intValue());
            default:
                RecommendMovieListNavKey $dstr$it$extra = (RecommendMovieListNavKey) obj;
                Composer $composer2 = (Composer) obj2;
                return RecommendMovieListEntryProviderKt.renderRecommendMovieList(this.arg0, this.arg1, $dstr$it$extra, $composer2, ((Integer) obj3).intValue());
        }
    }
}
