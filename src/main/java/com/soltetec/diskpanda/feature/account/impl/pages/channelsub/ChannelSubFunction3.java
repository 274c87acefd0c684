/*
 * Packs up to eight captured values into one Kotlin Function3. Its invoke, given a scope or key
 * object, the Compose Composer and an int, forwards those values plus the three arguments to one
 * static content helper chosen by kind. Typed constructors fix kinds 1, 2, 3, 6, 7, 8, 10, 11, 12
 * and 14, and the two generic constructors take the kind as their last parameter. Each switch case
 * casts the slots back in the order its helper needs, so the slot a constructor writes must match
 * what that kind's case reads. All slots are final, so an instance always renders through the same
 * helper with the same captured values.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.channelsub;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import layout.TabNavState;

import events.EventHandler;

import kotlin.Function;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.book.api.model.BookTabGroup;
import com.soltetec.diskpanda.feature.book.impl.pages.books.BooksScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.managebookgroup.ManageBookGroupScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.managebookgroup.ManageBookGroupViewModel;
import com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel.JoinChannelScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel.JoinChannelUiState;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskCompleteIconSet;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskcomplete.CloudTaskCompleteScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskcomplete.CloudTaskCompleteViewModel;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferroot.TransferScreenKt;
import com.soltetec.diskpanda.feature.file.api.bridge.AddCloudDownloadUiState;
import com.soltetec.diskpanda.feature.file.impl.pages.addclouddownload.AddCloudDownloadScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.sharefilelist.ShareFileListScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.sharefilelist.ShareFileListState;
import com.soltetec.diskpanda.feature.file.impl.pages.sharefilelist.ShareFileListViewModel;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailVideoInfoPort;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimagedetail.ImageFileDetailLabelsDialogKt;
import com.soltetec.diskpanda.feature.media.impl.pages.imageviewer.ImageViewerScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.imageviewer.ImageViewerViewModel;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistDetailData;
import com.soltetec.diskpanda.feature.music.impl.pages.artistdetail.MusicArtistDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist.CreateMusicListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist.CreateMusicListViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist.MusicListData;
import com.soltetec.diskpanda.feature.playlist.api.navigation.CreateMovieListNavKey;
import com.soltetec.diskpanda.feature.playlist.impl.navigation.CreateMovieListEntryProviderKt;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchScreenKt;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchScreenNavCallbacks;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchViewModel;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderIcons;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderListItem;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfavorite.TheaterFavoriteScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfavorite.TheaterFavoriteViewModel;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder.TheaterFolderScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder.TheaterFolderViewModel;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import functions.EngineCallback;

/**
 * Raw Function3, so neither the captured slots nor the call arguments are type-checked until the
 * casts in invoke run.
 */
public final class ChannelSubFunction3 implements Function3 {

    // Selects which composable the captured values are forwarded to.
    public final int kind;

    /**
     * The eight slots are untyped storage. Which value sits in which slot differs per kind, and
     * several typed constructors write them out of parameter order, so read a kind's constructor
     * and its case together before moving a value.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public final Object sixth;

    public final Object seventh;

    public final Object eighth;

    /**
     * Kind 6 puts the two Function1 callbacks (path change, favorite toggle) in seventh and eighth
     * and the four Function0 callbacks in third to sixth. Case 6 reads this same layout and hands
     * the helper its arguments in constructor order.
     */
    public ChannelSubFunction3(Modifier modifier, AddCloudDownloadUiState uiState, Function1 onPathChanged, Function0 onDownloadSubmit, Function0 onCreateNewFolder, Function1 onFavoriteToggle, Function0 onCreateFolderSubmit, Function0 onDismissVerifyFailedDialog) {
        this.kind = 6;
        this.first = modifier;
        this.second = uiState;
        this.seventh = onPathChanged;
        this.third = onDownloadSubmit;
        this.fourth = onCreateNewFolder;
        this.eighth = onFavoriteToggle;
        this.fifth = onCreateFolderSubmit;
        this.sixth = onDismissVerifyFailedDialog;
    }

