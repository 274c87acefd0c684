/*
 * Packs thirty call targets from the movie list detail, search, settings, share, theater and
 * ticket pages into one Function1 whose behavior is fixed when it is built. The constructor stores
 * an index and one captured object; invoke() switches on the index, casts the captured object and
 * its single argument to the types that target expects, and returns the target's result. Nineteen
 * of the cases pair a navigation key with a ViewModel Factory argument to build a page's
 * ViewModel. The other eleven pair a ViewModel, UI state, bindings or store with a value such as a
 * Pair, String, Boolean, Integer, LazyListScope or MutableState.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.movielistdetail;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import kotlin.Pair;

import com.soltetec.diskpanda.feature.search.api.bridge.SearchMediaItem;
import com.soltetec.diskpanda.feature.search.api.navigation.SearchMoreMediaNavKey;
import com.soltetec.diskpanda.feature.search.api.navigation.SearchNavKey;
import com.soltetec.diskpanda.feature.search.impl.navigation.SearchEntryProviderKt;
import com.soltetec.diskpanda.feature.search.impl.navigation.SearchStackNavBindings;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchViewModel;
import com.soltetec.diskpanda.feature.search.impl.pages.searchmoremedia.SearchMoreMediaViewModel;
import com.soltetec.diskpanda.feature.settings.impl.bridge.TestSpeedStoreImpl;
import com.soltetec.diskpanda.feature.share.api.navigation.AddShareFileNavKey;
import com.soltetec.diskpanda.feature.share.api.navigation.ManageLinksNavKey;
import com.soltetec.diskpanda.feature.share.api.navigation.OpenShareNavKey;
import com.soltetec.diskpanda.feature.share.api.navigation.ShareDialogNavKey;
import com.soltetec.diskpanda.feature.share.api.navigation.ShareFileListPreviewNavKey;
import com.soltetec.diskpanda.feature.share.api.navigation.ShareFilePreviewNavKey;
import com.soltetec.diskpanda.feature.share.api.navigation.ShareToUserNavKey;
import com.soltetec.diskpanda.feature.share.api.navigation.UnSharedNavKey;
import com.soltetec.diskpanda.feature.share.impl.navigation.AddShareFileEntryProviderKt;
import com.soltetec.diskpanda.feature.share.impl.navigation.ManageLinksEntryProviderKt;
import com.soltetec.diskpanda.feature.share.impl.navigation.OpenShareEntryProviderKt;
import com.soltetec.diskpanda.feature.share.impl.navigation.ShareDialogInnerEntryProviderKt;
import com.soltetec.diskpanda.feature.share.impl.navigation.ShareFilePreviewEntryProviderKt;
import com.soltetec.diskpanda.feature.share.impl.navigation.ShareToUserEntryProviderKt;
import com.soltetec.diskpanda.feature.share.impl.navigation.UnSharedEntryProviderKt;
import com.soltetec.diskpanda.feature.share.impl.pages.addsharefile.AddShareFileViewModel;
import com.soltetec.diskpanda.feature.share.impl.pages.copylink.CopyLinkScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.copylink.CopyLinkViewModel;
import com.soltetec.diskpanda.feature.share.impl.pages.managelinks.ManageLinksScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.managelinks.ManageLinksViewModel;
import com.soltetec.diskpanda.feature.share.impl.pages.openshare.OpenShareScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.openshare.OpenShareUiState;
import com.soltetec.diskpanda.feature.share.impl.pages.openshare.OpenShareViewModel;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedialog.ShareDialogViewModel;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedlink.SharedLinkScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedlink.SharedLinkViewModel;
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ShareFileListPreviewScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ShareFileListPreviewViewModel;
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ShareFilePreviewViewModel;
import com.soltetec.diskpanda.feature.share.impl.pages.sharemembers.ShareMembersScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharemembers.ShareMembersViewModel;
import com.soltetec.diskpanda.feature.share.impl.pages.sharetouser.ShareToUserViewModel;
import com.soltetec.diskpanda.feature.share.impl.pages.unshared.UnSharedScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.unshared.UnSharedViewModel;
import com.soltetec.diskpanda.feature.theater.api.navigation.AddBookToBookGroupNavKey;
import com.soltetec.diskpanda.feature.theater.api.navigation.AddPhotoToAlbumNavKey;
import com.soltetec.diskpanda.feature.theater.api.navigation.FestivalDetailNavKey;
import com.soltetec.diskpanda.feature.theater.api.navigation.GenreMediaListNavKey;
import com.soltetec.diskpanda.feature.theater.api.navigation.MovieGenreListNavKey;
import com.soltetec.diskpanda.feature.theater.api.navigation.OfflineMediaListNavKey;
import com.soltetec.diskpanda.feature.theater.api.navigation.TheaterMediaListNavKey;
import com.soltetec.diskpanda.feature.theater.api.navigation.TheaterRecentListNavKey;
import com.soltetec.diskpanda.feature.theater.impl.navigation.AddBookToBookGroupEntryProviderKt;
import com.soltetec.diskpanda.feature.theater.impl.navigation.AddPhotoToAlbumEntryProviderKt;
import com.soltetec.diskpanda.feature.theater.impl.navigation.FestivalDetailEntryProviderKt;
import com.soltetec.diskpanda.feature.theater.impl.navigation.GenreMediaListEntryProviderKt;
import com.soltetec.diskpanda.feature.theater.impl.navigation.MovieGenreListEntryProviderKt;
import com.soltetec.diskpanda.feature.theater.impl.navigation.TheaterHomeEntryProviderKt;
import com.soltetec.diskpanda.feature.theater.impl.navigation.TheaterMediaListEntryProviderKt;
import com.soltetec.diskpanda.feature.theater.impl.navigation.TheaterRecentListEntryProviderKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.addbooktobookgroup.AddBookToBookGroupViewModel;
import com.soltetec.diskpanda.feature.theater.impl.pages.addphototoalbum.AddPhotoToAlbumViewModel;
import com.soltetec.diskpanda.feature.theater.impl.pages.festivaldetail.FestivalDetailViewModel;
import com.soltetec.diskpanda.feature.theater.impl.pages.genremedialist.GenreMediaListViewModel;
import com.soltetec.diskpanda.feature.theater.impl.pages.moviegenrelist.MovieGenreListViewModel;
import com.soltetec.diskpanda.feature.theater.impl.pages.offlinemedialist.OfflineMediaListEntryProviderKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.offlinemedialist.OfflineMediaListViewModel;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome.TheaterHomeViewModel;
import com.soltetec.diskpanda.feature.theater.impl.pages.theatermedialist.TheaterMediaListViewModel;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterrecentlist.TheaterRecentListViewModel;
import com.soltetec.diskpanda.feature.tickets.api.navigation.TicketCreateNavKey;
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketcreate.TicketCreateEntryProviderKt;
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketcreate.TicketCreateViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Both fields are final and nothing else is stored, so an instance routes every call to the same
 * target for its whole life.
 */
