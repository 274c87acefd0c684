/*
 * Packs three lazy-grid item bodies into one Function4 that a grid calls for each item with the
 * item scope, the item, the composer and the changed flags. The constructor fixes the id along
 * with the shared-transition scope, the visibility scope and the click callback. invoke forwards
 * these captured values and its four arguments to the album, offline album or music list grid item
 * function that the id selects.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.albums;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumListItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListListItem;
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineAlbumListItem;
import com.soltetec.diskpanda.feature.music.impl.pages.offlinealbum.OfflineAlbumScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.offlinemusiclist.OfflineMusicListScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class AlbumsScreenLambda implements Function4 {
    // Selects which grid item body this instance runs.
    public final int lambdaId;
    /**
     * Passed unchanged to whichever item function the id selects.
     */
    public final Function1 onItemClick;
    public final SharedTransitionScope animationScope;
    public final AnimatedVisibilityScope contentScope;

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scope, Object item, Object composer, Object changed) {
        Object result;
        // Ids 0 and 1 pick the album and offline album items. Every other id, negatives included,
        // falls to the music list item, so the item argument must have the type that branch casts
        // to or a ClassCastException follows.
        switch (this.lambdaId) {
            case 0:
                // The changed flags arrive boxed as an Integer and are unboxed here, so a null
                // argument throws NullPointerException.
                result = MusicAlbumsScreenKt.albumGridItem(this.animationScope, this.contentScope, this.onItemClick, (LazyGridItemScope) scope, (MusicAlbumListItem) item, (Composer) composer, ((Integer) changed).intValue());
                break;
            case 1:
                result = OfflineAlbumScreenKt.offlineAlbumGridItem(this.animationScope, this.contentScope, this.onItemClick, (LazyGridItemScope) scope, (OfflineAlbumListItem) item, (Composer) composer, ((Integer) changed).intValue());
                break;
            default:
                result = OfflineMusicListScreenKt.musicListGridItem(this.animationScope, this.contentScope, this.onItemClick, (LazyGridItemScope) scope, (MusicListListItem) item, (Composer) composer, ((Integer) changed).intValue());
                break;
        }
        return result;
    }

    public AlbumsScreenLambda(SharedTransitionScope animationScope, AnimatedVisibilityScope contentScope, Function1 onItemClick, int lambdaId) {
        this.lambdaId = lambdaId;
        this.animationScope = animationScope;
        this.contentScope = contentScope;
        this.onItemClick = onItemClick;
    }
}
