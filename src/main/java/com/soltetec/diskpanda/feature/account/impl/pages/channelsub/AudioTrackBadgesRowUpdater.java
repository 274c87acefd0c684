/*
 * Stores the arguments of one of many composable screens in a fixed set of untyped slots, so that
 * a single Function2 object can later re-run whichever screen it was built for. Each constructor
 * fills the slots in its own order and sets screenIndex, either to a constant or to a value its
 * caller passes in. invoke switches on that index, casts each slot back to the type its branch
 * expects, and calls the matching screen function with the Composer and Integer it receives. Slot
 * names do not reliably describe their content, since one field holds a state object in one branch
 * and a callback or ViewModel in another. All fields are final, so an instance always forwards the
 * same stored arguments to the same branch.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.channelsub;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;
import androidx.paging.compose.LazyPagingItems;

import kotlin.Function;
import kotlin.Pair;

import c1.g_2;

import com.soltetec.diskpanda.core.data.account.UserProfileStore;
import com.soltetec.diskpanda.core.ui.player.binding.PlayerBadgeComposeKt;
import com.soltetec.diskpanda.feature.account.api.bridge.CleanGroupType;
import com.soltetec.diskpanda.feature.account.impl.pages.choosecleanfolder.ChooseCleanFolderScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.follow.FollowUserListKt;
import com.soltetec.diskpanda.feature.channel.api.navigation.SearchArticleDialogNavKey;
import com.soltetec.diskpanda.feature.channel.impl.pages.searcharticledialog.SearchArticleDialogScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.searcharticledialog.SearchArticleDialogViewModel;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewActionsPort;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewTranslatePort;
import com.soltetec.diskpanda.feature.comment.impl.common.ReviewListUiState;
import com.soltetec.diskpanda.feature.comment.impl.pages.mediacomment.MediaCommentScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.mediacomment.MediaCommentViewModel;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewdialog.ReviewDialogScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewdialog.ReviewDialogViewModel;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewlist.ReviewListScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDownloadingColorSet;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDownloadingIconSet;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CreateFebTransferIconSet;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinksIconSet;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferListIconSet;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdownloading.CloudTaskDownloadingScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdownloading.CloudTaskDownloadingUiState;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.createfebtransfer.CreateFebTransferScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.createfebtransfer.CreateFebTransferViewModel;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfer.FebTransferScreenKt;
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto;
import com.soltetec.diskpanda.feature.file.impl.pages.openwithapp.OpenWithAppScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.openwithapp.OpenWithAppUiState;
import com.soltetec.diskpanda.feature.music.impl.pages.albumdetail.MusicAlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.albumdetail.MusicAlbumDetailViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.albums.MusicAlbumSharedElementFrom;
import com.soltetec.diskpanda.feature.music.impl.pages.artistdetail.MusicArtistDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.artistdetail.MusicArtistDetailViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.AudioDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.AudioDetailViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.favorite.MusicFavoriteScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.favorite.MusicFavoriteViewModel;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderIconSet;
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinefilefolder.OfflineFileFolderScreenKt;
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinefilefolder.OfflineFileFolderViewModel;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.SubtitleListOverlayKt;
import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMovieListCoverPlatformPort;
import com.soltetec.diskpanda.feature.playlist.impl.pages.choosemedia.ChooseMediaListViewModel;
import com.soltetec.diskpanda.feature.playlist.impl.pages.choosemedia.ChooseMediaScreenKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.choosemovielistcover.ChooseMovieListCoverHostKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.choosemovielistcover.ChooseMovieListCoverViewModel;
import com.soltetec.diskpanda.feature.share.impl.pages.copylink.CopyLinkScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.copylink.CopyLinkUiState;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedlink.SharedLinkScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedlink.SharedLinkUiState;
import com.soltetec.diskpanda.feature.share.impl.pages.sharerules.ShareRulesScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharerules.ShareRulesUiState;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfavorite.TheaterFavoriteScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfavorite.TheaterFavoriteViewModel;
import com.soltetec.diskpanda.feature.theater.impl.pages.theatermovielists.TheaterMovieListsScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theatermovielists.TheaterMovieListsViewModel;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function8;

/**
 * Composable lambda that forwards its stored arguments to the screen function selected by {@link #screenIndex}.
 */
public final class AudioTrackBadgesRowUpdater implements Function2 {
    /**
     * Chooses the branch of invoke. Values 0 to 24 have their own case. Every other value,
     * including the 25 set by the String-only constructor, reaches the default branch, which
     * expects Strings in seven slots, a Modifier in modifierArg and a g_2 in onMore. An index that
     * does not match the stored types is not rejected here; it fails only when invoke casts.
     */
    public final int screenIndex;
    /**
     * First slot, whose type depends on screenIndex: a ChannelSubTopUiState for 0 and 1, a user id
     * String for 3, a ViewModel for 5, 6, 18, 19 and 24, an icon set for 8, 9 and 10, a Function1
     * for 14, and a String for the default branch. invoke casts it without checking, so a mismatch
     * surfaces as a ClassCastException during composition.
     */
    public final Object stateArg;
    /**
     * First stored int handed to the screen call. Most branches pass it just before changed2.
     * Branches 2, 18 and 19 pass it earlier, as their second, first and third argument, because
     * their constructors take it in that same position.
     */
    public final int changed;
    /**
     * Second slot. It holds the LazyPagingItems for branches 0, 1, 3, 7, 8, 10, 20 and 21. It
     * holds a String in 2, 16, 17 and the default branch, and a ViewModel in 12, 13, 18 and 23. In
     * 4, 5, 6, 14, 15, 22 and 24 it holds a callback, and in 9, 11 and 19 an icon set, UI state or
     * platform port.
     */
    public final Object pagingArg;
    /**
     * Holds a CleanGroupType in branch 2, a CommentReviewActionsPort in 5 and 6, and a String in
     * the default branch. Every other branch stores a callback here, of arity 0, 1, 2 or 3
     * depending on the screen, for example a Function3 in branch 23.
     */
    public final Object onSelect;
    /**
     * A List in branches 0, 2 and 19, a CloudTaskDownloadingColorSet in 8, a
     * CommentReviewTranslatePort in 5 and 6, and a MusicAlbumSharedElementFrom in 12. It is a
     * String in 13 and the default branch, an OfflineFileFolderIconSet in 16 and a LinkedHashMap
     * in 17. The remaining branches store a callback of whatever arity their screen needs, up to
     * the Function5 of branch 18.
     */
    public final Object extraArg;
    /**
     * A Function1 in every numbered branch except 23, which stores a Function3 here. In the
     * default branch it holds a String.
     */
    public final Object onAction;
    /**
     * Usually a callback, but branch 5 and 6 store a UserProfileStore here, 8 a
     * CloudTaskDownloadingUiState, 9 a CreateFebTransferViewModel, 14 an AnimatedVisibilityScope
     * and 17 a Pair. The default branch stores a String.
     */
    public final Object onNavigate;
    /**
     * A Function0 in every numbered branch from 0 to 24, in each case the callback that leaves or
     * closes the screen when its name says so. The default branch stores a String here instead.
     */
    public final Object onDismiss;
    /**
     * Holds callbacks of arity 1 to 4 in most branches and a Function8 in branch 11. Branches 4,
     * 14 and 15 keep their ViewModel here, and the default branch keeps its g_2 value.
     */
    public final Object onMore;
    /**
     * A Modifier in most branches. Branch 2 stores a Function6 here, 12 and 13 a Function1, 16 an
     * OfflineFileFolderViewModel, 18 an AnimatedVisibilityScope and 19 a Function5. Those six
     * screens therefore get no stored Modifier from this object.
     */
    public final Object modifierArg;
    /**
     * Second stored int. Every branch passes it immediately before the Composer, so each screen
     * call ends with changed2, the Composer and the unboxed Integer from invoke.
     */
    public final int changed2;

