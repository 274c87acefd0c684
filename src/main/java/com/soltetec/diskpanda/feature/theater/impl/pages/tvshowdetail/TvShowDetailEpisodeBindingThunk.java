/*
 * Binds a state function and one episode into a no-argument action. Each call to invoke passes
 * both to one of six screen functions chosen by kind, so the same pair can back a click,
 * selection, action or row callback.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail;

import com.soltetec.diskpanda.feature.theater.api.bridge.BindEpisodeBridgeDto;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TvShowDetailEpisodeBindingThunk implements Function0 {
    public final int kind;
    public final Function1 state;
    public final BindEpisodeBridgeDto episode;

    public TvShowDetailEpisodeBindingThunk(Function1 function1, BindEpisodeBridgeDto bindEpisodeBridgeDto, int i) {
        this.kind = i;
        this.state = function1;
        this.episode = bindEpisodeBridgeDto;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 4 each pick a specific function; 5 and above, and any negative value, go to
        // episodeRow.
        switch (this.kind) {
            case 0:
                return TvShowDetailScreenKt.onEpisodeClick(this.state, this.episode);
            case 1:
                return TvShowDetailScreenKt.episodeSelectItem(this.state, this.episode);
            case 2:
                return TvShowDetailScreenKt.episodeActionItem(this.state, this.episode);
            case 3:
                return TvShowDetailScreenKt.episodeListItem(this.state, this.episode);
            case 4:
                return TvShowDetailScreenKt.onEpisodeSelected(this.state, this.episode);
            default:
                return TvShowDetailScreenKt.episodeRow(this.state, this.episode);
        }
    }
}
