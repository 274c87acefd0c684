/*
 * Renders one of two large composable bodies, the search screen's bottom content or the movie
 * detail content, by passing twenty captured values plus the Composer and int it receives on
 * invoke. The mode is fixed by whichever constructor was used, and the fields are declared as
 * Object or Function so that both layouts fit into them. Because of this, a field's name does not
 * tell its type: for example, queryText holds a String for the movie detail screen but a Function1
 * for the search screen. Each constructor's parameter order matches the argument order of its
 * target function.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;

import kotlin.Function;

import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.MovieDetailScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.MovieDetailViewModel;

// Composable lambda shared by the search screen (mode 0) and the movie detail screen (mode 1);
// each constructor stores its captured values in the same fields.
public final class SearchScreenComposeLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Only the two constructors set this, to 1 or 0, so in practice the default branch in invoke
     * means mode 1.
     */
    public final int mode;
    public final AnimatedVisibilityScope animationScope;
    /**
     * Holds a SharedTransitionScope in mode 0 but a Function2 in mode 1.
     */
    public final Object bodyContent;
    /**
     * A Function2 in mode 1 and a Function1 in mode 0; trailingContent follows the same split.
     */
    public final Function leadingContent;
    /**
     * SearchScreenNavCallbacks in mode 0 and a Function2 in mode 1.
     */
    public final Object navCallbacks;
    /**
     * A Function4 in mode 1 and a Function1 in mode 0.
     */
    public final Function navigationContent;
    public final kotlin.jvm.functions.Function0 onEighthAction;
    public final kotlin.jvm.functions.Function0 onFourthAction;
    public final kotlin.jvm.functions.Function0 onItemClick;
    public final kotlin.jvm.functions.Function1 onNinthAction;
    public final kotlin.jvm.functions.Function1 onSeventhAction;
    public final kotlin.jvm.functions.Function1 onSixthAction;
    /**
     * A String in mode 1 and a Function1 in mode 0; sortOrder and viewModel are also split across
     * the two modes, with viewModel being a MovieDetailViewModel in mode 1.
     */
    public final Object queryText;
    public final kotlin.jvm.functions.Function1 secondAction;
    public final Object sortOrder;
    public final kotlin.jvm.functions.Function1 thirdAction;
    public final Function trailingContent;
    /**
     * A SearchUiState in mode 0 and a String in mode 1.
     */
    public final Object uiState;
    public final Object viewModel;
    public final kotlin.jvm.functions.Function1 firstAction;
    public final kotlin.jvm.functions.Function1 fifthAction;

    /**
     * Parameters follow the argument order of movieDetailScreenContent, so a new captured value
     * must go at the same position in both places.
     */
    public SearchScreenComposeLambda(final AnimatedVisibilityScope animationScope, final String uiState, final String queryText, final String sortOrder, final MovieDetailViewModel viewModel, final kotlin.jvm.functions.Function0 onItemClick, final kotlin.jvm.functions.Function1 firstAction, final kotlin.jvm.functions.Function1 secondAction, final kotlin.jvm.functions.Function1 thirdAction, final kotlin.jvm.functions.Function0 onFourthAction, final kotlin.jvm.functions.Function1 fifthAction, final kotlin.jvm.functions.Function2 leadingContent, final kotlin.jvm.functions.Function2 trailingContent, final kotlin.jvm.functions.Function1 onSixthAction, final kotlin.jvm.functions.Function4 navigationContent, final kotlin.jvm.functions.Function1 onSeventhAction, final kotlin.jvm.functions.Function0 onEighthAction, final kotlin.jvm.functions.Function1 onNinthAction, final kotlin.jvm.functions.Function2 bodyContent, final kotlin.jvm.functions.Function2 navCallbacks) {
        this.mode = 1;
        this.animationScope = animationScope;
        this.uiState = uiState;
        this.queryText = queryText;
        this.sortOrder = sortOrder;
        this.viewModel = viewModel;
        this.onItemClick = onItemClick;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.onFourthAction = onFourthAction;
        this.fifthAction = fifthAction;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.onSixthAction = onSixthAction;
        this.navigationContent = navigationContent;
        this.onSeventhAction = onSeventhAction;
        this.onEighthAction = onEighthAction;
        this.onNinthAction = onNinthAction;
        this.bodyContent = bodyContent;
        this.navCallbacks = navCallbacks;
    }

    /**
     * Parameters follow the argument order of buildBottomContent, which differs from the mode 1
     * order; for example, fifthAction comes right after thirdAction here and onFourthAction comes
     * near the end.
     */
    public SearchScreenComposeLambda(final SearchUiState uiState, final kotlin.jvm.functions.Function1 firstAction, final kotlin.jvm.functions.Function1 secondAction, final kotlin.jvm.functions.Function1 thirdAction, final kotlin.jvm.functions.Function1 fifthAction, final kotlin.jvm.functions.Function1 onSixthAction, final SharedTransitionScope bodyContent, final AnimatedVisibilityScope animationScope, final kotlin.jvm.functions.Function0 onItemClick, final kotlin.jvm.functions.Function1 onSeventhAction, final kotlin.jvm.functions.Function1 onNinthAction, final kotlin.jvm.functions.Function1 queryText, final kotlin.jvm.functions.Function1 sortOrder, final kotlin.jvm.functions.Function1 viewModel, final kotlin.jvm.functions.Function0 onFourthAction, final kotlin.jvm.functions.Function0 onEighthAction, final kotlin.jvm.functions.Function1 leadingContent, final kotlin.jvm.functions.Function1 trailingContent, final kotlin.jvm.functions.Function1 navigationContent, final SearchScreenNavCallbacks navCallbacks) {
        this.mode = 0;
        this.uiState = uiState;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fifthAction = fifthAction;
        this.onSixthAction = onSixthAction;
        this.bodyContent = bodyContent;
        this.animationScope = animationScope;
        this.onItemClick = onItemClick;
        this.onSeventhAction = onSeventhAction;
        this.onNinthAction = onNinthAction;
        this.queryText = queryText;
        this.sortOrder = sortOrder;
        this.viewModel = viewModel;
        this.onFourthAction = onFourthAction;
        this.onEighthAction = onEighthAction;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.navigationContent = navigationContent;
        this.navCallbacks = navCallbacks;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.mode) {
            // Handles mode 1: it casts the split fields back to the types the first constructor
            // stored.
            default: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
                // Unboxing a null here throws NullPointerException before the screen function is
                // called.
                final int intValue = (int)o2;
                return MovieDetailScreenKt.movieDetailScreenContent(this.animationScope, (String)this.uiState, (String)this.queryText, (String)this.sortOrder, (MovieDetailViewModel)this.viewModel, this.onItemClick, this.firstAction, this.secondAction, this.thirdAction, this.onFourthAction, this.fifthAction, (kotlin.jvm.functions.Function2)this.leadingContent, (kotlin.jvm.functions.Function2)this.trailingContent, this.onSixthAction, (kotlin.jvm.functions.Function4)this.navigationContent, this.onSeventhAction, this.onEighthAction, this.onNinthAction, (kotlin.jvm.functions.Function2)this.bodyContent, (kotlin.jvm.functions.Function2)this.navCallbacks, composer, intValue);
            }
            case 0: {
                // Reverses the mode 0 constructor's storage: queryText, sortOrder, viewModel and
                // the content fields are cast back to Function1, and bodyContent is cast back to a
                // SharedTransitionScope.
                return SearchScreenKt.buildBottomContent((SearchUiState)this.uiState, this.firstAction, this.secondAction, this.thirdAction, this.fifthAction, this.onSixthAction, (SharedTransitionScope)this.bodyContent, this.animationScope, this.onItemClick, this.onSeventhAction, this.onNinthAction, (kotlin.jvm.functions.Function1)this.queryText, (kotlin.jvm.functions.Function1)this.sortOrder, (kotlin.jvm.functions.Function1)this.viewModel, this.onFourthAction, this.onEighthAction, (kotlin.jvm.functions.Function1)this.leadingContent, (kotlin.jvm.functions.Function1)this.trailingContent, (kotlin.jvm.functions.Function1)this.navigationContent, (SearchScreenNavCallbacks)this.navCallbacks, (androidx.compose.runtime.Composer)o, (int)o2);
            }
        }
    }
}
