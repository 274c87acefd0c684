/*
 * Packs the arguments of one of two composable calls into a Kotlin two-argument function that
 * Compose invokes with a Composer and an int. The constructor that runs fixes id and so the
 * meaning of the shared fields. The five-Function0 constructor sets id 0 and leads to
 * PublishWithPanels, while the scope-and-view-model constructor sets id 1 and leads to
 * tvShowsEntryRestart. invoke casts the fields back to the types that constructor stored, so the
 * fields must only be set through these constructors.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;

import kotlin.Function;

import com.soltetec.diskpanda.feature.media.impl.navigation.TvShowsEntryProviderKt;
import com.soltetec.diskpanda.feature.media.impl.pages.tvshows.TvShowsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition lambda shared by two composables; the constructor used decides the id and the call.
public final class SwitchingComposableLambda implements Function2 {
    /**
     * Change mask, passed unchanged as the third-from-last argument of either call.
     */
    public final int changed;
    public final int id;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * first, second, third, firstCallback and secondCallback are untyped so both layouts fit. For
     * id 0 they hold Function0 values; for id 1 they hold a scope, a view model, a String and two
     * Function1 values.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * A Function0 in both layouts, passed as it is.
     */
    public final Function0 action;
    public final Function firstCallback;
    public final Function secondCallback;

    public SwitchingComposableLambda(AnimatedVisibilityScope first, TvShowsViewModel second, boolean firstFlag, boolean secondFlag, String third, Function0 action, Function1 firstCallback, Function1 secondCallback, int changed) {
        this.id = 1;
        this.first = first;
        this.second = second;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.third = third;
        this.action = action;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        switch (this.id) {
            case 0:
                {
                    // For id 0, first, second and third become the fourth to sixth arguments and
                    // the two callbacks the seventh and eighth, after the two flags and action.
                    Function0 firstAction = (Function0) this.first;
                    Function0 secondAction = (Function0) this.second;
                    Function0 thirdAction = (Function0) this.third;
                    Function0 fourthAction = (Function0) this.firstCallback;
                    Function0 fifthAction = (Function0) this.secondCallback;
                    return PublishArticleScreenKt.PublishWithPanels(this.firstFlag, this.secondFlag, this.action, firstAction, secondAction, thirdAction, fourthAction, fifthAction, this.changed, (Composer) composer, ((Integer) force).intValue());
                }
            // Reached only with id 1 from the constructors shown; here the String third sits
            // between the flags and action.
            default:
                {
                    AnimatedVisibilityScope scope = (AnimatedVisibilityScope) this.first;
                    TvShowsViewModel viewModel = (TvShowsViewModel) this.second;
                    String text = (String) this.third;
                    Function1 onFirst = (Function1) this.firstCallback;
                    Function1 onSecond = (Function1) this.secondCallback;
                    return TvShowsEntryProviderKt.tvShowsEntryRestart(scope, viewModel, this.firstFlag, this.secondFlag, text, this.action, onFirst, onSecond, this.changed, (Composer) composer, ((Integer) force).intValue());
                }
        }
    }

    /**
     * Parameter order differs from the order in which invoke passes them on: action comes third,
     * ahead of the five Function0 values.
     */
    public SwitchingComposableLambda(boolean firstFlag, boolean secondFlag, Function0 action, Function0 first, Function0 second, Function0 third, Function0 firstCallback, Function0 secondCallback, int changed) {
        this.id = 0;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changed = changed;
    }
}