public final class RouteInvoker implements Function1 {
    // Selects which captured call invoke() forwards to.
    public final int $r8$classId;
    /**
     * The one captured value; its required runtime type depends on $r8$classId, for example a
     * SearchMoreMediaNavKey at index 1 and a TestSpeedStoreImpl at index 4. A mismatched pairing
     * is only caught when invoke() casts it, as a ClassCastException.
     */
    public final Object arg$1;

    /**
     * No index is checked here: any int is accepted, and values outside 0 to 28 all end up in the
     * default branch.
     */
    public RouteInvoker(Object arg, int index) {
        this.$r8$classId = index;
        this.arg$1 = arg;
    }

    /**
     * The type p0 must have is set by the chosen case; a null p0 passes every cast unchanged and
     * is handed to the target as is.
     */
    @Override
    public final Object invoke(Object p0) {
        // Each index maps to exactly one target, so the order of the cases has no effect. For
        // example, index 14 casts arg$1 to ManageLinksViewModel and p0 to Integer, then returns
        // whatever onItemIndexChanged returns.
        switch (this.$r8$classId) {
            case 0:
                // Index 0 is the only movie list detail case: the captured ViewModel and a Pair
                // argument go to updateSortOrder.
                return MovieListDetailScreenKt.updateSortOrder((MovieListDetailViewModel) this.arg$1, (Pair) p0);
            case 1:
                return SearchEntryProviderKt.createSearchMoreMediaViewModel((SearchMoreMediaNavKey) this.arg$1, (SearchMoreMediaViewModel.Factory) p0);
            case 2:
                // Index 2 captures navigation bindings rather than a key, and the argument is the
                // search result item passed to openMediaItem$lambda$0.
                SearchMediaItem it = (SearchMediaItem) p0;
                return SearchEntryProviderKt.openMediaItem$lambda$0((SearchStackNavBindings) this.arg$1, it);
            case 3:
                return SearchEntryProviderKt.createSearchViewModel((SearchNavKey) this.arg$1, (SearchViewModel.Factory) p0);
            case 4:
                // Index 4 is the only settings case: the captured store and the String argument go
                // to applyGpsLocation$lambda$0.
                return TestSpeedStoreImpl.applyGpsLocation$lambda$0((TestSpeedStoreImpl) this.arg$1, (String) p0);
            case 5:
                return AddShareFileEntryProviderKt.createViewModel((AddShareFileNavKey) this.arg$1, (AddShareFileViewModel.Factory) p0);
            case 6:
                return ManageLinksEntryProviderKt.createManageLinksViewModel((ManageLinksNavKey) this.arg$1, (ManageLinksViewModel.Factory) p0);
            case 7:
                return OpenShareEntryProviderKt.createOpenShareViewModel((OpenShareNavKey) this.arg$1, (OpenShareViewModel.Factory) p0);
            case 8:
                return ShareDialogInnerEntryProviderKt.createShareDialogViewModel((ShareDialogNavKey) this.arg$1, (ShareDialogViewModel.Factory) p0);
            case 9:
                return ShareFilePreviewEntryProviderKt.createPreviewViewModel((ShareFilePreviewNavKey) this.arg$1, (ShareFilePreviewViewModel.Factory) p0);
            // Indices 9 and 10 use the same provider class but call different builders, one with a
            // single-file preview key and one with a list preview key, so each index must be
            // paired with its own key type.
            case 10:
                return ShareFilePreviewEntryProviderKt.createListViewModel((ShareFileListPreviewNavKey) this.arg$1, (ShareFileListPreviewViewModel.Factory) p0);
            case 11:
                return ShareToUserEntryProviderKt.createShareToUserViewModel((ShareToUserNavKey) this.arg$1, (ShareToUserViewModel.Factory) p0);
            case 12:
                return UnSharedEntryProviderKt.createViewModel((UnSharedNavKey) this.arg$1, (UnSharedViewModel.Factory) p0);
            // Indices 13 through 19 capture a share page ViewModel or UI state instead of a key
            // and pass the argument through as a plain value instead of a Factory.
            case 13:
                return CopyLinkScreenKt.applyEditMode((CopyLinkViewModel) this.arg$1, (Boolean) p0);
            case 14:
                return ManageLinksScreenKt.onItemIndexChanged((ManageLinksViewModel) this.arg$1, (Integer) p0);
            case 15:
                // Indices 15 and 17 receive a LazyListScope as their argument and hand it to their
                // target along with the captured state or ViewModel.
                return OpenShareScreenKt.populateFileList$lambda$0((OpenShareUiState) this.arg$1, (LazyListScope) p0);
            case 16:
                return SharedLinkScreenKt.setEditMode((SharedLinkViewModel) this.arg$1, (Boolean) p0);
            case 17:
                return ShareFileListPreviewScreenKt.buildFolderRow$lambda$0((ShareFileListPreviewViewModel) this.arg$1, (LazyListScope) p0);
            case 18:
                // The fully qualified name and the imported ShareMembersScreenKt refer to the same
                // class.
                return com.soltetec.diskpanda.feature.share.impl.pages.sharemembers.ShareMembersScreenKt.showShareSheetIfEnabled((ShareMembersViewModel) this.arg$1, (MutableState) p0);
            case 19:
                return UnSharedScreenKt.keepCopiesAction((UnSharedViewModel) this.arg$1, (Boolean) p0);
            case 20:
                return AddBookToBookGroupEntryProviderKt.createViewModel((AddBookToBookGroupNavKey) this.arg$1, (AddBookToBookGroupViewModel.Factory) p0);
            case 21:
                return AddPhotoToAlbumEntryProviderKt.createViewModel((AddPhotoToAlbumNavKey) this.arg$1, (AddPhotoToAlbumViewModel.Factory) p0);
            case 22:
                return FestivalDetailEntryProviderKt.createFestivalDetailViewModel((FestivalDetailNavKey) this.arg$1, (FestivalDetailViewModel.Factory) p0);
            case 23:
                return GenreMediaListEntryProviderKt.createGenreMediaListViewModel((GenreMediaListNavKey) this.arg$1, (GenreMediaListViewModel.Factory) p0);
            case 24:
                return MovieGenreListEntryProviderKt.createMovieGenreListViewModel((MovieGenreListNavKey) this.arg$1, (MovieGenreListViewModel.Factory) p0);
            case 25:
                // Index 25 is the only theater case that takes a captured ViewModel and a Boolean
                // rather than a key and a Factory.
                return TheaterHomeEntryProviderKt.setHomeLoading((TheaterHomeViewModel) this.arg$1, (Boolean) p0);
            case 26:
                return TheaterMediaListEntryProviderKt.createMediaListViewModel((TheaterMediaListNavKey) this.arg$1, (TheaterMediaListViewModel.Factory) p0);
            case 27:
                return TheaterRecentListEntryProviderKt.createRecentListViewModel((TheaterRecentListNavKey) this.arg$1, (TheaterRecentListViewModel.Factory) p0);
            case 28:
                // This provider is imported from the offline media list pages package, not from
                // the navigation package the other theater providers come from; the key and
                // Factory pattern is the same.
                return OfflineMediaListEntryProviderKt.createViewModel((OfflineMediaListNavKey) this.arg$1, (OfflineMediaListViewModel.Factory) p0);
            // Every unmatched index, including negatives and values above 28, casts arg$1 to
            // TicketCreateNavKey, so an out-of-range index with any other captured object throws
            // ClassCastException.
            default:
                return TicketCreateEntryProviderKt.createViewModel((TicketCreateNavKey) this.arg$1, (TicketCreateViewModel.Factory) p0);
        }
    }
}
