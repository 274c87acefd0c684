/*
 * Captures the thirteen values the movie list detail screen content needs and replays them as a
 * Function2 over a Composer and an int. invoke() casts the Composer, unboxes the int, and passes
 * all thirteen captured values in constructor order, followed by those two, to
 * renderScreenContent$lambda$0, returning its result.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.movielistdetail;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailIconSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public final class ScreenContentLambda implements Function2 {
    public final MovieListDetailViewModel $itemContent;
    public final State $lookaheadScope;
    public final Modifier $modifier;
    public final AnimatedVisibilityScope $animatedContentScope;
    public final boolean $expanded;
    public final boolean $enabled;
    public final MovieListDetailIconSet $iconSet;
    public final Function0 $onEditClick;
    public final Function0 $onBackClick;
    public final Function0 $onRefresh;
    public final Function1 $placeholderContent;
    public final Function5 $onDeleteClick;
    public final Function2 $content;

    /**
     * Parameter and field names do not line up: screenState is stored in $lookaheadScope, the
     * three Function0 values become $onEditClick, $onBackClick and $onRefresh in that order, and
     * contextMenuAction becomes $onDeleteClick, so only position must match the call site.
     */
    public ScreenContentLambda(MovieListDetailViewModel $itemContent, MutableState screenState, Modifier $modifier, AnimatedVisibilityScope $animatedContentScope, boolean $expanded, boolean $enabled, MovieListDetailIconSet $iconSet, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function5 contextMenuAction, Function2 function2) {
        this.$itemContent = $itemContent;
        // The parameter is a MutableState but the field is typed as State, and this class only
        // passes it on.
        this.$lookaheadScope = screenState;
        this.$modifier = $modifier;
        this.$animatedContentScope = $animatedContentScope;
        this.$expanded = $expanded;
        this.$enabled = $enabled;
        this.$iconSet = $iconSet;
        this.$onEditClick = function0;
        this.$onBackClick = function02;
        this.$onRefresh = function03;
        this.$placeholderContent = function1;
        this.$onDeleteClick = contextMenuAction;
        this.$content = function2;
    }

    @Override
    public final Object invoke(Object $composer, Object num) {
        Composer $composer2 = (Composer) $composer;
        // The cast and unboxing throw if num is null or not an Integer; the value is forwarded
        // unchanged as $changed.
        int $changed = (Integer) num;
        // The captured fields go first and the Composer and $changed last, and this order must
        // match the rendering function's parameter list.
        return MovieListDetailScreenKt.renderScreenContent$lambda$0(this.$itemContent, this.$lookaheadScope, this.$modifier, this.$animatedContentScope, this.$expanded, this.$enabled, this.$iconSet, this.$onEditClick, this.$onBackClick, this.$onRefresh, this.$placeholderContent, this.$onDeleteClick, this.$content, $composer2, $changed);
    }
}
