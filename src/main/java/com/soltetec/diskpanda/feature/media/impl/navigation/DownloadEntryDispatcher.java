/*
 * Routes one composable call to either the episode or the movie download entry renderer, depending
 * on the int chosen at construction. The five captured collaborators are handed over unchanged and
 * in the same order to whichever renderer runs. The three call arguments follow them, so both
 * renderers must share that parameter layout. The renderer's result is discarded and Unit is
 * returned.
 */
package com.soltetec.diskpanda.feature.media.impl.navigation;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.media.api.navigation.EpisodeDownloadNavKey;
import com.soltetec.diskpanda.feature.media.api.navigation.MovieDownloadNavKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Entry body for the episode or movie download destination, selected by {@code kind}.
 */
public final class DownloadEntryDispatcher implements Function3 {

    /**
     * 0 selects the episode renderer; every other value, negative or large, falls to the movie
     * renderer.
     */
    public final int kind;

    public final Navigator navigator;

    public final Function2 stateHolder;

    public final Function3 contentLambda;

    public final Function1 onNavigate;

    public final Function1 onDismiss;

    public DownloadEntryDispatcher(Navigator navigator, Function2 stateHolder, Function3 contentLambda, Function1 onNavigate, Function1 onDismiss, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.stateHolder = stateHolder;
        this.contentLambda = contentLambda;
        this.onNavigate = onNavigate;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object a1, Object a2, Object a3) {
        // a1 must be the nav key type matching kind, otherwise the cast throws ClassCastException
        // before any rendering starts.
        switch (kind) {
            case 0:
                EpisodeDownloadEntryProviderKt.renderEpisodeDownload(
                        this.navigator,
                        this.stateHolder,
                        this.contentLambda,
                        this.onNavigate,
                        this.onDismiss,
                        (EpisodeDownloadNavKey) a1,
                        (Composer) a2,
                        (Integer) a3
                );
                // Unit is returned here rather than the renderer's own result, so callers see the
                // same value from both branches.
                return Unit.INSTANCE;
            default:
                MovieDownloadEntryProviderKt.movieDownloadEntryContent(
                        this.navigator,
                        this.stateHolder,
                        this.contentLambda,
                        this.onNavigate,
                        this.onDismiss,
                        (MovieDownloadNavKey) a1,
                        (Composer) a2,
                        (Integer) a3
                );
                return Unit.INSTANCE;
        }
    }

}