    /**
     * Kind 7 stores the Success state in fourth and the Function0 named navigator in third. The
     * Function2 goes to fifth, the view model to sixth and the two Function1 to seventh and
     * eighth, and case 7 reads them back into parameter order.
     */
    public ChannelSubFunction3(LazyPagingItems pagingItems, AnimatedVisibilityScope topBarState, ShareFileListState.Success success, Function1 onTabSelected, Function2 onPreloadDone, ShareFileListViewModel vm, Function1 session, Function0 navigator) {
        this.kind = 7;
        this.first = pagingItems;
        this.second = topBarState;
        this.fourth = success;
        this.seventh = onTabSelected;
        this.fifth = onPreloadDone;
        this.sixth = vm;
        this.eighth = session;
        this.third = navigator;
    }

    /**
     * Kind 1 stores tabState typed as MutableState, but case 1 casts eighth to State. That cast only holds
     * if the passed object is also a State.
     */
    public ChannelSubFunction3(BookTabGroup tabGroup, List booksTabs, androidx.compose.foundation.pager.PagerState pagerState, MutableState selectedTab, Function0 emitUiEvent, Function1 onTabActivated, Function0 refreshDisplayTabs, MutableState tabState) {
        // PagerState and selectedTab go to fifth and sixth, while emitUiEvent and
        // refreshDisplayTabs take third and fourth. Case 1 restores the original parameter order
        // when calling the helper.
        this.kind = 1;
        this.first = tabGroup;
        this.second = booksTabs;
        this.fifth = pagerState;
        this.sixth = selectedTab;
        this.third = emitUiEvent;
        this.seventh = onTabActivated;
        this.fourth = refreshDisplayTabs;
        this.eighth = tabState;
    }

    /**
     * Kind 10 stores the artist data and SharedTransitionScope in first and second, and the
     * AnimatedVisibilityScope in fifth. The three Function1 callbacks go to seventh, eighth and
     * sixth, and the two Function0 callbacks to third and fourth.
     */
    public ChannelSubFunction3(MusicArtistDetailData artistData, SharedTransitionScope animatedScope, AnimatedVisibilityScope transitionScope, Function1 onItemClick, Function1 onLoadingImageShow, Function1 onEvent, Function0 onNavigateBack, Function0 onClick) {
        this.kind = 10;
        this.first = artistData;
        this.second = animatedScope;
        this.fifth = transitionScope;
        this.seventh = onItemClick;
        this.eighth = onLoadingImageShow;
        this.sixth = onEvent;
        this.third = onNavigateBack;
        this.fourth = onClick;
    }

    /**
     * Kind 11 is nearly positional. Only onValueChange (seventh) and showDeleteDialog (sixth)
     * trade places relative to parameter order, and case 11 reads them back accordingly.
     */
    public ChannelSubFunction3(MusicListData musicListData, CreateMusicListViewModel musicListViewModel, Function2 onSelectionToggle, State selectedMusicUrls, State dialogEditName, Function1 onValueChange, State showDeleteDialog, State musicListToDelete) {
        this.kind = 11;
        this.first = musicListData;
        this.second = musicListViewModel;
        this.third = onSelectionToggle;
        this.fourth = selectedMusicUrls;
        this.fifth = dialogEditName;
        this.seventh = onValueChange;
        this.sixth = showDeleteDialog;
        this.eighth = musicListToDelete;
    }

    /**
     * The paging items, though the third parameter, land in first, and the view model lands in
     * second. Case 14 passes the view model as the helper's first argument and the paging items as
     * its third.
     */
    public ChannelSubFunction3(TheaterFavoriteViewModel viewModel, Function3 onNavigateBack, LazyPagingItems favorites, Function2 onSortSelected, Function3 onPreviewClick, Function3 onToggleFavorite, Function3 onToggleSelection, State isActive) {
        this.kind = 14;
        this.second = viewModel;
        this.sixth = onNavigateBack;
        this.first = favorites;
        this.third = onSortSelected;
        this.fourth = onPreviewClick;
        this.fifth = onToggleFavorite;
        this.seventh = onToggleSelection;
        this.eighth = isActive;
    }

