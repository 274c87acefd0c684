/*
 * Four-argument adapter for item content that picks its behaviour by kind. Kinds 0, 1 and 2 wrap a
 * three-argument Function3 for list, grid and staggered-grid scopes. They read the Integer second
 * argument, work out the composer's changed bits for the scope, and either call the content or let
 * the composer skip it. Kinds 3 to 7 and the default pass b, the scope, the typed item, the
 * composer and the flags to a screen's item function and return its result. m_2.q builds kind 0.
 */
package androidx.compose.foundation.lazy;

import com.soltetec.diskpanda.core.model.MovieGenre;
import com.soltetec.diskpanda.feature.theater.api.bridge.AddPhotoAlbumItem;
import com.soltetec.diskpanda.feature.theater.api.bridge.FestivalMovieListItem;
import com.soltetec.diskpanda.feature.theater.api.bridge.GenreMediaItem;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterRecentMediaItem;
import com.soltetec.diskpanda.feature.theater.impl.pages.addphototoalbum.AddPhotoToAlbumScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.festivaldetail.FestivalDetailScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.genremedialist.GenreMediaListScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.moviegenrelist.MovieGenreListScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theatermedialist.TheaterMediaListScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterrecentlist.TheaterRecentListScreenKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import app.runtime.Unit;

public final class k_2 implements Function4 {

    public final int a;
    public final Function3 b;

    /**
     * The constructor takes content then kind, the reverse of the field order.
     */
    public k_2(Function3 content, int kind) {
        this.a = kind;
        this.b = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (a) {
            case 0: {
                e_2 itemScope = (e_2) p1;
                ((Integer) p2).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
                int changed = (Integer) p4;
                // When both bits under mask 6 are zero, the scope's bits are set from
                // f(itemScope): 4 if it returns true, 2 if it returns false. Starting from changed
                // 0 with f returning false gives 2.
                if ((changed & 6) == 0) {
                    changed |= ((androidx.compose.runtime.l0) composer).f(itemScope) ? 4 : 2;
                }
                // shouldExecute is false only when the bits under 0x83 equal 130, meaning bits 1
                // and 7 are set and bit 0 is clear. For changed 2 the masked value is 2, so the
                // content runs; changed 130 gives false.
                boolean shouldExecute = (changed & 0x83) != 130;
                int skipFlag = changed & 1;
                androidx.compose.runtime.l0 composerImpl = (androidx.compose.runtime.l0) composer;
                // W receives the low bit and shouldExecute. A true result calls the content with
                // changed masked to 0xe, which keeps bits 1 to 3; a false result calls Z instead.
                if (composerImpl.W(skipFlag, shouldExecute)) {
                    Integer passedChanged = changed & 0xe;
                    this.b.invoke(itemScope, composer, passedChanged);
                } else {
                    composerImpl.Z();
                }
                return Unit.instance;
            }
            case 1: {
                androidx.compose.foundation.lazy.grid.m_2 itemScope = (androidx.compose.foundation.lazy.grid.m_2) p1;
                ((Integer) p2).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
                int changed = (Integer) p4;
                // Same bit handling as kind 0, applied to a grid m_2 scope.
                if ((changed & 6) == 0) {
                    changed |= ((androidx.compose.runtime.l0) composer).f(itemScope) ? 4 : 2;
                }
                boolean shouldExecute = (changed & 0x83) != 130;
                int skipFlag = changed & 1;
                androidx.compose.runtime.l0 composerImpl = (androidx.compose.runtime.l0) composer;
                if (composerImpl.W(skipFlag, shouldExecute)) {
                    Integer passedChanged = changed & 0xe;
                    this.b.invoke(itemScope, composer, passedChanged);
                } else {
                    composerImpl.Z();
                }
                return Unit.instance;
            }
            case 2: {
                androidx.compose.foundation.lazy.staggeredgrid.f_2 itemScope = (androidx.compose.foundation.lazy.staggeredgrid.f_2) p1;
                ((Integer) p2).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
                int changed = (Integer) p4;
                // Same bit handling again, applied to a staggered-grid f_2 scope.
                if ((changed & 6) == 0) {
                    changed |= ((androidx.compose.runtime.l0) composer).f(itemScope) ? 4 : 2;
                }
                boolean shouldExecute = (changed & 0x83) != 130;
                int skipFlag = changed & 1;
                androidx.compose.runtime.l0 composerImpl = (androidx.compose.runtime.l0) composer;
                if (composerImpl.W(skipFlag, shouldExecute)) {
                    Integer passedChanged = changed & 0xe;
                    this.b.invoke(itemScope, composer, passedChanged);
                } else {
                    composerImpl.Z();
                }
                return Unit.instance;
            }
            case 3: {
                androidx.compose.foundation.lazy.grid.m_2 itemScope = (androidx.compose.foundation.lazy.grid.m_2) p1;
                // From this kind onward the second argument is a typed item rather than an index,
                // and the screen function's return value is passed back as is.
                AddPhotoAlbumItem item = (AddPhotoAlbumItem) p2;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
                int changed = (Integer) p4;
                return AddPhotoToAlbumScreenKt.albumItemContent(this.b, itemScope, item, composer, changed);
            }
            case 4: {
                androidx.compose.foundation.lazy.grid.m_2 itemScope = (androidx.compose.foundation.lazy.grid.m_2) p1;
                FestivalMovieListItem item = (FestivalMovieListItem) p2;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
                int changed = (Integer) p4;
                return FestivalDetailScreenKt.movieItemContent(this.b, itemScope, item, composer, changed);
            }
            case 5: {
                androidx.compose.foundation.lazy.grid.m_2 itemScope = (androidx.compose.foundation.lazy.grid.m_2) p1;
                GenreMediaItem item = (GenreMediaItem) p2;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
                int changed = (Integer) p4;
                return GenreMediaListScreenKt.mediaItemContent(this.b, itemScope, item, composer, changed);
            }
            case 6: {
                androidx.compose.foundation.lazy.grid.m_2 itemScope = (androidx.compose.foundation.lazy.grid.m_2) p1;
                // Kind 6 is the only screen kind whose item is a MovieGenre from the core model
                // rather than a bridge item type.
                MovieGenre genre = (MovieGenre) p2;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
                int changed = (Integer) p4;
                return MovieGenreListScreenKt.genreItemContent(this.b, itemScope, genre, composer, changed);
            }
            case 7: {
                androidx.compose.foundation.lazy.grid.m_2 itemScope = (androidx.compose.foundation.lazy.grid.m_2) p1;
                // Kind 7 casts to the same GenreMediaItem type as kind 5 but hands it to
                // TheaterMediaListScreenKt instead of GenreMediaListScreenKt.
                GenreMediaItem item = (GenreMediaItem) p2;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
                int changed = (Integer) p4;
                return TheaterMediaListScreenKt.mediaItemContent(this.b, itemScope, item, composer, changed);
            }
            default: {
                androidx.compose.foundation.lazy.grid.m_2 itemScope = (androidx.compose.foundation.lazy.grid.m_2) p1;
                // Any kind not matched above lands here and is cast to TheaterRecentMediaItem, so
                // an item of another type fails with ClassCastException.
                TheaterRecentMediaItem item = (TheaterRecentMediaItem) p2;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
                int changed = (Integer) p4;
                return TheaterRecentListScreenKt.recentItemContent(this.b, itemScope, item, composer, changed);
            }
        }
    }
}
