/*
 * Routes one stateless Function2 to one of thirty static functions across the share, theater and
 * ticket screens, chosen by an index fixed at construction. Most branches forward a Composer and a
 * changed-flags Integer to a composable content function. Others take a position plus a list item
 * or string and return what the target computes, such as a key or content type. One branch takes
 * two file DTOs and another a Trailer and a String. Instances capture nothing but the index, so
 * one instance per index can be reused. Argument types are only checked by the casts inside the
 * matching branch when invoke runs.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.model.BottomSelectItem;
import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto;
import com.soltetec.diskpanda.core.model.Trailer;
import com.soltetec.diskpanda.feature.share.impl.pages.sharemembers.ShareMembersScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharerules.ComposableSingletons$ShareRulesScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharetouser.ComposableSingletons$ShareToUserScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharetouser.ShareToUserScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.unshared.ComposableSingletons$UnSharedScreenKt;
import com.soltetec.diskpanda.feature.theater.api.bridge.FileAndParentInfoBridgeDto;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFavoriteMediaItem;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeItemDto;
import com.soltetec.diskpanda.feature.theater.impl.navigation.ComposableSingletons$TheaterFavoriteEntryProviderKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.addbooktobookgroup.ComposableSingletons$AddBookToBookGroupScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.addphototoalbum.ComposableSingletons$AddPhotoToAlbumScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.genremedialist.ComposableSingletons$GenreMediaListScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.MovieDetailScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.moviegenrelist.ComposableSingletons$MovieGenreListScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.offlinemedialist.OfflineMediaListEntryProviderKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfavorite.TheaterFavoriteScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder.ComposableSingletons$TheaterFolderFileListContentKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome.ComposableSingletons$TheaterHomeCinemaLoadingKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome.TheaterHomeScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theatermedialist.ComposableSingletons$TheaterMediaListScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterrecentlist.ComposableSingletons$TheaterRecentListScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.ComposableSingletons$TvShowDetailScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.TvShowDetailScreenKt;
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail.ComposableSingletons$TicketDetailScreenKt;

import kotlin.jvm.functions.Function2;

// Two-argument lambda shared by several screens; the index selects the target function.
public final class ScreenLambdaDispatcher implements Function2 {
    /**
     * Values 0 to 28 have explicit branches; any other value, including negatives, reaches the
     * ticket detail content in the default branch.
     */
    public final int dispatchIndex;

    public ScreenLambdaDispatcher(int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Which argument types are valid depends entirely on the index; passing, say, a Composer
        // to case 1 throws ClassCastException at the cast, before the target runs.
        switch (dispatchIndex) {
            case 0:
                // Composable content branches take the Composer first and the boxed changed flags
                // second; a null arg1 fails on unboxing.
                return ComposableSingletons$ShareMemberDetailScreenKt.composableContent((Composer) arg0, (Integer) arg1);
            case 1:
                // Here arg0 is an Integer position and arg1 a BottomSelectItem, the reverse of
                // nothing else, so the argument pair differs from the content branches.
                return ShareMembersScreenKt.titleOfSelectItem((Integer) arg0, (BottomSelectItem) arg1);
            case 2:
                return ComposableSingletons$ShareRulesScreenKt.composableContent((Composer) arg0, (Integer) arg1);
            case 3:
                return ComposableSingletons$ShareToUserScreenKt.composableContent((Composer) arg0, (Integer) arg1);
            case 4:
                return ShareToUserScreenKt.itemTitleKey((Integer) arg0, (BottomSelectItem) arg1);
            case 5:
                return ComposableSingletons$UnSharedScreenKt.composableContent((Composer) arg0, (Integer) arg1);
            case 6:
                return ComposableSingletons$TheaterFavoriteEntryProviderKt.composableContent((Composer) arg0, (Integer) arg1);
            case 7:
                return ComposableSingletons$AddBookToBookGroupScreenKt.composableContent((Composer) arg0, (Integer) arg1);
            case 8:
                return ComposableSingletons$AddPhotoToAlbumScreenKt.composableContent((Composer) arg0, (Integer) arg1);
            case 9:
                return ComposableSingletons$AddPhotoToAlbumScreenKt.trailingContent((Composer) arg0, (Integer) arg1);
            case 10:
                return ComposableSingletons$GenreMediaListScreenKt.composableContent((Composer) arg0, (Integer) arg1);
            case 11:
                // Position first, Trailer second; case 13 below takes the Trailer first with a
                // String instead.
                return MovieDetailScreenKt.trailerKey((Integer) arg0, (Trailer) arg1);
            case 12:
                // Only branch whose arguments are two DTOs rather than a Composer, position or
                // string.
                return MovieDetailScreenKt.previewFile((FilePreviewBridgeDto) arg0, (FileAndParentInfoBridgeDto) arg1);
            case 13:
                return MovieDetailScreenKt.trailerStringAction((Trailer) arg0, (String) arg1);
            case 14:
                return ComposableSingletons$MovieGenreListScreenKt.composableContent((Composer) arg0, (Integer) arg1);
            case 15:
                {
                    // Arguments are swapped on the way through: invoke("k", 3) calls
                    // ignoreStringInt(3, "k"), so the caller passes the String first.
                    String key = (String) arg0;
                    return OfflineMediaListEntryProviderKt.ignoreStringInt((Integer) arg1, key);
                }
            case 16:
                return TheaterFavoriteScreenKt.itemKey((Integer) arg0, (TheaterFavoriteMediaItem) arg1);
            case 17:
                return ComposableSingletons$TheaterFolderFileListContentKt.composableContent((Composer) arg0, (Integer) arg1);
            case 18:
                return ComposableSingletons$TheaterHomeCinemaLoadingKt.composableContent((Composer) arg0, (Integer) arg1);
            case 19:
                return ComposableSingletons$TheaterHomeCinemaLoadingKt.trailingContent((Composer) arg0, (Integer) arg1);
            case 20:
                // Cases 20 and 21 share the same (Integer, TheaterHomeItemDto) shape, one
                // returning the key and the other the content type for the same item.
                return TheaterHomeScreenKt.lazyListKey((Integer) arg0, (TheaterHomeItemDto) arg1);
            case 21:
                return TheaterHomeScreenKt.lazyContentType((Integer) arg0, (TheaterHomeItemDto) arg1);
            case 22:
                return ComposableSingletons$TheaterMediaListScreenKt.composableContent((Composer) arg0, (Integer) arg1);
            case 23:
                return ComposableSingletons$TheaterRecentListScreenKt.composableContent((Composer) arg0, (Integer) arg1);
            case 24:
                return ComposableSingletons$TvShowDetailScreenKt.composableContent((Composer) arg0, (Integer) arg1);
            case 25:
                return ComposableSingletons$TvShowDetailScreenKt.trailingContent((Composer) arg0, (Integer) arg1);
            case 26:
                // Trailer then String, the same shape as case 13 but routed to the TV show screen.
                return TvShowDetailScreenKt.trailerItem((Trailer) arg0, (String) arg1);
            case 27:
                // Integer position with a String item; case 28 takes two Integers and unboxes
                // both.
                return TvShowDetailScreenKt.seasonItemKey((Integer) arg0, (String) arg1);
            case 28:
                return TvShowDetailScreenKt.seasonKey((Integer) arg0, (Integer) arg1);
            // Reached for index 29 and for any value outside 0 to 28.
            default:
                return ComposableSingletons$TicketDetailScreenKt.composableContent((Composer) arg0, (Integer) arg1);
        }
    }
}
