/*
 * Routes one three-argument call to one of thirty content or callback functions in the playback,
 * playlist, search, settings, share and theater features, chosen by the integer fixed at
 * construction. A caller builds one instance per target with the index that selects it, then
 * passes the instance around as a ComposableArticleSlot. Each invoke casts the three untyped
 * arguments to the types its target expects and returns whatever that target returns. Most targets
 * take a scope or item, a Composer and an Integer; index 8 instead takes two strings and a
 * boolean.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.BoxScope;
import scope.ContentScope;

import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.searchupload.ComposableSingletons$SearchUploadSubtitleScreenKt;
import com.soltetec.diskpanda.feature.playlist.api.bridge.CollectMovieListMovieItem;
import com.soltetec.diskpanda.feature.playlist.impl.navigation.ComposableSingletons$CollectMovieListEntryProviderKt;
import com.soltetec.diskpanda.feature.playlist.impl.navigation.ComposableSingletons$MineMovieListEntryProviderKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.choosemedia.ComposableSingletons$ChooseMediaScreenKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.createmovielist.ComposableSingletons$CreateMovieListScreenKt;
import com.soltetec.diskpanda.feature.search.impl.pages.search.ComposableSingletons$SearchTabContentKt;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchScreenNavCallbacks;
import com.soltetec.diskpanda.feature.settings.impl.pages.choosedownloadlanguage.ComposableSingletons$ChooseDownloadLanguageScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.navigationsetting.ComposableSingletons$NavigationSettingScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.setting.ComposableSingletons$SettingScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.createcopylink.ComposableSingletons$CreateCopyLinkScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.createsharelink.ComposableSingletons$CreateShareLinkScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.managelinks.ComposableSingletons$ManageLinksScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedialog.ComposableSingletons$ShareDialogScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedialog.ComposableSingletons$ShareSheetChromeKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ComposableSingletons$ShareFileListPreviewScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ComposableSingletons$ShareFilePreviewScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharetouser.ComposableSingletons$ShareToUserScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.unshared.ComposableSingletons$UnSharedScreenKt;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFavoriteMediaItem;
import com.soltetec.diskpanda.feature.theater.impl.navigation.ComposableSingletons$TheaterFavoriteEntryProviderKt;

import androidx.compose.foundation.lazy.LazyItemScope;
import slot.ComposableArticleSlot;

/**
 * Holds no state besides the selector, and invoke only calls static functions, so instances built
 * with the same index behave identically and can be shared.
 */
public final class OverlayComposableDispatcher implements ComposableArticleSlot {
    /**
     * Selector read on every invoke: 0 through 28 each pick a dedicated case, and any other value,
     * negative ones included, falls through to the default theater media-item content.
     */
    public final int index;

    /**
     * No range check happens here, so an out-of-range index is accepted and only shows up later as
     * the default route when invoke runs.
     */
    public OverlayComposableDispatcher(int index) {
        this.index = index;
    }