    public AudioTrackBadgesRowUpdater(ChannelSubTopUiState state, LazyPagingItems paging,
                                      List headerRow, Function1 onSearchClick, Function0 onMagnetClick,
                                      Function0 onSortClick, Function0 onVideoInfoClick, Function3 topBarExtra,
                                      Modifier modifier, int changed, int changed2) {
        // Fixes branch 0. headerRow goes into extraArg and the search callback into onAction, and
        // case 0 reads them back from exactly those slots. The assignments here and the casts in
        // case 0 must change together. A swap between two slots of different types throws at
        // invoke. A swap between two Function0 slots, such as onDismiss and onSelect, throws
        // nothing but wires the wrong click handler.
        this.screenIndex = 0;
        this.stateArg = state;
        this.pagingArg = paging;
        this.extraArg = headerRow;
        this.onAction = onSearchClick;
        this.onDismiss = onMagnetClick;
        this.onSelect = onSortClick;
        this.onNavigate = onVideoInfoClick;
        this.onMore = topBarExtra;
        this.modifierArg = modifier;
        this.changed = changed;
        this.changed2 = changed2;
    }

    public AudioTrackBadgesRowUpdater(ChannelSubTopUiState state, LazyPagingItems paging, Function1 onFolderClick,
                                      Function1 onFileClick, Function0 onTagClick, Function0 onEntryClick,
                                      Function0 onLivePlayClick, Function3 onNavClick,
                                      Modifier modifier, int changed, int changed2) {
        // Has the same parameter types as the branch 0 constructor except the third, which is a
        // Function1 here and a List there. The static type of that argument alone decides whether
        // the object becomes branch 0 or branch 1. Unlike branch 0, the third argument lands in
        // onAction and the fourth in extraArg, matching the reads in case 1.
        this.screenIndex = 1;
        this.stateArg = state;
        this.pagingArg = paging;
        this.onAction = onFolderClick;
        this.extraArg = onFileClick;
        this.onDismiss = onTagClick;
        this.onSelect = onEntryClick;
        this.onNavigate = onLivePlayClick;
        this.onMore = onNavClick;
        this.modifierArg = modifier;
        this.changed = changed;
        this.changed2 = changed2;
    }

    public AudioTrackBadgesRowUpdater(AnimatedVisibilityScope contentScope, int changed, String rootPath, CleanGroupType group,
                                      List pendingDeletion, Function1 onSelectionChanged, Function1 onPreviewClick,
                                      Function0 onBack, Function1 onFolderClick, Function6 onClick, int changed2) {
        // Fixes branch 2. changed arrives as the second parameter and case 2 passes it back to the
        // screen in that same second position. The CleanGroupType goes into onSelect and the
        // Function6 click handler into modifierArg, so this branch stores no Modifier at all.
        this.screenIndex = 2;
        this.stateArg = contentScope;
        this.changed = changed;
        this.pagingArg = rootPath;
        this.onSelect = group;
        this.extraArg = pendingDeletion;
        this.onAction = onSelectionChanged;
        this.onNavigate = onPreviewClick;
        this.onDismiss = onBack;
        this.onMore = onFolderClick;
        this.modifierArg = onClick;
        this.changed2 = changed2;
    }

    public AudioTrackBadgesRowUpdater(String userId, LazyPagingItems follows, Function0 onBack,
                                      Function2 onUserClick, Function2 onFollowToggle, Function2 followService,
                                      Function2 localUserManager, Function1 eventBus, Modifier modifier,
                                      int changed, int changed2) {
        // Fixes branch 3. The four Function2 callbacks fill extraArg, onSelect, onNavigate and
        // onMore in parameter order, and the trailing Function1 goes into onAction. Case 3 reads
        // them in that order, so adding or reordering a parameter means editing both places.
        this.screenIndex = 3;
        this.stateArg = userId;
        this.pagingArg = follows;
        this.onDismiss = onBack;
        this.extraArg = onUserClick;
        this.onSelect = onFollowToggle;
        this.onNavigate = followService;
        this.onMore = localUserManager;
        this.onAction = eventBus;
        this.modifierArg = modifier;
        this.changed = changed;
        this.changed2 = changed2;
    }

    public AudioTrackBadgesRowUpdater(Object stateArg, LazyPagingItems pagingArg, Function0 onDismiss,
                                      Function0 onSelect, Function1 onAction, Function1 extraArg,
                                      Function1 onNavigate, Function1 onMore,
                                      Modifier modifierArg, int changed, int changed2, int screenIndex) {
        // General constructor whose branch is chosen by the caller. Its slot types match what
        // cases 7 and 10 read: a state or icon set in stateArg, LazyPagingItems in pagingArg,
        // Function0 in onDismiss and onSelect, and Function1 in the other four callback slots.
        // Passing an index whose case expects other types throws at invoke. Any index outside 0 to
        // 24 falls into the String-based default branch.
        this.screenIndex = screenIndex;
        this.stateArg = stateArg;
        this.pagingArg = pagingArg;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.extraArg = extraArg;
        this.onNavigate = onNavigate;
        this.onMore = onMore;
        this.modifierArg = modifierArg;
        this.changed = changed;
        this.changed2 = changed2;
    }

    public AudioTrackBadgesRowUpdater(String folderId, String parentFolderId, OfflineFileFolderIconSet iconSet,
                                      Function0 onNavigateBack, Function2 onNavigateToFolder,
                                      Function2 onNavigateToPlayback, Function1 onToggleSuccess,
                                      Function1 onDeleteConfirm, OfflineFileFolderViewModel viewModel,
                                      int changed, int changed2) {
        // Fixes branch 16. Both folder ids are Strings held in stateArg and pagingArg, the icon
        // set goes into extraArg, and the OfflineFileFolderViewModel goes into modifierArg. Case
        // 16 passes the ViewModel in the position other branches use for a Modifier.
        this.screenIndex = 16;
        this.stateArg = folderId;
        this.pagingArg = parentFolderId;
        this.extraArg = iconSet;
        this.onDismiss = onNavigateBack;
        this.onSelect = onNavigateToFolder;
        this.onNavigate = onNavigateToPlayback;
        this.onAction = onToggleSuccess;
        this.onMore = onDeleteConfirm;
        this.modifierArg = viewModel;
        this.changed = changed;
        this.changed2 = changed2;
    }

