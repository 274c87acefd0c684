/*
 * Bundles a one-argument callback, a search text and a bind-episode DTO into a no-argument
 * function. Calling invoke passes all three unchanged to one of two static helpers in
 * EpisodeDetailScreenKt and returns that helper's result.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.episodedetail;

import com.soltetec.diskpanda.feature.media.api.bridge.BindEpisodeBridgeDto;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** No-argument lambda over a bind-episode search; the index selects the search variant. */
public final class BindEpisodeLambda implements Function0 {
    /**
     * Fixed at construction. It chooses the helper on every call, so one instance always runs the
     * same branch.
     */
    public final int index;
    public final Function1 callback;
    public final String text;
    public final BindEpisodeBridgeDto bindEpisode;

    public BindEpisodeLambda(Function1 callback, String text, BindEpisodeBridgeDto bindEpisode, int index) {
        this.index = index;
        this.callback = callback;
        this.text = text;
        this.bindEpisode = bindEpisode;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects invokeSearchWithTitle. Every other value, including negatives, reaches
        // invokeSearchWithSeasonEpisode.
        switch (this.index) {
            case 0: {
                String text = this.text;
                BindEpisodeBridgeDto bindEpisode = this.bindEpisode;
                return EpisodeDetailScreenKt.invokeSearchWithTitle(this.callback, text, bindEpisode);
            }
            default: {
                String text = this.text;
                BindEpisodeBridgeDto bindEpisode = this.bindEpisode;
                return EpisodeDetailScreenKt.invokeSearchWithSeasonEpisode(this.callback, text, bindEpisode);
            }
        }
    }
}