    /**
     * Slot order differs from parameter order here. The fifth and sixth parameters (the two
     * Function1 callbacks) land in seventh and eighth, while the seventh and eighth parameters
     * land in fifth and sixth. The Function1 typing matches kinds 0, 4 and the default branch,
     * which all cast seventh and eighth to Function1. For kind 4, for example, the task click
     * callback is passed as the fifth argument and read back from seventh.
     */
    public ChannelSubFunction3(Object first, Object second, Function holder, Object fourth, Function1 firstCallback, Function1 secondCallback, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = holder;
        this.fourth = fourth;
        this.seventh = firstCallback;
        this.eighth = secondCallback;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Fully positional: the nth value goes to the nth slot with no type check. The caller must
     * therefore arrange values in the slot order the target case reads; kind 9, for instance,
     * needs a Context fourth and a Function3 sixth.
     */
    public ChannelSubFunction3(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    /**
     * Kind 8 stores onDismiss in third and fills first and second with the labels state and
     * coroutine scope. Case 8 puts onDismiss back as the helper's first argument.
     */
    public ChannelSubFunction3(Function0 onDismiss, MutableState labelsState, CoroutineScope scope, MetadataDetailVideoInfoPort videoInfo, String label, MutableState isVideoPlaying, Function2 onLabelChange, MutableState inputState) {
        this.kind = 8;
        this.third = onDismiss;
        this.first = labelsState;
        this.second = scope;
        this.fourth = videoInfo;
        this.fifth = label;
        this.sixth = isVideoPlaying;
        this.seventh = onLabelChange;
        this.eighth = inputState;
    }

    /**
     * Kind 3 places the JoinChannelUiState in first and the Function2 join callback in second,
     * moving onNavigateBack to third. Case 3 reads this layout and restores parameter order for
     * the helper.
     */
    public ChannelSubFunction3(Function0 onNavigateBack, JoinChannelUiState uiState, Function0 onShowDialog, Function1 onInputChange, Function2 onJoinAttempt, Function0 onDismissAllDialogs, Function0 retry, Function0 onJoined) {
        this.kind = 3;
        this.third = onNavigateBack;
        this.first = uiState;
        this.fourth = onShowDialog;
        this.seventh = onInputChange;
        this.second = onJoinAttempt;
        this.fifth = onDismissAllDialogs;
        this.sixth = retry;
        this.eighth = onJoined;
    }

    /**
     * Kind 2 declares editingGroup as MutableState, but case 2 casts fifth to State. Only an object of both
     * types satisfies the two.
     */
    public ChannelSubFunction3(Function0 onNavigateBack, Function0 onRefresh, androidx.compose.material.pullrefresh.PullRefreshState pullRefreshState, ManageBookGroupViewModel viewModel, Function1 onGroupClick, MutableState editingGroup, MutableState showDeleteDialog, MutableState showRenameDialog) {
        // Kind 2 keeps the PullRefreshState and view model in first and second, and the two
        // Function0 callbacks in third and fourth. Case 2 passes the callbacks ahead of the
        // refresh state to match the helper.
        this.kind = 2;
        this.third = onNavigateBack;
        this.fourth = onRefresh;
        this.first = pullRefreshState;
        this.second = viewModel;
        this.seventh = onGroupClick;
        this.fifth = editingGroup;
        this.sixth = showDeleteDialog;
        this.eighth = showRenameDialog;
    }

    /**
     * Kind 12 stores the navigator in first and the three Function1 callbacks onAction,
     * onCreateClick and onListCreated in second, seventh and eighth. The nested Function3 content
     * is held in sixth and passed through to the entry helper unchanged.
     */
    public ChannelSubFunction3(Function1 onCreateClick, Navigator navigator, Function1 onListCreated, Function1 onAction, Function0 onBack, Function1 onStateChange, EngineCallback callback, Function3 content) {
        this.kind = 12;
        this.seventh = onCreateClick;
        this.first = navigator;
        this.eighth = onListCreated;
        this.second = onAction;
        this.third = onBack;
        this.fourth = onStateChange;
        this.fifth = callback;
        this.sixth = content;
    }

    /**
     * Arguments follow the composable-lambda shape: arg0 is a receiver scope or key, arg1 the
     * Composer and arg2 the int Compose passes with it. arg2 is unboxed from Integer in every
     * case, so a null there throws NullPointerException.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        // No range check on kind: 0 to 14 have explicit cases, and any other value, such as 15 or
        // -1, takes the default branch.
        switch (this.kind) {
            // No typed constructor sets kind 0, so it comes from a generic constructor. Its casts
            // (Function0 in third to fifth, Function3 in sixth, Function1 in seventh and eighth)
            // fit the holder-typed constructor when a Function0 is passed as holder.
            case 0:
                LazyPagingItems items = (LazyPagingItems) this.first;
                ChannelSubTopUiState channelSubState = (ChannelSubTopUiState) this.second;
                Function0 startRefresh = (Function0) this.third;
                Function0 onRefreshRequest = (Function0) this.fourth;
                Function0 startLoading = (Function0) this.fifth;
                Function3 onClickRespectCube = (Function3) this.sixth;
                Function1 startScroll = (Function1) this.seventh;
                Function1 onChannelClick = (Function1) this.eighth;
                BoxScope it2 = (BoxScope) arg0;
                Composer composer = (Composer) arg1;
                int i = (Integer) arg2;
                return ChannelSubScreenKt.subListRefreshContent(items, channelSubState, startRefresh, onRefreshRequest, startLoading, onClickRespectCube, startScroll, onChannelClick, it2, composer, i);
            // The helper receives the slots in the order first, second, fifth, sixth, third,
            // seventh, fourth, eighth, which is the kind 1 constructor's parameter order.
            case 1:
                BookTabGroup selectedGroupId = (BookTabGroup) this.first;
                List displayTabs = (List) this.second;
                androidx.compose.foundation.pager.PagerState pagerState = (androidx.compose.foundation.pager.PagerState) this.fifth;
                MutableState selectedTab = (MutableState) this.sixth;
                Function0 emitUiEvent = (Function0) this.third;
                Function1 onTabActivated = (Function1) this.seventh;
                Function0 refreshDisplayTabs = (Function0) this.fourth;
                // tabState is read as State even though the kind 1 constructor takes it as MutableState.
                State tabState = (State) this.eighth;
                PaddingValues contentPadding = (PaddingValues) arg0;
                Composer c = (Composer) arg1;
                int i2 = (Integer) arg2;
                return BooksScreenKt.topActionHost(selectedGroupId, displayTabs, pagerState, selectedTab, emitUiEvent, onTabActivated, refreshDisplayTabs, tabState, contentPadding, c, i2);
            // Reads the kind 2 layout: the callbacks come from third and fourth, and the refresh
            // state from first is passed to the helper as its third argument.
            case 2:
                Function0 onNavigateBack = (Function0) this.third;
                Function0 onRefresh = (Function0) this.fourth;
                androidx.compose.material.pullrefresh.PullRefreshState pullRefreshState = (androidx.compose.material.pullrefresh.PullRefreshState) this.first;
                ManageBookGroupViewModel manageBookGroupViewModel = (ManageBookGroupViewModel) this.second;
                Function1 onGroupClick = (Function1) this.seventh;
                // editingGroup is read as State while the kind 2 constructor accepts a MutableState.
                State editingGroup = (State) this.fifth;
                MutableState showDeleteDialog = (MutableState) this.sixth;
                MutableState showRenameDialog = (MutableState) this.eighth;
                BoxScope it3 = (BoxScope) arg0;
                Composer c2 = (Composer) arg1;
                int i3 = (Integer) arg2;
                return ManageBookGroupScreenKt.manageBookGroupContent(onNavigateBack, onRefresh, pullRefreshState, manageBookGroupViewModel, onGroupClick, editingGroup, showDeleteDialog, showRenameDialog, it3, c2, i3);
            // The JoinChannelUiState from first becomes the helper's second argument, and the
            // Function2 from second its fifth, mirroring the kind 3 constructor's parameter order.
            case 3:
                Function0 onNavigateBack2 = (Function0) this.third;
                JoinChannelUiState joinChannelUiState = (JoinChannelUiState) this.first;
                Function0 onShowDialog = (Function0) this.fourth;
                Function1 onInputChange = (Function1) this.seventh;
                Function2 onJoinAttempt = (Function2) this.second;
                Function0 onDismissAllDialogs = (Function0) this.fifth;
                Function0 retry = (Function0) this.sixth;
                Function0 onJoined = (Function0) this.eighth;
                BoxScope modifier = (BoxScope) arg0;
                Composer c3 = (Composer) arg1;
                int i4 = (Integer) arg2;
                return JoinChannelScreenKt.renderTabScaffold(onNavigateBack2, joinChannelUiState, onShowDialog, onInputChange, onJoinAttempt, onDismissAllDialogs, retry, onJoined, modifier, c3, i4);
            // Kind 4 has no typed constructor. The Modifier must sit in sixth and the view model
            // in fourth, and the Function1 callbacks are read from seventh, eighth and fifth,
            // matching the holder-typed constructor's slot shuffle.
            case 4:
                LazyPagingItems taskItems = (LazyPagingItems) this.first;
                CloudTaskCompleteIconSet iconSet = (CloudTaskCompleteIconSet) this.second;
                Function0 onNavigateBack3 = (Function0) this.third;
                CloudTaskCompleteViewModel cloudTaskViewModel = (CloudTaskCompleteViewModel) this.fourth;
                Function1 onTaskClick = (Function1) this.seventh;
                Function1 onTaskLongClick = (Function1) this.eighth;
                Function1 onTaskAction = (Function1) this.fifth;
                Modifier taskModifier = (Modifier) this.sixth;
                BoxScope it4 = (BoxScope) arg0;
                Composer c4 = (Composer) arg1;
                int i5 = (Integer) arg2;
                return CloudTaskCompleteScreenKt.loadingDialogContent(taskItems, iconSet, onNavigateBack3, cloudTaskViewModel, onTaskClick, onTaskLongClick, onTaskAction, taskModifier, it4, c4, i5);
            // Every slot is read in order first to eighth and passed to the helper in that same
            // order, so the positional constructor fills kind 5 directly; here arg0 must be a
            // ColumnScope rather than a BoxScope.
            case 5:
                androidx.compose.foundation.pager.PagerState pagerState2 = (androidx.compose.foundation.pager.PagerState) this.first;
                List tabList = (List) this.second;
                CoroutineScope scope = (CoroutineScope) this.third;
                List tabConfigs = (List) this.fourth;
                EventHandler eventHandler = (EventHandler) this.fifth;
                Function2 onEqualizerClick = (Function2) this.sixth;
                Function2 onPlayerDragStateChange = (Function2) this.seventh;
                Function2 onFullScreenToggle = (Function2) this.eighth;
                ColumnScope createContent = (ColumnScope) arg0;
                Composer c5 = (Composer) arg1;
                int i6 = (Integer) arg2;
                return TransferScreenKt.renderTabScaffold(pagerState2, tabList, scope, tabConfigs, eventHandler, onEqualizerClick, onPlayerDragStateChange, onFullScreenToggle, createContent, c5, i6);
            // Reads back exactly the slots the kind 6 constructor wrote and passes them in that
            // constructor's parameter order.
            case 6:
                Modifier downloadModifier = (Modifier) this.first;
                AddCloudDownloadUiState addCloudDownloadUiState = (AddCloudDownloadUiState) this.second;
                Function1 onPathChanged = (Function1) this.seventh;
                Function0 onDownloadSubmit = (Function0) this.third;
                Function0 onCreateNewFolder = (Function0) this.fourth;
                Function1 onFavoriteToggle = (Function1) this.eighth;
                Function0 onCreateFolderSubmit = (Function0) this.fifth;
                Function0 onDismissVerifyFailedDialog = (Function0) this.sixth;
                BoxScope it5 = (BoxScope) arg0;
                Composer c6 = (Composer) arg1;
                int i7 = (Integer) arg2;
                return AddCloudDownloadScreenKt.loadingDialogContent(downloadModifier, addCloudDownloadUiState, onPathChanged, onDownloadSubmit, onCreateNewFolder, onFavoriteToggle, onCreateFolderSubmit, onDismissVerifyFailedDialog, it5, c6, i7);
            // The Function0 read from third goes last among the captured values, and the Success
            // state from fourth goes third, restoring the kind 7 constructor's order.
            case 7:
                LazyPagingItems sharedFileList = (LazyPagingItems) this.first;
                AnimatedVisibilityScope topBarState = (AnimatedVisibilityScope) this.second;
                ShareFileListState.Success success = (ShareFileListState.Success) this.fourth;
                Function1 onTabSelected = (Function1) this.seventh;
                Function2 onPreloadDone = (Function2) this.fifth;
                ShareFileListViewModel shareFileListViewModel = (ShareFileListViewModel) this.sixth;
                Function1 session = (Function1) this.eighth;
                Function0 navigator = (Function0) this.third;
                BoxScope it6 = (BoxScope) arg0;
                Composer c7 = (Composer) arg1;
                int i8 = (Integer) arg2;
                return ShareFileListScreenKt.renderLoadedShareFiles(sharedFileList, topBarState, success, onTabSelected, onPreloadDone, shareFileListViewModel, session, navigator, it6, c7, i8);
            // The label is cast to String; a null slot passes the cast and reaches the helper as
            // null, since a Java cast of null never fails.
            case 8:
                Function0 onDismiss = (Function0) this.third;
                MutableState labelsState = (MutableState) this.first;
                CoroutineScope scope3 = (CoroutineScope) this.second;
                MetadataDetailVideoInfoPort videoInfo = (MetadataDetailVideoInfoPort) this.fourth;
                String label = (String) this.fifth;
                MutableState isVideoPlaying = (MutableState) this.sixth;
                Function2 onLabelChange = (Function2) this.seventh;
                MutableState inputState = (MutableState) this.eighth;
                BoxScope dialogProps = (BoxScope) arg0;
                Composer c8 = (Composer) arg1;
                int i9 = (Integer) arg2;
                return ImageFileDetailLabelsDialogKt.labelsDialogBody(onDismiss, labelsState, scope3, videoInfo, label, isVideoPlaying, onLabelChange, inputState, dialogProps, c8, i9);
            // Kind 9 has no typed constructor. All eight slots are read in order and passed
            // positionally, with Strings expected in second, third and eighth and a nested
            // Function3 in sixth.
            case 9:
                AnimatedVisibilityScope transitionScope = (AnimatedVisibilityScope) this.first;
                String imageUrl = (String) this.second;
                String thumbCacheSalt = (String) this.third;
                Context context = (Context) this.fourth;
                ImageViewerViewModel imageViewerViewModel = (ImageViewerViewModel) this.fifth;
                Function3 loadingContent = (Function3) this.sixth;
                State initialImageInfo = (State) this.seventh;
                String activatedDeviceId = (String) this.eighth;
                BoxScope c9 = (BoxScope) arg0;
                Composer c10 = (Composer) arg1;
                int i10 = (Integer) arg2;
                return ImageViewerScreenKt.composeLoadingDialogBody(transitionScope, imageUrl, thumbCacheSalt, context, imageViewerViewModel, loadingContent, initialImageInfo, activatedDeviceId, c9, c10, i10);
            // The AnimatedVisibilityScope comes from fifth but is passed third; the callbacks from
            // seventh, eighth and sixth follow in that order, then the two Function0 from third
            // and fourth.
            case 10:
                MusicArtistDetailData artistData = (MusicArtistDetailData) this.first;
                SharedTransitionScope animatedScope = (SharedTransitionScope) this.second;
                AnimatedVisibilityScope transitionScope2 = (AnimatedVisibilityScope) this.fifth;
                Function1 onItemClick = (Function1) this.seventh;
                Function1 onLoadingImageShow = (Function1) this.eighth;
                Function1 onEvent = (Function1) this.sixth;
                Function0 onNavigateBack4 = (Function0) this.third;
                Function0 onClick = (Function0) this.fourth;
                TabNavState it8 = (TabNavState) arg0;
                Composer composer2 = (Composer) arg1;
                int i11 = (Integer) arg2;
                return MusicArtistDetailScreenKt.paddedContent(artistData, animatedScope, transitionScope2, onItemClick, onLoadingImageShow, onEvent, onNavigateBack4, onClick, it8, composer2, i11);
            // arg0 must be a LazyItemScope. The slots are passed in kind 11 constructor order, so
            // the sixth and seventh slots reach the helper as its seventh and sixth arguments.
            case 11:
                MusicListData musicListData = (MusicListData) this.first;
                CreateMusicListViewModel screenState = (CreateMusicListViewModel) this.second;
                Function2 onSelectionToggle = (Function2) this.third;
                State selectedMusicUrls = (State) this.fourth;
                State dialogEditName = (State) this.fifth;
                Function1 onValueChange = (Function1) this.seventh;
                State showDeleteDialog2 = (State) this.sixth;
                State musicListToDelete = (State) this.eighth;
                LazyItemScope it9 = (LazyItemScope) arg0;
                Composer composer3 = (Composer) arg1;
                int i12 = (Integer) arg2;
                return CreateMusicListScreenKt.musicListItemContent(musicListData, screenState, onSelectionToggle, selectedMusicUrls, dialogEditName, onValueChange, showDeleteDialog2, musicListToDelete, it9, composer3, i12);
            // arg0 is a CreateMovieListNavKey rather than a layout scope. The helper receives
            // onCreateClick from seventh first and the navigator from first second, matching the
            // kind 12 constructor.
            case 12:
                Function1 onCreateClick = (Function1) this.seventh;
                Navigator movieListNavigator = (Navigator) this.first;
                Function1 onListCreated = (Function1) this.eighth;
                Function1 onAction = (Function1) this.second;
                Function0 onBack = (Function0) this.third;
                Function1 onStateChange = (Function1) this.fourth;
                EngineCallback callback = (EngineCallback) this.fifth;
                Function3 content2 = (Function3) this.sixth;
                CreateMovieListNavKey it10 = (CreateMovieListNavKey) arg0;
                Composer c11 = (Composer) arg1;
                int i13 = (Integer) arg2;
                return CreateMovieListEntryProviderKt.createMovieListEntryContent(onCreateClick, movieListNavigator, onListCreated, onAction, onBack, onStateChange, callback, content2, it10, c11, i13);
            case 13:
                // Kind 13 expects the Context in third and the two State flags in seventh and
                // eighth.
                AnimatedVisibilityScope transitionScope3 = (AnimatedVisibilityScope) this.first;
                // All eight slots are read in slot order and passed to the helper unchanged, so
                // the positional constructor with kind 13 lines them up.
                SearchViewModel viewModel = (SearchViewModel) this.second;
                Context searchContext = (Context) this.third;
                SearchScreenNavCallbacks navCallbacks = (SearchScreenNavCallbacks) this.fourth;
                SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) this.fifth;
                androidx.compose.ui.focus.FocusManager focusManager = (androidx.compose.ui.focus.FocusManager) this.sixth;
                State isFromShortcut = (State) this.seventh;
                State isFocused = (State) this.eighth;
                BoxScope tagEditorState = (BoxScope) arg0;
                Composer composer4 = (Composer) arg1;
                int i14 = (Integer) arg2;
                return SearchScreenKt.searchScreenContent(transitionScope3, viewModel, searchContext, navCallbacks, keyboardController, focusManager, isFromShortcut, isFocused, tagEditorState, composer4, i14);
            // The view model from second is the helper's first argument, the Function3 from sixth
            // its second and the paging items from first its third, reproducing the kind 14
            // constructor's parameter order.
            case 14:
                TheaterFavoriteViewModel uiState9 = (TheaterFavoriteViewModel) this.second;
                Function3 onNavigateBack5 = (Function3) this.sixth;
                LazyPagingItems favorites = (LazyPagingItems) this.first;
                Function2 onSortSelected = (Function2) this.third;
                Function3 onPreviewClick = (Function3) this.fourth;
                Function3 onToggleFavorite = (Function3) this.fifth;
                Function3 onToggleSelection = (Function3) this.seventh;
                State isActive = (State) this.eighth;
                ColumnScope tabContent = (ColumnScope) arg0;
                Composer c12 = (Composer) arg1;
                int i15 = (Integer) arg2;
                return TheaterFavoriteScreenKt.tabContent(uiState9, onNavigateBack5, favorites, onSortSelected, onPreviewClick, onToggleFavorite, onToggleSelection, isActive, tabContent, c12, i15);
            // Catches every kind outside 0 to 14. Third must be a Function2, which the
            // holder-typed constructor accepts as a Function, and seventh and eighth must be
            // Function1, which that constructor's callback parameters supply.
            default:
                TheaterFolderViewModel uiState10 = (TheaterFolderViewModel) this.first;
                TheaterFolderIcons folderIcons = (TheaterFolderIcons) this.second;
                Function2 onBack2 = (Function2) this.third;
                TheaterFolderListItem folderItem = (TheaterFolderListItem) this.fourth;
                Function1 onCreateSubFolder = (Function1) this.seventh;
                Function1 onLoadMoreChildren = (Function1) this.eighth;
                MutableState showCreateDialog = (MutableState) this.fifth;
                MutableState deleteFolderError = (MutableState) this.sixth;
                ColumnScope sheetScope = (ColumnScope) arg0;
                Composer c13 = (Composer) arg1;
                int i16 = (Integer) arg2;
                return TheaterFolderScreenKt.bottomSheetContent(uiState10, folderIcons, onBack2, folderItem, onCreateSubFolder, onLoadMoreChildren, showCreateDialog, deleteFolderError, sheetScope, c13, i16);
        }
    }
}
