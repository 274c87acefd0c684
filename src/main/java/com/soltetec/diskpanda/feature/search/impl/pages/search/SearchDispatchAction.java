/*
 * Packs a receiver object, a second argument and a variant number into a no-argument callback, so
 * that one class serves many screen actions across search, settings, share and theater pages.
 * invoke switches on variant, casts both stored objects to the types that variant's handler
 * expects, calls that static handler, and returns whatever it returns. The two constructors differ
 * only in parameter order and in the first one typing the receiver as Function1; neither checks
 * that the variant and the objects match.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search;

import android.content.Context;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.navigation3.runtime.result.ResultEventBus;
import androidx.paging.compose.LazyPagingItems;

import com.soltetec.diskpanda.core.model.BottomSelectItem;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.account.api.bridge.MyAccountStore;
import com.soltetec.diskpanda.feature.search.api.bridge.SearchChannelUserItem;
import com.soltetec.diskpanda.feature.search.impl.pages.searchchannelusers.SearchChannelUserListScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.navigation.LanguageSettingEntryProviderKt;
import com.soltetec.diskpanda.feature.settings.impl.navigation.SettingEntryProviderKt;
import com.soltetec.diskpanda.feature.settings.impl.navigation.SettingTabNavBindings;
import com.soltetec.diskpanda.feature.settings.impl.pages.choosedownloadlanguage.ChooseDownloadLanguageScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.choosedownloadlanguage.ChooseDownloadLanguageViewModel;
import com.soltetec.diskpanda.feature.settings.impl.pages.languagesetting.LanguageSettingViewModel;
import com.soltetec.diskpanda.feature.settings.impl.pages.navigationsetting.NavigationSettingScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.navigationsetting.NavigationSettingViewModel;
import com.soltetec.diskpanda.feature.settings.impl.pages.setting.SettingScreenKt;
import com.soltetec.diskpanda.feature.share.api.bridge.ShareDialogLinkItem;
import com.soltetec.diskpanda.feature.share.api.bridge.ShareDialogMemberItem;
import com.soltetec.diskpanda.feature.share.api.navigation.CreateCopyLinkNavKey;
import com.soltetec.diskpanda.feature.share.impl.bridge.ShareStackNavBindingsHostPortImpl;
import com.soltetec.diskpanda.feature.share.impl.navigation.AddShareFileEntryProviderKt;
import com.soltetec.diskpanda.feature.share.impl.navigation.OpenShareEntryProviderKt;
import com.soltetec.diskpanda.feature.share.impl.pages.addsharefile.AddShareFileViewModel;
import com.soltetec.diskpanda.feature.share.impl.pages.managelinks.ManageLinksScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.managelinks.ManageLinksViewModel;
import com.soltetec.diskpanda.feature.share.impl.pages.openshare.OpenShareViewModel;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedialog.ShareDialogScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ShareFileListPreviewScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ShareFileListPreviewViewModel;
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ShareFileListRowUi;
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ShareFilePreviewScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ShareFilePreviewViewModel;
import com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail.ShareMemberDetailScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail.ShareMemberDetailUiState;
import com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail.ShareMemberDetailViewModel;
import com.soltetec.diskpanda.feature.share.impl.pages.sharemembers.ShareMembersScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharemembers.ShareMembersUiState;
import com.soltetec.diskpanda.feature.share.impl.pages.sharetouser.ShareToUserScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharetouser.ShareToUserUiState;
import com.soltetec.diskpanda.feature.theater.api.bridge.AddBookToBookGroupItem;
import com.soltetec.diskpanda.feature.theater.api.bridge.MineMovieListEntry;
import com.soltetec.diskpanda.feature.theater.api.bridge.OfflineMediaListAppCallbacks;
import com.soltetec.diskpanda.feature.theater.api.bridge.OfflineMediaListMediaInfoDto;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFavoriteMediaItem;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeItemDto;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMovieListsMovieItem;
import com.soltetec.diskpanda.feature.theater.impl.pages.addbooktobookgroup.AddBookToBookGroupScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.addbooktobookgroup.AddBookToBookGroupViewModel;
import com.soltetec.diskpanda.feature.theater.impl.pages.offlinemedialist.OfflineMediaListEntryProviderKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.offlinemedialist.OfflineMediaListScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.offlinemedialist.OfflineMediaListViewModel;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfavorite.TheaterFavoriteScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfavorite.TheaterFavoriteViewModel;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome.TheaterHomeScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theatermovielists.TheaterMovieListsScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SearchDispatchAction implements Function0 {
    /**
     * The object the handler mainly acts on, such as a callback, navigator, view model or UI
     * state; its real type is fixed by variant.
     */
    public final Object receiver;
    // Selects which handler receives the two captured values.
    public final int variant;
    /**
     * The value handed along with the receiver, such as an item, a state holder, a scope or a
     * follow-up callback.
     */
    public final Object argument;

    /**
     * Used where the receiver is a Function1; invoke still casts per variant, so this typing only
     * narrows what callers can pass.
     */
    public SearchDispatchAction(int variant, Object argument, Function1 receiver) {
        this.variant = variant;
        this.argument = argument;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        // A variant built with objects of the wrong types fails here with ClassCastException, not
        // at construction; null fields pass the casts and reach the handler as null.
        switch (variant) {
            // Cases 0 and 1 hand an item from a search list to a Function1 callback.
            case 0:
                return SearchScreenKt.notifyTypeSelected((Function1) receiver, (SearchTypeItem) argument);
            case 1:
                return SearchChannelUserListScreenKt.onUserClick((Function1) receiver, (SearchChannelUserItem) argument);
            case 2:
                // Cases 2 through 7 call settings-page handlers; cases 5 and 6 take a view model
                // plus a Function0 argument.
                return LanguageSettingEntryProviderKt.navigateChooseLanguage((Navigator) receiver, (LanguageSettingViewModel) argument);
            case 3:
                return SettingEntryProviderKt.openFaq((SettingTabNavBindings) receiver, (Context) argument);
            case 4:
                return SettingEntryProviderKt.signOut((MyAccountStore) receiver, (kotlinx.coroutines.CoroutineScope) argument);
            case 5:
                return ChooseDownloadLanguageScreenKt.saveAndGoBack((ChooseDownloadLanguageViewModel) receiver, (Function0) argument);
            case 6:
                return NavigationSettingScreenKt.saveSettings((NavigationSettingViewModel) receiver, (Function0) argument);
            case 7:
                return SettingScreenKt.onSortItemSelected((Function1) receiver, (BottomSelectItem) argument);
            case 8:
                // Case 8 is the one share case whose receiver is a navigation key, paired with a
                // ResultEventBus.
                return ShareStackNavBindingsHostPortImpl.onTransferWizardDone((CreateCopyLinkNavKey) receiver, (ResultEventBus) argument);
            case 9:
                // Cases 9 and 16 pass argument before receiver to match those handlers' parameter
                // order, so the fields must be filled accordingly when building these variants.
                return AddShareFileEntryProviderKt.invokeSaveClick((AddShareFileViewModel) argument, (Function1) receiver);
            case 10:
                return OpenShareEntryProviderKt.navigateToMoveFiles((OpenShareViewModel) receiver, (Navigator) argument);
            case 11:
                // Cases 11, 17 and 19 expect a Compose MutableState as argument, and case 23 a
                // read-only State.
                return ManageLinksScreenKt.onManageLinksAction((ManageLinksViewModel) receiver, (MutableState) argument);
            case 12:
                // Cases 12 and 13 feed a member item or a link item to the same kind of Function1
                // callback.
                return ShareDialogScreenKt.invokeMemberClick((Function1) receiver, (ShareDialogMemberItem) argument);
            case 13:
                return ShareDialogScreenKt.invokeLinkCopyClick((Function1) receiver, (ShareDialogLinkItem) argument);
            case 14:
                // Cases 14 and 26 pair a view model receiver with a single row or item.
                return ShareFileListPreviewScreenKt.toggleRowSelect((ShareFileListPreviewViewModel) receiver, (ShareFileListRowUi) argument);
            case 15:
                // Cases 15 and 18 hand a Function0 argument to the handler together with a view
                // model or a UI state.
                return ShareFilePreviewScreenKt.downloadFromSheet((ShareFilePreviewViewModel) receiver, (Function0) argument);
            case 16:
                return ShareMemberDetailScreenKt.onUidOrgClick((ShareMemberDetailUiState) argument, (Function1) receiver);
            case 17:
                return ShareMemberDetailScreenKt.onPermissionSheetRequested((ShareMemberDetailViewModel) receiver, (MutableState) argument);
            case 18:
                return ShareMembersScreenKt.invokeIfSettingsEnabled((ShareMembersUiState) receiver, (Function0) argument);
            case 19:
                return ShareToUserScreenKt.showPermissionSheet((ShareToUserUiState) receiver, (MutableState) argument);
            case 20:
                // Case 20 reverses the usual pattern: the item is the receiver and the view model
                // is the argument.
                return AddBookToBookGroupScreenKt.onBookGroupItemClick((AddBookToBookGroupItem) receiver, (AddBookToBookGroupViewModel) argument);
            case 21:
                // Case 21 passes a List and case 25 a LazyPagingItems, each alongside a view model
                // receiver.
                return OfflineMediaListEntryProviderKt.deleteCompleteFromModel((OfflineMediaListViewModel) receiver, (List) argument);
            case 22:
                // Case 22 is the only one that forwards argument without a cast, so its type is
                // not checked here.
                return OfflineMediaListScreenKt.onSubtitleClick((OfflineMediaListAppCallbacks) receiver, argument);
            case 23:
                return OfflineMediaListScreenKt.deleteSelected((OfflineMediaListAppCallbacks) receiver, (State) argument);
            case 24:
                // Case 24 is the only one whose receiver is typed as Function3.
                return OfflineMediaListScreenKt.mediaInfoClick((Function3) receiver, (OfflineMediaListMediaInfoDto) argument);
            case 25:
                return TheaterFavoriteScreenKt.deleteSelected((TheaterFavoriteViewModel) receiver, (LazyPagingItems) argument);
            case 26:
                return TheaterFavoriteScreenKt.toggleSelection((TheaterFavoriteViewModel) receiver, (TheaterFavoriteMediaItem) argument);
            case 27:
                // Cases 27, 28 and the default all pass a theater list item to a Function1
                // callback, differing only in item type.
                return TheaterHomeScreenKt.dispatchItemClick((Function1) receiver, (TheaterHomeItemDto) argument);
            case 28:
                return TheaterMovieListsScreenKt.onMovieItemClick((Function1) receiver, (TheaterMovieListsMovieItem) argument);
            // Runs for variant 29 and for any value outside 0 to 28, negatives included, so an
            // unknown variant lands on this handler and its casts.
            default:
                return TheaterMovieListsScreenKt.onMineMovieListItemClick((Function1) receiver, (MineMovieListEntry.Item) argument);
        }
    }

    /**
     * Used for receivers of any type; it stores the same three fields as the other constructor,
     * only in a different parameter order.
     */
    public SearchDispatchAction(Object receiver, int variant, Object argument) {
        this.variant = variant;
        this.receiver = receiver;
        this.argument = argument;
    }
}