    /**
     * The casts are checked only when they run: passing a BoxScope as first to an index-0 instance
     * throws ClassCastException inside invoke, not at construction. For every composable target
     * the Composer and Integer arguments are forwarded unchanged, in the same positions.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (index) {
            case 0:
                // Index 0 is the only target not reached through an import in this file.
                return ComposableSingletons$TranslateSubtitleOverlayKt.overlayContent((ContentScope) first, (Composer) second, (Integer) third);
            case 1:
                // Indexes 1 and 2 both go to the search-upload subtitle screen, one for its action
                // content and one for its title, so swapping those two indexes swaps what is drawn
                // in those two places.
                return ComposableSingletons$SearchUploadSubtitleScreenKt.actionContent(
                        (ContentScope) first,
                        (Composer) second,
                        (Integer) third
                );

            case 2:
                return ComposableSingletons$SearchUploadSubtitleScreenKt.titleContent(
                        (ContentScope) first,
                        (Composer) second,
                        (Integer) third
                );

            case 3:
                // Indexes 3 and 4 take a CollectMovieListMovieItem as first instead of a scope,
                // and route the same item type to two different providers, the collect list one
                // here and the mine list one below.
                return ComposableSingletons$CollectMovieListEntryProviderKt.movieItemContent(
                        (CollectMovieListMovieItem) first,
                        (Composer) second,
                        (Integer) third
                );

            case 4:
                return ComposableSingletons$MineMovieListEntryProviderKt.movieItemContent(
                        (CollectMovieListMovieItem) first,
                        (Composer) second,
                        (Integer) third
                );

            case 5:
                // Index 5 and index 6 both draw whole screen content for the choose-media and
                // create-movie-list pages.
                return ComposableSingletons$ChooseMediaScreenKt.screenContent(
                        (ContentScope) first,
                        (Composer) second,
                        (Integer) third
                );

            case 6:
                return ComposableSingletons$CreateMovieListScreenKt.screenContent(
                        (ContentScope) first,
                        (Composer) second,
                        (Integer) third
                );

            case 7:
                // Index 7 is the only case that expects a BoxScope as first, so the caller must
                // invoke it from inside a box layout.
                return ComposableSingletons$SearchTabContentKt.boxContent(
                        (BoxScope) first,
                        (Composer) second,
                        (Integer) third
                );

            // Unlike every other case, a caller at index 8 passes the keyword and year as strings
            // and the auto-search flag as a Boolean, and gets back whatever openSearch returns.
            // For example, invoke("tiger", "2020", true) on an index-8 instance forwards those
            // three values in that order.
            case 8: {
                String keyword = (String) first;
                String year = (String) second;
                Boolean autoSearch = (Boolean) third;

                // A null third argument survives the Boolean cast and reaches openSearch as null;
                // how it is handled there depends on that method.
                return SearchScreenNavCallbacks.openSearch(keyword, year, autoSearch);
            }

            case 9:
                // Indexes 9 and 10 draw the settings screens for download language and navigation.
                return ComposableSingletons$ChooseDownloadLanguageScreenKt.screenContent(
                        (ContentScope) first,
                        (Composer) second,
                        (Integer) third
                );

            case 10:
                return ComposableSingletons$NavigationSettingScreenKt.screenContent(
                        (ContentScope) first,
                        (Composer) second,
                        (Integer) third
                );

            case 11:
                // Index 11 expects a LazyItemScope, so it belongs in a slot inside a lazy list
                // item rather than a plain content scope.
                return ComposableSingletons$SettingScreenKt.itemContent(
                        (LazyItemScope) first,
                        (Composer) second,
                        (Integer) third
                );

            case 12:
                return ComposableSingletons$CreateCopyLinkScreenKt.screenContent(
                        (ContentScope) first,
                        (Composer) second,
                        (Integer) third
                );

            case 13:
                return ComposableSingletons$CreateShareLinkScreenKt.screenContent(
                        (ContentScope) first,
                        (Composer) second,
                        (Integer) third
                );

            case 14:
                // Indexes 14 through 17 cover four parts of the manage-links screen in the order
                // action, title, icon, label.
                return ComposableSingletons$ManageLinksScreenKt.actionContent(
                        (ContentScope) first,
                        (Composer) second,
                        (Integer) third
                );

            case 15:
                return ComposableSingletons$ManageLinksScreenKt.titleContent(
                        (ContentScope) first,
                        (Composer) second,
                        (Integer) third
                );

            case 16:
                return ComposableSingletons$ManageLinksScreenKt.iconContent(
                        (ContentScope) first,
                        (Composer) second,
                        (Integer) third
                );

            case 17:
                return ComposableSingletons$ManageLinksScreenKt.labelContent(
                        (ContentScope) first,
                        (Composer) second,
                        (Integer) third
                );

            case 18:
                // Indexes 18 and 19 cover the share dialog's action and title; the sheet chrome
                // that follows uses a different order, icon then action then title, so the index
                // order does not match across screens.
                return ComposableSingletons$ShareDialogScreenKt.actionContent(
                        (ContentScope) first,
                        (Composer) second,
                        (Integer) third
                );

            case 19:
                return ComposableSingletons$ShareDialogScreenKt.titleContent(
                        (ContentScope) first,
                        (Composer) second,
                        (Integer) third
                );

            case 20:
                return ComposableSingletons$ShareSheetChromeKt.iconContent(
                        (ContentScope) first,
                        (Composer) second,
                        (Integer) third
                );

            case 21:
                return ComposableSingletons$ShareSheetChromeKt.actionContent(
                        (ContentScope) first,
                        (Composer) second,
                        (Integer) third
                );

            case 22:
                return ComposableSingletons$ShareSheetChromeKt.titleContent(
                        (ContentScope) first,
                        (Composer) second,
                        (Integer) third
                );

            case 23:
                // Index 23 is the whole file-list preview screen, while 24 and 25 are only the
                // action and title of the single-file preview screen.
                return ComposableSingletons$ShareFileListPreviewScreenKt.screenContent(
                        (ContentScope) first,
                        (Composer) second,
                        (Integer) third
                );

            case 24:
                return ComposableSingletons$ShareFilePreviewScreenKt.actionContent(
                        (ContentScope) first,
                        (Composer) second,
                        (Integer) third
                );

            case 25:
                return ComposableSingletons$ShareFilePreviewScreenKt.titleContent(
                        (ContentScope) first,
                        (Composer) second,
                        (Integer) third
                );

            case 26:
                // Indexes 26 and 27 draw the share-to-user and unshared screens.
                return ComposableSingletons$ShareToUserScreenKt.screenContent(
                        (ContentScope) first,
                        (Composer) second,
                        (Integer) third
                );

            case 27:
                return ComposableSingletons$UnSharedScreenKt.screenContent(
                        (ContentScope) first,
                        (Composer) second,
                        (Integer) third
                );

            case 28:
                // Index 28 and the default both take a TheaterFavoriteMediaItem; this one draws
                // the item's actions.
                return ComposableSingletons$TheaterFavoriteEntryProviderKt.mediaItemActions(
                        (TheaterFavoriteMediaItem) first,
                        (Composer) second,
                        (Integer) third
                );

            // Covers index 29 and every value outside 0 to 28, so any such index draws the
            // media-item content as long as first is a TheaterFavoriteMediaItem, and throws
            // ClassCastException otherwise.
            default:
                return ComposableSingletons$TheaterFavoriteEntryProviderKt.mediaItemContent(
                        (TheaterFavoriteMediaItem) first,
                        (Composer) second,
                        (Integer) third
                );
        }
    }
}
