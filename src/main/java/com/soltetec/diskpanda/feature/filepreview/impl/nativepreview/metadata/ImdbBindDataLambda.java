/*
 * Wraps a Context and a URL into a no-argument callback that opens a link when run, choosing among
 * five link-opening helpers in the detail screens by kind. invoke returns the helper's result
 * directly.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata;

import android.content.Context;

import com.soltetec.diskpanda.feature.media.impl.pages.episodedetail.EpisodeDetailScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.MovieDetailScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.TvShowDetailScreenKt;

import kotlin.jvm.functions.Function0;

public final class ImdbBindDataLambda implements Function0 {
    // Selects which action invoke() runs.
    public final int kind;
    public final String url;
    public final Context context;

    /**
     * This two-argument constructor fixes kind at 0, the IMDb bind section's opener. The
     * three-argument constructor further down picks kinds 1 to 3 or, with any other value, the TV
     * show link opener.
     */
    public ImdbBindDataLambda(Context context, String url) {
        this.kind = 0;
        this.url = url;
        this.context = context;
    }

    @Override // pr.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ImdbBindDetailSectionKt.openImdbPage(this.context, this.url);
            case 1:
                return EpisodeDetailScreenKt.openImdbPortraitDirect$lambda$13$lambda$10(this.context, this.url);
            case 2:
                return EpisodeDetailScreenKt.openImdbPortrait$lambda$11$lambda$10(this.context, this.url);
            case 3:
                return MovieDetailScreenKt.openUrl(this.context, this.url);
            default:
                return TvShowDetailScreenKt.openLink(this.context, this.url);
        }
    }

    public ImdbBindDataLambda(Context context, String url, int kind) {
        this.kind = kind;
        this.context = context;
        this.url = url;
    }
}