    public AudioTrackBadgesRowUpdater(String title, String subtitleText, LinkedHashMap linkedHashMap,
                                      Pair pair, Function1 onDelayChange, Function2 onLoadVideoSuccess,
                                      Function0 onInitVideoFailed, Function0 contentModifier, Modifier modifier,
                                      int changed, int changed2) {
        // Fixes branch 17. The LinkedHashMap goes into extraArg, the Pair into onNavigate and the
        // two Function0 values into onDismiss and onSelect. Case 17 passes them back in the
        // parameter order given here, so the slot order does not follow the parameter order.
        this.screenIndex = 17;
        this.stateArg = title;
        this.pagingArg = subtitleText;
        this.extraArg = linkedHashMap;
        this.onNavigate = pair;
        this.onAction = onDelayChange;
        this.onMore = onLoadVideoSuccess;
        this.onDismiss = onInitVideoFailed;
        this.onSelect = contentModifier;
        this.modifierArg = modifier;
        this.changed = changed;
        this.changed2 = changed2;
    }

    public AudioTrackBadgesRowUpdater(String labelText, String element, String others,
                                      String badgeText, String scanqrcodestr, String loadingstr,
                                      String pendingstr, Modifier modifier,
                                      g_2 colorset, int changed, int changed2) {
        // The only constructor that sets 25. invoke has no case 25, so instances built here always
        // run the default branch. The colorset parameter goes into onMore, and the seven Strings
        // fill the other seven slots from stateArg to onNavigate.
        this.screenIndex = 25;
        this.stateArg = labelText;
        this.pagingArg = element;
        this.extraArg = others;
        this.onAction = badgeText;
        this.onDismiss = scanqrcodestr;
        this.onSelect = loadingstr;
        this.onNavigate = pendingstr;
        this.modifierArg = modifier;
        this.onMore = colorset;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * General constructor that takes the index from the caller. Case 11 reads it back: a
     * FileItemDto in stateArg and an OpenWithAppUiState in pagingArg. Case 11 then casts extraArg
     * to p_2 and onMore to Function8, so the objects passed as Function must also be those types.
     */
    public AudioTrackBadgesRowUpdater(Object stateArg, Object pagingArg, Function0 onDismiss, Function0 onSelect, Function1 onAction, Function0 onNavigate, Function extraArg, Function onMore, Modifier modifierArg, int changed, int changed2, int screenIndex) {
        // Its slot types match cases 11, 20 and 21: a Function0 in onNavigate and loosely typed
        // Function values in extraArg and onMore. Case 11 casts those two slots to Function4 and
        // Function8, while cases 20 and 21 cast both to Function1. The objects passed there must
        // therefore implement the arity that the chosen screenIndex reads, or invoke throws a
        // ClassCastException.
        this.screenIndex = screenIndex;
        this.stateArg = stateArg;
        this.pagingArg = pagingArg;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.onNavigate = onNavigate;
        this.extraArg = extraArg;
        this.onMore = onMore;
        this.modifierArg = modifierArg;
        this.changed = changed;
        this.changed2 = changed2;
    }

    public AudioTrackBadgesRowUpdater(Function0 onBackClick, Function1 onFavoriteToggle, Function1 onUnfavoriteClick, Function1 onGoToAlbum, Function1 onShowCover, Function1 onAddToPlayList, AnimatedVisibilityScope sharedTransitionScope, Modifier modifier, AudioDetailViewModel viewModel, int changed, int changed2) {
        // Fixes branch 14. This screen takes no state or paging object, so its callbacks fill
        // stateArg, pagingArg and extraArg. The AnimatedVisibilityScope goes into onNavigate and
        // the AudioDetailViewModel into onMore. Case 14 reassembles them in the parameter order of
        // AudioDetailScreenKt.S.
        this.screenIndex = 14;
        this.onDismiss = onBackClick;
        this.onAction = onFavoriteToggle;
        this.stateArg = onUnfavoriteClick;
        this.pagingArg = onGoToAlbum;
        this.extraArg = onShowCover;
        this.onSelect = onAddToPlayList;
        this.onNavigate = sharedTransitionScope;
        this.modifierArg = modifier;
        this.onMore = viewModel;
        this.changed = changed;
        this.changed2 = changed2;
    }

    public AudioTrackBadgesRowUpdater(ViewModel viewModel, Function0 onBack, Function1 onShowMore, Function1 onClickAvatar, CommentReviewTranslatePort translatePort, CommentReviewActionsPort actionsPort, UserProfileStore userProfileStore, Function reportActions, Modifier modifier, int changed, int changed2, int screenIndex) {
        // Layout for cases 5 and 6, which read the same slots with two differences. Case 5 casts
        // stateArg to MediaCommentViewModel and onMore to Function3. Case 6 casts stateArg to
        // ReviewDialogViewModel and onMore to Function4. Both parameters are typed broadly here,
        // so the caller's screenIndex must agree with the concrete ViewModel and the arity of
        // reportActions.
        this.screenIndex = screenIndex;
        this.stateArg = viewModel;
        this.onDismiss = onBack;
        this.onAction = onShowMore;
        this.pagingArg = onClickAvatar;
        this.extraArg = translatePort;
        this.onSelect = actionsPort;
        this.onNavigate = userProfileStore;
        this.onMore = reportActions;
        this.modifierArg = modifier;
        this.changed = changed;
        this.changed2 = changed2;
    }

    public AudioTrackBadgesRowUpdater(AnimatedVisibilityScope contentScope, ViewModel viewModel, Object extraArg, Function0 onBackClick, Function1 onAction, Function onSelect, Function onNavigate, Function onMore, Function1 modifierArg, int changed, int changed2, int screenIndex) {
        // Layout for cases 12 and 13, both of which store an AnimatedVisibilityScope, a ViewModel
        // and a Function1 in modifierArg. extraArg is a MusicAlbumSharedElementFrom for 12 and an
        // artist id String for 13. onSelect, onNavigate and onMore are Function1, Function1 and
        // Function3 for 12, and Function0, Function0 and Function2 for 13.
        this.screenIndex = screenIndex;
        this.stateArg = contentScope;
        this.pagingArg = viewModel;
        this.extraArg = extraArg;
        this.onDismiss = onBackClick;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.onNavigate = onNavigate;
        this.onMore = onMore;
        this.modifierArg = modifierArg;
        this.changed = changed;
        this.changed2 = changed2;
    }

    public AudioTrackBadgesRowUpdater(SearchArticleDialogNavKey dest, Function0 onBackClick, Function1 onSearchUpdateClick,
                                      Function1 searchTextState, Function1 onCategoryClick, Function1 onArticleItemClick,
                                      Function1 onScrollToPosition, Modifier modifier,
                                      SearchArticleDialogViewModel viewModel, int changed, int changed2) {
        // Fixes branch 4. The navigation key goes into stateArg and the
        // SearchArticleDialogViewModel into onMore. The Modifier stays in modifierArg, and case 4
        // passes it right before the ViewModel.
        this.screenIndex = 4;
        this.stateArg = dest;
        this.onDismiss = onBackClick;
        this.onAction = onSearchUpdateClick;
        this.pagingArg = searchTextState;
        this.extraArg = onCategoryClick;
        this.onSelect = onArticleItemClick;
        this.onNavigate = onScrollToPosition;
        this.modifierArg = modifier;
        this.onMore = viewModel;
        this.changed = changed;
        this.changed2 = changed2;
    }

    public AudioTrackBadgesRowUpdater(CloudTaskDownloadingIconSet iconSet, CloudTaskDownloadingColorSet colorSet,
                                      CloudTaskDownloadingUiState stateProvider, LazyPagingItems dataProvider,
                                      Function0 onNavigationClick, Function1 onTaskItemClick, Function0 onAllErrorsClick,
                                      Function1 onTaskErrorClick, Modifier modifier, int changed, int changed2) {
        // Fixes branch 8. The first four parameters are stored out of order: the color set goes
        // into extraArg, the UI state into onNavigate and the LazyPagingItems into pagingArg. Case
        // 8 casts them back and passes them in the order they arrive here.
        this.screenIndex = 8;
        this.stateArg = iconSet;
        this.extraArg = colorSet;
        this.onNavigate = stateProvider;
        this.pagingArg = dataProvider;
        this.onDismiss = onNavigationClick;
        this.onAction = onTaskItemClick;
        this.onSelect = onAllErrorsClick;
        this.onMore = onTaskErrorClick;
        this.modifierArg = modifier;
        this.changed = changed;
        this.changed2 = changed2;
    }

    public AudioTrackBadgesRowUpdater(CreateFebTransferIconSet iconSet, FebTransferLinksIconSet linksIconSet,
                                      Function0 onNavigateBack, Function2 onNavigateWithArgs, Function3 onShowAlertDialog,
                                      Function0 onAddFileClick, Function1 onNavClick, Modifier modifier,
                                      CreateFebTransferViewModel viewModel, int changed, int changed2) {
        // Fixes branch 9. The links icon set occupies pagingArg and the CreateFebTransferViewModel
        // occupies onNavigate. The Function2 and Function3 callbacks go into extraArg and onMore,
        // matching the casts in case 9.
        this.screenIndex = 9;
        this.stateArg = iconSet;
        this.pagingArg = linksIconSet;
        this.onDismiss = onNavigateBack;
        this.extraArg = onNavigateWithArgs;
        this.onMore = onShowAlertDialog;
        this.onSelect = onAddFileClick;
        this.onAction = onNavClick;
        this.modifierArg = modifier;
        this.onNavigate = viewModel;
        this.changed = changed;
        this.changed2 = changed2;
    }

    public AudioTrackBadgesRowUpdater(AnimatedVisibilityScope contentScope, Function0 onBackClick, Function2 onFavoriteToggle,
                                      Function1 onTrackMoreMenuClick, Function1 onShowCover, Function0 onTagClick,
                                      Function1 onPlayAll, Modifier modifier, MusicFavoriteViewModel viewModel,
                                      int changed, int changed2) {
        // Fixes branch 15. The Function2 favorite callback goes into pagingArg and the
        // MusicFavoriteViewModel into onMore. The layout mirrors branch 14 except that here
        // stateArg carries the AnimatedVisibilityScope.
        this.screenIndex = 15;
        this.stateArg = contentScope;
        this.onDismiss = onBackClick;
        this.pagingArg = onFavoriteToggle;
        this.onAction = onTrackMoreMenuClick;
        this.extraArg = onShowCover;
        this.onSelect = onTagClick;
        this.onNavigate = onPlayAll;
        this.modifierArg = modifier;
        this.onMore = viewModel;
        this.changed = changed;
        this.changed2 = changed2;
    }

    public AudioTrackBadgesRowUpdater(int changed, Function1 onNewPlayList, ChooseMediaListViewModel playList,
                                      ChooseMediaListViewModel viewModel, Function0 onDismissRequest,
                                      Function0 onAddVideoToPlayList, Function3 onMore, Function5 fileItemDto,
                                      Function2 onSwipeToChangePlayList, AnimatedVisibilityScope sharedTransitionScope, int changed2) {
        // Fixes branch 18. changed is the first parameter and case 18 passes it first again. The
        // two ChooseMediaListViewModel values fill stateArg and pagingArg and are handed back as
        // separate arguments. The AnimatedVisibilityScope sits in modifierArg and the Function5 in
        // extraArg.
        this.screenIndex = 18;
        this.changed = changed;
        this.onAction = onNewPlayList;
        this.stateArg = playList;
        this.pagingArg = viewModel;
        this.onDismiss = onDismissRequest;
        this.onSelect = onAddVideoToPlayList;
        this.onMore = onMore;
        this.extraArg = fileItemDto;
        this.onNavigate = onSwipeToChangePlayList;
        this.modifierArg = sharedTransitionScope;
        this.changed2 = changed2;
    }

    public AudioTrackBadgesRowUpdater(List playListEntities, ChooseMovieListCoverViewModel viewModel, int changed,
                                      ChooseMovieListCoverPlatformPort platformPort, Function0 onDismissRequest,
                                      Function1 onMore, Function0 onAddVideoToPlayList, Function0 onSetPlayListCover,
                                      Function1 onEditPlayList, Function5 fileItemDto, int changed2) {
        // Fixes branch 19. The list is the first parameter but goes into extraArg, while the
        // ViewModel goes into stateArg and changed stays the third argument. The Function5 is kept
        // in modifierArg and passed last before changed2.
        this.screenIndex = 19;
        this.extraArg = playListEntities;
        this.stateArg = viewModel;
        this.changed = changed;
        this.pagingArg = platformPort;
        this.onDismiss = onDismissRequest;
        this.onAction = onMore;
        this.onSelect = onAddVideoToPlayList;
        this.onNavigate = onSetPlayListCover;
        this.onMore = onEditPlayList;
        this.modifierArg = fileItemDto;
        this.changed2 = changed2;
    }

    public AudioTrackBadgesRowUpdater(ShareRulesUiState shareRulesUiState, Function1 onNextStep, Function1 shareService2Cloud,
                                      Function1 fileItemDto, Function1 onSendClick, Function1 onShowConfigDialog,
                                      Function0 closeShareRules, Function0 onNavigateToCase, Modifier modifier,
                                      int changed, int changed2) {
        // Fixes branch 22. There is no paging source, so pagingArg carries one of the Function1
        // callbacks. The two Function0 callbacks land in onDismiss and onSelect, and case 22
        // passes them seventh and eighth.
        this.screenIndex = 22;
        this.stateArg = shareRulesUiState;
        this.onAction = onNextStep;
        this.pagingArg = shareService2Cloud;
        this.extraArg = fileItemDto;
        this.onNavigate = onSendClick;
        this.onMore = onShowConfigDialog;
        this.onDismiss = closeShareRules;
        this.onSelect = onNavigateToCase;
        this.modifierArg = modifier;
        this.changed = changed;
        this.changed2 = changed2;
    }

    public AudioTrackBadgesRowUpdater(AnimatedVisibilityScope sharedTransitionScope, TheaterFavoriteViewModel viewModel,
                                      Function0 onDismissRequest, Function3 onClickCloseWidth, Function3 articleSlot,
                                      Function3 loadStateSlot, Function3 onFavoriteTogglePageIndicatorPosition,
                                      Function2 onTabChanged, Modifier modifier, int changed, int changed2) {
        // Fixes branch 23. Four Function3 callbacks fill onMore, extraArg, onAction and onSelect
        // in parameter order, the Function2 goes into onNavigate and the ViewModel into pagingArg.
        // Case 23 reads the same slots in the same order.
        this.screenIndex = 23;
        this.stateArg = sharedTransitionScope;
        this.pagingArg = viewModel;
        this.onDismiss = onDismissRequest;
        this.onMore = onClickCloseWidth;
        this.extraArg = articleSlot;
        this.onAction = loadStateSlot;
        this.onSelect = onFavoriteTogglePageIndicatorPosition;
        this.onNavigate = onTabChanged;
        this.modifierArg = modifier;
        this.changed = changed;
        this.changed2 = changed2;
    }

    public AudioTrackBadgesRowUpdater(TheaterMovieListsViewModel viewModel, Function1 onScrollUpListener,
                                      Function0 onNavigateBack, Function0 onItemClick, Function0 onDeleteItem,
                                      Function0 onRenameItem, Function3 active, Function3 invisible, Modifier modifier,
                                      int changed, int changed2) {
        // Fixes branch 24. The ViewModel occupies stateArg and the last Function0 goes into
        // pagingArg. The two Function3 parameters land in onMore and extraArg, in that order.
        this.screenIndex = 24;
        this.stateArg = viewModel;
        this.onAction = onScrollUpListener;
        this.onDismiss = onNavigateBack;
        this.onSelect = onItemClick;
        this.onNavigate = onDeleteItem;
        this.pagingArg = onRenameItem;
        this.onMore = active;
        this.extraArg = invisible;
        this.modifierArg = modifier;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to Composer and obj2 to Integer in every branch. A null or non-Integer obj2
        // therefore fails at the cast or the unboxing before any screen code runs, whichever
        // branch is taken.
        Composer composer;
        int intValue;
        // The branch was fixed at construction. Each case only unpacks slots and returns the
        // screen function's result unchanged as invoke's result.
        switch (this.screenIndex) {
            // Branch 0. For example, a headerRow list stored by the first constructor comes back
            // from extraArg here. It is passed third, after the state and paging items, and
            // followed by changed, changed2, the Composer and the int from obj2.
            case 0: {
                ChannelSubTopUiState state = (ChannelSubTopUiState) this.stateArg;
                LazyPagingItems paging = (LazyPagingItems) this.pagingArg;
                List headerRow = (List) this.extraArg;
                Function1 onSearchClick = (Function1) this.onAction;
                Function0 onMagnetClick = (Function0) this.onDismiss;
                Function0 onSortClick = (Function0) this.onSelect;
                Function0 onVideoInfoClick = (Function0) this.onNavigate;
                Function3 topBarExtra = (Function3) this.onMore;
                Modifier modifier = (Modifier) this.modifierArg;
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return ChannelSubScreenKt.t(state, paging, headerRow, onSearchClick, onMagnetClick, onSortClick, onVideoInfoClick, topBarExtra, modifier, this.changed, this.changed2, composer, intValue);
            }
            // Branch 1 reads the same state and paging slots as branch 0. Its third and fourth
            // arguments come from onAction and extraArg, the reverse of how branch 0 fills them,
            // so the two cases must not be merged without also changing a constructor.
            case 1: {
                ChannelSubTopUiState state = (ChannelSubTopUiState) this.stateArg;
                LazyPagingItems paging = (LazyPagingItems) this.pagingArg;
                Function1 onFolderClick = (Function1) this.onAction;
                Function1 onFileClick = (Function1) this.extraArg;
                Function0 onTagClick = (Function0) this.onDismiss;
                Function0 onEntryClick = (Function0) this.onSelect;
                Function0 onLivePlayClick = (Function0) this.onNavigate;
                Function3 onNavClick = (Function3) this.onMore;
                Modifier modifier = (Modifier) this.modifierArg;
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return ChannelSubScreenKt.I(state, paging, onFolderClick, onFileClick, onTagClick, onEntryClick, onLivePlayClick, onNavClick, modifier, this.changed, this.changed2, composer, intValue);
            }
            // Branch 2 passes changed as the second argument, between the scope and the root path,
            // and reads the Function6 from modifierArg. The argument order here must match the
            // constructor's parameter order exactly, since both ints are positional.
            case 2: {
                AnimatedVisibilityScope contentScope = (AnimatedVisibilityScope) this.stateArg;
                String rootPath = (String) this.pagingArg;
                CleanGroupType group = (CleanGroupType) this.onSelect;
                List pendingDeletion = (List) this.extraArg;
                Function1 onSelectionChanged = (Function1) this.onAction;
                Function1 onPreviewClick = (Function1) this.onNavigate;
                Function0 onBack = (Function0) this.onDismiss;
                Function1 onFolderClick = (Function1) this.onMore;
                Function6 onClick = (Function6) this.modifierArg;
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return ChooseCleanFolderScreenKt.h(contentScope, this.changed, rootPath, group, pendingDeletion, onSelectionChanged, onPreviewClick, onBack, onFolderClick, onClick, this.changed2, composer, intValue);
            }
            // Branch 3 reads the four Function2 callbacks from extraArg, onSelect, onNavigate and
            // onMore. It passes the Function1 from onAction eighth, just before the Modifier.
            case 3: {
                String userId = (String) this.stateArg;
                LazyPagingItems follows = (LazyPagingItems) this.pagingArg;
                Function0 onBack = (Function0) this.onDismiss;
                Function2 onUserClick = (Function2) this.extraArg;
                Function2 onFollowToggle = (Function2) this.onSelect;
                Function2 followService = (Function2) this.onNavigate;
                Function2 localUserManager = (Function2) this.onMore;
                Function1 eventBus = (Function1) this.onAction;
                Modifier modifier = (Modifier) this.modifierArg;
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return FollowUserListKt.i(userId, follows, onBack, onUserClick, onFollowToggle, followService, localUserManager, eventBus, modifier, this.changed, this.changed2, composer, intValue);
            }
            // Branch 4 reads the ViewModel from onMore and passes it after the Modifier. This is
            // the layout the branch 4 constructor produces.
            case 4: {
                SearchArticleDialogNavKey dest = (SearchArticleDialogNavKey) this.stateArg;
                Function0 onBackClick = (Function0) this.onDismiss;
                Function1 onSearchUpdateClick = (Function1) this.onAction;
                Function1 searchTextState = (Function1) this.pagingArg;
                Function1 onCategoryClick = (Function1) this.extraArg;
                Function1 onArticleItemClick = (Function1) this.onSelect;
                Function1 onScrollToPosition = (Function1) this.onNavigate;
                Modifier modifier = (Modifier) this.modifierArg;
                SearchArticleDialogViewModel viewModel = (SearchArticleDialogViewModel) this.onMore;
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return SearchArticleDialogScreenKt.q(dest, onBackClick, onSearchUpdateClick, searchTextState, onCategoryClick, onArticleItemClick, onScrollToPosition, modifier, viewModel, this.changed, this.changed2, composer, intValue);
            }
            // Branch 5 expects a MediaCommentViewModel in stateArg and a Function3 in onMore. The
            // general ViewModel constructor can build it only when its caller passes index 5
            // together with those two types.
            case 5: {
                MediaCommentViewModel viewModel = (MediaCommentViewModel) this.stateArg;
                Function0 onBack = (Function0) this.onDismiss;
                Function1 onShowMore = (Function1) this.onAction;
                Function1 onClickAvatar = (Function1) this.pagingArg;
                CommentReviewTranslatePort translatePort = (CommentReviewTranslatePort) this.extraArg;
                CommentReviewActionsPort actionsPort = (CommentReviewActionsPort) this.onSelect;
                UserProfileStore userProfileStore = (UserProfileStore) this.onNavigate;
                Function3 reportActions = (Function3) this.onMore;
                Modifier modifier = (Modifier) this.modifierArg;
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return MediaCommentScreenKt.a(viewModel, onBack, onShowMore, onClickAvatar, translatePort, actionsPort, userProfileStore, reportActions, modifier, this.changed, this.changed2, composer, intValue);
            }
            // Branch 6 reads the same slots as branch 5. It expects a ReviewDialogViewModel and a
            // Function4 instead, so objects built for branch 5 cannot be reused with index 6.
            case 6: {
                ReviewDialogViewModel viewModel = (ReviewDialogViewModel) this.stateArg;
                Function0 onBackClick = (Function0) this.onDismiss;
                Function1 onShowMore = (Function1) this.onAction;
                Function1 onClickAvatar = (Function1) this.pagingArg;
                CommentReviewTranslatePort translatePort = (CommentReviewTranslatePort) this.extraArg;
                CommentReviewActionsPort actionsPort = (CommentReviewActionsPort) this.onSelect;
                UserProfileStore userProfileStore = (UserProfileStore) this.onNavigate;
                Function4 reportActions = (Function4) this.onMore;
                Modifier modifier = (Modifier) this.modifierArg;
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return ReviewDialogScreenKt.a(viewModel, onBackClick, onShowMore, onClickAvatar, translatePort, actionsPort, userProfileStore, reportActions, modifier, this.changed, this.changed2, composer, intValue);
            }
            // Branch 7 matches the first general constructor: two Function0 slots, onDismiss and
            // onSelect, followed by four Function1 slots. They are passed in slot order, onDismiss
            // first, even though the local names suggest a different role for each.
            case 7: {
                ReviewListUiState reviewListUiState = (ReviewListUiState) this.stateArg;
                LazyPagingItems paging = (LazyPagingItems) this.pagingArg;
                Function0 onAction = (Function0) this.onDismiss;
                Function0 onBackClick = (Function0) this.onSelect;
                Function1 onClickAvatar = (Function1) this.onAction;
                Function1 onClickReview = (Function1) this.extraArg;
                Function1 onReviewItemClick = (Function1) this.onNavigate;
                Function1 onReportClick = (Function1) this.onMore;
                Modifier modifier = (Modifier) this.modifierArg;
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return ReviewListScreenKt.d(reviewListUiState, paging, onAction, onBackClick, onClickAvatar, onClickReview, onReviewItemClick, onReportClick, modifier, this.changed, this.changed2, composer, intValue);
            }
            // Branch 8 restores the constructor's parameter order from scattered slots. The icon
            // set comes from stateArg, the color set from extraArg, the UI state from onNavigate
            // and the paging items from pagingArg.
            case 8: {
                CloudTaskDownloadingIconSet iconSet = (CloudTaskDownloadingIconSet) this.stateArg;
                CloudTaskDownloadingColorSet colorSet = (CloudTaskDownloadingColorSet) this.extraArg;
                CloudTaskDownloadingUiState stateProvider = (CloudTaskDownloadingUiState) this.onNavigate;
                LazyPagingItems dataProvider = (LazyPagingItems) this.pagingArg;
                Function0 onNavigationClick = (Function0) this.onDismiss;
                Function1 onTaskItemClick = (Function1) this.onAction;
                Function0 onAllErrorsClick = (Function0) this.onSelect;
                Function1 onTaskErrorClick = (Function1) this.onMore;
                Modifier modifier = (Modifier) this.modifierArg;
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return CloudTaskDownloadingScreenKt.l(iconSet, colorSet, stateProvider, dataProvider, onNavigationClick, onTaskItemClick, onAllErrorsClick, onTaskErrorClick, modifier, this.changed, this.changed2, composer, intValue);
            }
            // Branch 9 reads the CreateFebTransferViewModel from onNavigate and passes it after
            // the Modifier, as its constructor stored it.
            case 9: {
                CreateFebTransferIconSet iconSet = (CreateFebTransferIconSet) this.stateArg;
                FebTransferLinksIconSet linksIconSet = (FebTransferLinksIconSet) this.pagingArg;
                Function0 onNavigateBack = (Function0) this.onDismiss;
                Function2 onNavigateWithArgs = (Function2) this.extraArg;
                Function3 onShowAlertDialog = (Function3) this.onMore;
                Function0 onAddFileClick = (Function0) this.onSelect;
                Function1 onNavClick = (Function1) this.onAction;
                Modifier modifier = (Modifier) this.modifierArg;
                CreateFebTransferViewModel viewModel = (CreateFebTransferViewModel) this.onNavigate;
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return CreateFebTransferScreenKt.c(iconSet, linksIconSet, onNavigateBack, onNavigateWithArgs, onShowAlertDialog, onAddFileClick, onNavClick, modifier, viewModel, this.changed, this.changed2, composer, intValue);
            }
            // Branch 10 has the same slot types as branch 7 and is built by the same general
            // constructor. Only the index and the concrete state type, a FebTransferListIconSet
            // here, tell the two apart.
            case 10: {
                FebTransferListIconSet iconSet = (FebTransferListIconSet) this.stateArg;
                LazyPagingItems shares = (LazyPagingItems) this.pagingArg;
                Function0 onBackClick = (Function0) this.onDismiss;
                Function0 onCreateNewShareClick = (Function0) this.onSelect;
                Function1 onShareManipulate = (Function1) this.onAction;
                Function1 onDeleteClick = (Function1) this.extraArg;
                Function1 onShowAlertDialog = (Function1) this.onNavigate;
                Function1 onContextMenuAction = (Function1) this.onMore;
                Modifier modifier = (Modifier) this.modifierArg;
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return FebTransferScreenKt.c(iconSet, shares, onBackClick, onCreateNewShareClick, onShareManipulate, onDeleteClick, onShowAlertDialog, onContextMenuAction, modifier, this.changed, this.changed2, composer, intValue);
            }
            // Branch 11 uses the second general constructor. It expects a FileItemDto and an
            // OpenWithAppUiState in the first two slots, a Function4 in extraArg and a Function8
            // in onMore. Any other arity in those slots throws at these casts.
            case 11: {
                FileItemDto fileItemDto = (FileItemDto) this.stateArg;
                OpenWithAppUiState stateProvider = (OpenWithAppUiState) this.pagingArg;
                Function0 showFile = (Function0) this.onDismiss;
                Function0 action = (Function0) this.onSelect;
                Function1 onPickFile = (Function1) this.onAction;
                Function0 onInstallPending = (Function0) this.onNavigate;
                Function4 onFolderClick = (Function4) this.extraArg;
                Function8 onInstallCompleted = (Function8) this.onMore;
                Modifier modifier = (Modifier) this.modifierArg;
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return OpenWithAppScreenKt.f(fileItemDto, stateProvider, showFile, action, onPickFile, onInstallPending, onFolderClick, onInstallCompleted, modifier, this.changed, this.changed2, composer, intValue);
            }
            // Branch 12 stores no Modifier. Its ninth argument is the Function1 held in
            // modifierArg, and the Function3 from onMore is passed just before it.
            case 12: {
                AnimatedVisibilityScope contentScope = (AnimatedVisibilityScope) this.stateArg;
                MusicAlbumDetailViewModel viewModel = (MusicAlbumDetailViewModel) this.pagingArg;
                MusicAlbumSharedElementFrom sharedElementFrom = (MusicAlbumSharedElementFrom) this.extraArg;
                Function0 onBackClick = (Function0) this.onDismiss;
                Function1 onAddToPlayList = (Function1) this.onAction;
                Function1 onDismissRequest = (Function1) this.onSelect;
                Function1 onShowCover = (Function1) this.onNavigate;
                Function3 onFavoriteToggle = (Function3) this.onMore;
                Function1 musicPlayListDialogViewModel = (Function1) this.modifierArg;
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return MusicAlbumDetailScreenKt.F(contentScope, viewModel, sharedElementFrom, onBackClick, onAddToPlayList, onDismissRequest, onShowCover, onFavoriteToggle, musicPlayListDialogViewModel, this.changed, this.changed2, composer, intValue);
            }
            // Branch 13 shares its layout with branch 12 but reads a String artist id from
            // extraArg. It expects Function0, Function0 and Function2 where branch 12 expects
            // Function1, Function1 and Function3.
            case 13: {
                AnimatedVisibilityScope contentScope = (AnimatedVisibilityScope) this.stateArg;
                MusicArtistDetailViewModel viewModel = (MusicArtistDetailViewModel) this.pagingArg;
                String artistId = (String) this.extraArg;
                Function0 onBackClick = (Function0) this.onDismiss;
                Function1 onAlbumClick = (Function1) this.onAction;
                Function0 onFavoriteToggle = (Function0) this.onSelect;
                Function0 onUnfollowArtist = (Function0) this.onNavigate;
                Function2 onAddToPlayList = (Function2) this.onMore;
                Function1 onTrackDismissRequest = (Function1) this.modifierArg;
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return MusicArtistDetailScreenKt.M(contentScope, viewModel, artistId, onBackClick, onAlbumClick, onFavoriteToggle, onUnfollowArtist, onAddToPlayList, onTrackDismissRequest, this.changed, this.changed2, composer, intValue);
            }
            // Branch 14 reads callbacks out of stateArg, pagingArg and extraArg. It passes the
            // AnimatedVisibilityScope from onNavigate and the ViewModel from onMore seventh and
            // ninth, around the Modifier.
            case 14: {
                Function0 onBackClick = (Function0) this.onDismiss;
                Function1 onFavoriteToggle = (Function1) this.onAction;
                Function1 onUnfavoriteClick = (Function1) this.stateArg;
                Function1 onGoToAlbum = (Function1) this.pagingArg;
                Function1 onShowCover = (Function1) this.extraArg;
                Function1 onAddToPlayList = (Function1) this.onSelect;
                AnimatedVisibilityScope sharedTransitionScope = (AnimatedVisibilityScope) this.onNavigate;
                Modifier modifier = (Modifier) this.modifierArg;
                AudioDetailViewModel viewModel = (AudioDetailViewModel) this.onMore;
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return AudioDetailScreenKt.S(onBackClick, onFavoriteToggle, onUnfavoriteClick, onGoToAlbum, onShowCover, onAddToPlayList, sharedTransitionScope, modifier, viewModel, this.changed, this.changed2, composer, intValue);
            }
            // Branch 15 passes the AnimatedVisibilityScope first and the Function2 from pagingArg
            // third. The MusicFavoriteViewModel from onMore comes last, after the Modifier.
            case 15: {
                AnimatedVisibilityScope contentScope = (AnimatedVisibilityScope) this.stateArg;
                Function0 onBackClick = (Function0) this.onDismiss;
                Function2 onFavoriteToggle = (Function2) this.pagingArg;
                Function1 onTrackMoreMenuClick = (Function1) this.onAction;
                Function1 onShowCover = (Function1) this.extraArg;
                Function0 onTagClick = (Function0) this.onSelect;
                Function1 onPlayAll = (Function1) this.onNavigate;
                Modifier modifier = (Modifier) this.modifierArg;
                MusicFavoriteViewModel viewModel = (MusicFavoriteViewModel) this.onMore;
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return MusicFavoriteScreenKt.Y(contentScope, onBackClick, onFavoriteToggle, onTrackMoreMenuClick, onShowCover, onTagClick, onPlayAll, modifier, viewModel, this.changed, this.changed2, composer, intValue);
            }
            // Branch 16 reads its ViewModel from modifierArg and passes it ninth. The two folder
            // id Strings and the icon set come first.
            case 16: {
                String folderId = (String) this.stateArg;
                String parentFolderId = (String) this.pagingArg;
                OfflineFileFolderIconSet iconSet = (OfflineFileFolderIconSet) this.extraArg;
                Function0 onNavigateBack = (Function0) this.onDismiss;
                Function2 onNavigateToFolder = (Function2) this.onSelect;
                Function2 onNavigateToPlayback = (Function2) this.onNavigate;
                Function1 onToggleSuccess = (Function1) this.onAction;
                Function1 onDeleteConfirm = (Function1) this.onMore;
                OfflineFileFolderViewModel viewModel = (OfflineFileFolderViewModel) this.modifierArg;
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return OfflineFileFolderScreenKt.r(folderId, parentFolderId, iconSet, onNavigateBack, onNavigateToFolder, onNavigateToPlayback, onToggleSuccess, onDeleteConfirm, viewModel, this.changed, this.changed2, composer, intValue);
            }
            // Branch 17 reads the Pair from onNavigate and passes it fourth, right after the
            // LinkedHashMap taken from extraArg.
            case 17: {
                String title = (String) this.stateArg;
                String subtitleText = (String) this.pagingArg;
                LinkedHashMap linkedHashMap = (LinkedHashMap) this.extraArg;
                Pair pair = (Pair) this.onNavigate;
                Function1 onDelayChange = (Function1) this.onAction;
                Function2 onLoadVideoSuccess = (Function2) this.onMore;
                Function0 onInitVideoFailed = (Function0) this.onDismiss;
                Function0 contentModifier = (Function0) this.onSelect;
                Modifier modifier = (Modifier) this.modifierArg;
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return SubtitleListOverlayKt.d(title, subtitleText, linkedHashMap, pair, onDelayChange, onLoadVideoSuccess, onInitVideoFailed, contentModifier, modifier, this.changed, this.changed2, composer, intValue);
            }
            // Branch 18 passes changed first and the AnimatedVisibilityScope from modifierArg
            // tenth, followed by changed2. This ordering matches its constructor, not the common
            // pattern of the other branches.
            case 18: {
                Function1 onNewPlayList = (Function1) this.onAction;
                ChooseMediaListViewModel playList = (ChooseMediaListViewModel) this.stateArg;
                ChooseMediaListViewModel viewModel = (ChooseMediaListViewModel) this.pagingArg;
                Function0 onDismissRequest = (Function0) this.onDismiss;
                Function0 onAddVideoToPlayList = (Function0) this.onSelect;
                Function3 onMore = (Function3) this.onMore;
                Function5 fileItemDto = (Function5) this.extraArg;
                Function2 onSwipeToChangePlayList = (Function2) this.onNavigate;
                AnimatedVisibilityScope sharedTransitionScope = (AnimatedVisibilityScope) this.modifierArg;
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return ChooseMediaScreenKt.i(this.changed, onNewPlayList, playList, viewModel, onDismissRequest, onAddVideoToPlayList, onMore, fileItemDto, onSwipeToChangePlayList, sharedTransitionScope, this.changed2, composer, intValue);
            }
            // Branch 19 passes the list from extraArg first, the ViewModel second and changed
            // third. The Function5 from modifierArg comes just before changed2.
            case 19: {
                List playListEntities = (List) this.extraArg;
                ChooseMovieListCoverViewModel viewModel = (ChooseMovieListCoverViewModel) this.stateArg;
                ChooseMovieListCoverPlatformPort platformPort = (ChooseMovieListCoverPlatformPort) this.pagingArg;
                Function0 onDismissRequest = (Function0) this.onDismiss;
                Function1 onMore = (Function1) this.onAction;
                Function0 onAddVideoToPlayList = (Function0) this.onSelect;
                Function0 onSetPlayListCover = (Function0) this.onNavigate;
                Function1 onEditPlayList = (Function1) this.onMore;
                Function5 fileItemDto = (Function5) this.modifierArg;
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return ChooseMovieListCoverHostKt.f(playListEntities, viewModel, this.changed, platformPort, onDismissRequest, onMore, onAddVideoToPlayList, onSetPlayListCover, onEditPlayList, fileItemDto, this.changed2, composer, intValue);
            }
            // Branch 20 uses the second general constructor's layout. onNavigate is read as a
            // Function0 and both extraArg and onMore as Function1, so an object built with the
            // first general constructor and index 20 fails at the onNavigate cast.
            case 20: {
                CopyLinkUiState copyLinkUiState = (CopyLinkUiState) this.stateArg;
                LazyPagingItems paging = (LazyPagingItems) this.pagingArg;
                Function0 onBackClick = (Function0) this.onDismiss;
                Function0 onDeleteClick = (Function0) this.onSelect;
                Function1 onCopySharedLink = (Function1) this.onAction;
                Function0 onShowCustomDetailDialog = (Function0) this.onNavigate;
                Function1 onCheckedChange = (Function1) this.extraArg;
                Function1 onMore = (Function1) this.onMore;
                Modifier modifier = (Modifier) this.modifierArg;
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return CopyLinkScreenKt.u(copyLinkUiState, paging, onBackClick, onDeleteClick, onCopySharedLink, onShowCustomDetailDialog, onCheckedChange, onMore, modifier, this.changed, this.changed2, composer, intValue);
            }
            // Branch 21 reads exactly the same slot types as branch 20, with a SharedLinkUiState
            // in stateArg instead of a CopyLinkUiState.
            case 21: {
                SharedLinkUiState uiState = (SharedLinkUiState) this.stateArg;
                LazyPagingItems lazyVideoFileItems = (LazyPagingItems) this.pagingArg;
                Function0 onBackClick = (Function0) this.onDismiss;
                Function0 onDeleteClick = (Function0) this.onSelect;
                Function1 onCopySharedLink = (Function1) this.onAction;
                Function0 onShowCustomDetailDialog = (Function0) this.onNavigate;
                Function1 onCheckedChange = (Function1) this.extraArg;
                Function1 fileItemDto = (Function1) this.onMore;
                Modifier modifier = (Modifier) this.modifierArg;
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return SharedLinkScreenKt.H(uiState, lazyVideoFileItems, onBackClick, onDeleteClick, onCopySharedLink, onShowCustomDetailDialog, onCheckedChange, fileItemDto, modifier, this.changed, this.changed2, composer, intValue);
            }
            // Branch 22 passes the five Function1 callbacks in the order onAction, pagingArg,
            // extraArg, onNavigate, onMore. The two Function0 callbacks from onDismiss and
            // onSelect follow them.
            case 22: {
                ShareRulesUiState shareRulesUiState = (ShareRulesUiState) this.stateArg;
                Function1 onNextStep = (Function1) this.onAction;
                Function1 shareService2Cloud = (Function1) this.pagingArg;
                Function1 fileItemDto = (Function1) this.extraArg;
                Function1 onSendClick = (Function1) this.onNavigate;
                Function1 onShowConfigDialog = (Function1) this.onMore;
                Function0 closeShareRules = (Function0) this.onDismiss;
                Function0 onNavigateToCase = (Function0) this.onSelect;
                Modifier modifier = (Modifier) this.modifierArg;
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return ShareRulesScreenKt.f(shareRulesUiState, onNextStep, shareService2Cloud, fileItemDto, onSendClick, onShowConfigDialog, closeShareRules, onNavigateToCase, modifier, this.changed, this.changed2, composer, intValue);
            }
            // Branch 23 reads Function3 values from four slots and a Function2 from onNavigate. It
            // passes them in constructor order, starting with onMore and ending with onNavigate.
            case 23: {
                AnimatedVisibilityScope sharedTransitionScope = (AnimatedVisibilityScope) this.stateArg;
                TheaterFavoriteViewModel viewModel = (TheaterFavoriteViewModel) this.pagingArg;
                Function0 onDismissRequest = (Function0) this.onDismiss;
                Function3 onClickCloseWidth = (Function3) this.onMore;
                Function3 articleSlot = (Function3) this.extraArg;
                Function3 loadStateSlot = (Function3) this.onAction;
                Function3 onFavoriteTogglePageIndicatorPosition = (Function3) this.onSelect;
                Function2 onTabChanged = (Function2) this.onNavigate;
                Modifier modifier = (Modifier) this.modifierArg;
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return TheaterFavoriteScreenKt.o(sharedTransitionScope, viewModel, onDismissRequest, onClickCloseWidth, articleSlot, loadStateSlot, onFavoriteTogglePageIndicatorPosition, onTabChanged, modifier, this.changed, this.changed2, composer, intValue);
            }
            // Branch 24 reads the last Function0 from pagingArg. It passes the two Function3
            // values from onMore and extraArg seventh and eighth.
            case 24: {
                TheaterMovieListsViewModel viewModel = (TheaterMovieListsViewModel) this.stateArg;
                Function1 onScrollUpListener = (Function1) this.onAction;
                Function0 onNavigateBack = (Function0) this.onDismiss;
                Function0 onItemClick = (Function0) this.onSelect;
                Function0 onDeleteItem = (Function0) this.onNavigate;
                Function0 onRenameItem = (Function0) this.pagingArg;
                Function3 active = (Function3) this.onMore;
                Function3 invisible = (Function3) this.extraArg;
                Modifier modifier = (Modifier) this.modifierArg;
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return TheaterMovieListsScreenKt.t(viewModel, onScrollUpListener, onNavigateBack, onItemClick, onDeleteItem, onRenameItem, active, invisible, modifier, this.changed, this.changed2, composer, intValue);
            }
            // Reached for index 25 and for any value not listed above. It casts seven slots to
            // String, modifierArg to Modifier and onMore to g_2, then passes them to
            // PlayerBadgeComposeKt.f in constructor order. An unrelated index whose slots hold
            // other types throws here.
            default: {
                String labelText = (String) this.stateArg;
                String element = (String) this.pagingArg;
                String others = (String) this.extraArg;
                String badgeText = (String) this.onAction;
                String scanqrcodestr = (String) this.onDismiss;
                String loadingstr = (String) this.onSelect;
                String pendingstr = (String) this.onNavigate;
                Modifier modifier = (Modifier) this.modifierArg;
                g_2 colorset = (g_2) this.onMore;
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return PlayerBadgeComposeKt.f(labelText, element, others, badgeText, scanqrcodestr, loadingstr, pendingstr, modifier, colorset, this.changed, this.changed2, composer, intValue);
            }
        }
    }
}
