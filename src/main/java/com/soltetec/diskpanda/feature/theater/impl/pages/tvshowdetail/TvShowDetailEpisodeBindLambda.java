/*
 * One-argument callback that receives a BindEpisodeBridgeDto. It hands the DTO, together with a
 * captured key string, view model, Function5 action and MutableState, to a TvShowDetailScreenKt
 * function and returns that function's result. Kind 0 goes to playEpisodeButton, and every other
 * kind goes to episodeItem.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail;

import androidx.compose.runtime.MutableState;

import com.soltetec.diskpanda.feature.theater.api.bridge.BindEpisodeBridgeDto;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

/** Episode binding callback; {@code kind} selects which captured body runs. */
public final class TvShowDetailEpisodeBindLambda implements Function1 {
    public final int kind;
    public final String key;
    public final TvShowDetailViewModel viewModel;
    public final Function5 action;
    public final MutableState state;

    public TvShowDetailEpisodeBindLambda(String str, TvShowDetailViewModel tvShowDetailViewModel, Function5 action, MutableState state, int i) {
        this.kind = i;
        this.key = str;
        this.viewModel = tvShowDetailViewModel;
        this.action = action;
        this.state = state;
    }

    /**
     * p0 is cast to BindEpisodeBridgeDto in both branches, so any other argument type throws
     * ClassCastException before a target runs.
     */
    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                return TvShowDetailScreenKt.playEpisodeButton(this.key, this.viewModel, this.action, this.state, (BindEpisodeBridgeDto) p0);
            default:
                return TvShowDetailScreenKt.episodeItem(this.key, this.viewModel, this.action, this.state, (BindEpisodeBridgeDto) p0);
        }
    }
}
