/*
 * Captures the texts, the bind-episode DTO, the view model, the callbacks, two actions and a flags
 * value for a two-argument composable function. Compose calls invoke with a Composer and a boxed
 * int. The function forwards every captured value, then those two arguments, to one of two
 * EpisodeDetailScreenKt helpers. Index 0 chooses invokeLandscape and any other index chooses
 * invokePortraitContent. The argument order is identical for both helpers, so a signature change
 * to either one needs this call updated to match.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.episodedetail;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.media.api.bridge.BindEpisodeBridgeDto;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function7;

/** Composable lambda taking a composer and change flags; the index selects the layout. */
public final class ControllerClickListener implements Function2 {
    public final int index;
    public final String primaryText;
    public final String secondaryText;
    public final BindEpisodeBridgeDto bindEpisode;
    public final EpisodeDetailViewModel viewModel;
    public final Function1 primaryCallback;
    public final Function4 filePreviewCallback;
    public final Function7 screenCallback;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function1 secondaryCallback;
    /**
     * Captured once and passed unchanged to the helper, ahead of the Composer and the int that
     * arrive with each call.
     */
    public final int flags;

    /**
     * Index is the last parameter, after flags. Swapping these two ints would still compile but
     * would pick the wrong layout.
     */
    public ControllerClickListener(String primaryText, String secondaryText, BindEpisodeBridgeDto bindEpisode, EpisodeDetailViewModel viewModel, Function1 primaryCallback, Function4 filePreviewCallback, Function7 screenCallback, Function0 primaryAction, Function0 secondaryAction, Function1 secondaryCallback, int flags, int index) {
        this.index = index;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.bindEpisode = bindEpisode;
        this.viewModel = viewModel;
        this.primaryCallback = primaryCallback;
        this.filePreviewCallback = filePreviewCallback;
        this.screenCallback = screenCallback;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.secondaryCallback = secondaryCallback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any index other than 0 falls to the portrait branch. Negative or out-of-range values
        // therefore still render rather than failing.
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) p1;
                // Unboxing requires p2 to be a non-null Integer. A null throws
                // NullPointerException and any other type throws ClassCastException.
                int intValue = (Integer) p2;
                return EpisodeDetailScreenKt.invokeLandscape(this.primaryText, this.secondaryText, this.bindEpisode, this.viewModel, this.primaryCallback, this.filePreviewCallback, this.screenCallback, this.primaryAction, this.secondaryAction, this.secondaryCallback, this.flags, composer, intValue);
            }
            default: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                return EpisodeDetailScreenKt.invokePortraitContent(this.primaryText, this.secondaryText, this.bindEpisode, this.viewModel, this.primaryCallback, this.filePreviewCallback, this.screenCallback, this.primaryAction, this.secondaryAction, this.secondaryCallback, this.flags, composer, intValue);
            }
        }
    }
}
