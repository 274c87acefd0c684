/*
 * Pairs a successful result and a callback into a one-argument builder that fills a lazy layout
 * with items from that result. Selector 0 treats the argument as a LazyListScope for the search
 * music info list; any other value treats it as a LazyGridScope for the cover album grid.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.audiodetail;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;

import com.soltetec.diskpanda.core.common.Result;
import com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover.UpdateMusicListCoverScreenKt;

import kotlin.jvm.functions.Function1;

public final class SearchMusicInfoCoverLambda implements Function1 {
    // Selects which function is invoked.
    public final int i;
    public final Result.Success success;
    public final Function1 callback;

    public SearchMusicInfoCoverLambda(Result.Success success, Function1 callback, int i) {
        this.i = i;
        this.success = success;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        int i = this.i;
        if (i == 0) {
            return SearchMusicInfoScreenKt.populateMusicList(this.success, this.callback, (LazyListScope) obj);
        }
        return UpdateMusicListCoverScreenKt.populateAlbumGrid(this.success, this.callback, (LazyGridScope) obj);
    }
}
