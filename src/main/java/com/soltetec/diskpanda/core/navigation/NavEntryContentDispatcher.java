/*
 * Packs up to five captured values and a dispatch number into one Function3. Many unrelated
 * screens and nav entries can then be passed where a composable lambda taking a receiver, a
 * Composer and change flags is expected. The constructor stores the values untyped in slots first
 * to fifth. invoke switches on dispatchKind, casts each slot to the type that branch's target
 * takes, and passes the receiver, Composer and change flags on after them. Nothing checks the
 * types when the object is built, so the creating call and its branch must agree on both slot
 * order and types.
 */
package com.soltetec.diskpanda.core.navigation;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.g1_2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;
import androidx.paging.compose.LazyPagingItems;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;

import com.soltetec.diskpanda.core.common.Result;
import com.soltetec.diskpanda.core.model.FilePreviewMode;
import com.soltetec.diskpanda.core.ui.PopupComponentsKt;
import com.soltetec.diskpanda.feature.account.api.bridge.AcceptFamilyInviteUiState;
import com.soltetec.diskpanda.feature.account.api.model.TransactionFromType;
import com.soltetec.diskpanda.feature.account.api.model.Transactions;
import com.soltetec.diskpanda.feature.account.api.navigation.TeamActivityNavKey;
import com.soltetec.diskpanda.feature.account.impl.navigation.TeamActivityEntryProviderKt;
import com.soltetec.diskpanda.feature.account.impl.pages.acceptfamilyinvite.AcceptFamilyInviteScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.addaccountlogin.AddAccountLoginScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.addaccountlogin.AddAccountLoginViewModel;
import com.soltetec.diskpanda.feature.account.impl.pages.addfamilymember.AddFamilyMemberScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.sharedlinkfiles.SharedLinkFilesScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.sharedlinkfiles.SharedLinkFilesViewModel;
import com.soltetec.diskpanda.feature.account.impl.pages.transactionsdetail.TransactionsDetailScreenKt;
import com.soltetec.diskpanda.feature.book.api.navigation.BooksStandaloneNavKey;
import com.soltetec.diskpanda.feature.book.impl.navigation.BooksNavEntryProviderKt;
import com.soltetec.diskpanda.feature.book.impl.pages.read.overlay.ReadChooseTimerOverlayKt;
import com.soltetec.diskpanda.feature.channel.api.navigation.PublishArticleNavKey;
import com.soltetec.diskpanda.feature.channel.api.navigation.SearchArticleDialogNavKey;
import com.soltetec.diskpanda.feature.channel.impl.navigation.PublishArticleEntryProviderKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.searcharticledialog.SearchArticleDialogEntryProviderKt;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskCompleteIconSet;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferListIconSet;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferListItem;
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.CloudTaskCompleteNavKey;
import com.soltetec.diskpanda.feature.febtransfer.impl.navigation.CloudTaskCompleteEntryProviderKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskcomplete.CloudTaskCompleteScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.downloading.DownloadingScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.downloading.DownloadingViewModel;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfer.FebTransferScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferfiles.FebTransferFilesScreenKt;
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionClickHandlerPort;
import com.soltetec.diskpanda.feature.file.api.navigation.DownloadRuleHintNavKey;
import com.soltetec.diskpanda.feature.file.api.navigation.FileMoreActionNavKey;
import com.soltetec.diskpanda.feature.file.api.navigation.MoveFileNavKey;
import com.soltetec.diskpanda.feature.file.impl.navigation.DownloadRuleHintEntryProviderKt;
import com.soltetec.diskpanda.feature.file.impl.navigation.FileMoreActionEntryProviderKt;
import com.soltetec.diskpanda.feature.file.impl.navigation.MoveFileEntryProviderKt;
import com.soltetec.diskpanda.feature.file.impl.pages.files.FilesScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.homedirectorymanager.HomeDirectoryManagerScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.homefilelist.HomeFileListScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.movefile.MoveFileScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.movefile.MoveFileViewModel;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewStackPlatformPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindDetailUiState;
import com.soltetec.diskpanda.feature.filepreview.api.navigation.FileMetadataDetailNavKey;
import com.soltetec.diskpanda.feature.filepreview.api.navigation.ImdbBindDetailNavKey;
import com.soltetec.diskpanda.feature.filepreview.impl.navigation.FileMetadataDetailNavEntryKt;
import com.soltetec.diskpanda.feature.filepreview.impl.navigation.ImdbBindDetailEntryProviderKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail.ImdbBindMovieNativeScreenKt;
import com.soltetec.diskpanda.feature.login.api.navigation.LoginNavKey;
import com.soltetec.diskpanda.feature.login.impl.navigation.LoginEntryProvidersKt;
import com.soltetec.diskpanda.feature.music.api.navigation.AllMusicNavKey;
import com.soltetec.diskpanda.feature.music.impl.navigation.AllMusicEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.AudioDetailActivityNavEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.pages.allmusic.AllMusicViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.AudioDetailViewModel;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;

/**
 * {@link Function3} taking {@code (receiver, Composer, changed)} and forwarding the captured
 * values to one of several composable content functions, selected by {@code dispatchKind}.
 */
public final class NavEntryContentDispatcher implements Function3 {

  /**
   * Selects the invoke branch. Values 0 to 28 map to named cases, and every other value runs the
   * default branch.
   */
  public final int dispatchKind;
  /**
   * The slots keep the same names in every branch, but what they hold changes per branch. For
   * example, a Navigator sits in first for case 2, second for cases 10 and 12, and fourth for case
   * 17.
   */
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;
  public final Object fifth;

  /**
   * Arguments are stored by position alone: the k-th argument goes into the k-th slot. Nothing
   * checks it until invoke casts it for the chosen branch.
   */
  public NavEntryContentDispatcher(
          Object fn,
          Object sd,
          Object ee,
          Object snackbarHostState,
          Object isKeyboardMode,
          int dispatchKind) {
    this.dispatchKind = dispatchKind;
    this.first = fn;
    this.second = sd;
    this.third = ee;
    this.fourth = snackbarHostState;
    this.fifth = isKeyboardMode;
  }

  /**
   * Returns whatever the selected target returns. A slot or receiver of the wrong type throws
   * ClassCastException here rather than at construction, and $changed must be an Integer.
   */
  @Override
  public final Object invoke(Object $this$invoke, Object $composer, Object $changed) {
    // Every branch returns directly, so no case falls through into the next.
    switch (dispatchKind) {
      case 0:
        // The only branch that reads a Configuration. Its receiver is cast to ColumnScope, as in
        // cases 1, 9, 13, 16, 21 and 22.
        return BottomSheetSceneStrategyKt.modalSheetContent(
                (BottomSheetDismissPolicy) first,
                (BottomSheetNavPresentation) second,
                (Configuration) third,
                (b9.h_2) fourth,
                (LifecycleOwner) fifth,
                (ColumnScope) $this$invoke,
                (Composer) $composer,
                (Integer) $changed);
      // The receiver type also varies by case: z_2 here, t_2 in the dialog cases, a nav key in the
      // entry-provider cases, and AnimatedVisibilityScope or h2_2 elsewhere.
      case 1:
        return PopupComponentsKt.popupActionsTMenuContent((List) first, (Function3) second, (Function4) third, (Function0) fourth, (Function2) fifth, (ColumnScope) $this$invoke, (Composer) $composer, (Integer) $changed);
      case 2:
        // Cases 2, 8, 10, 11, 12, 17, 18, 19, 24, 25, 27 and 28 take a nav key as their receiver.
        // The object passed as receiver must be exactly the key type cast in that branch.
        return TeamActivityEntryProviderKt.teamActivityRoute((Navigator) first, (Function1) second, (Function1) third, (Function2) fourth, (Function6) fifth, (TeamActivityNavKey) $this$invoke, (Composer) $composer, (Integer) $changed);
      case 3:
        // Cases 3, 4, 5, 6, 14, 23 and 26 run in a BoxScope. Where a Modifier is captured, its
        // slot varies: fifth here, fourth in cases 4 and 23, and first in cases 5 and 26.
        return AcceptFamilyInviteScreenKt.loadingDialogContent((AcceptFamilyInviteUiState) first, (Function0) second, (Function0) third, (Function0) fourth, (androidx.compose.ui.Modifier) fifth, (BoxScope) $this$invoke, (Composer) $composer, (Integer) $changed);
      case 4:
        return AddAccountLoginScreenKt.loadingDialogContent((Function0) first, (Function0) second, (AddAccountLoginViewModel) third, (androidx.compose.ui.Modifier) fourth, (State) fifth, (BoxScope) $this$invoke, (Composer) $composer, (Integer) $changed);
      case 5:
        return AddFamilyMemberScreenKt.contentLambda((androidx.compose.ui.Modifier) first, (Function0) second, (String) third, (Function0) fourth, (Function1) fifth, (BoxScope) $this$invoke, (Composer) $composer, (Integer) $changed);
      case 6:
        // Case 6 and case 23 both capture LazyPagingItems in first, each paired with its own view
        // model type in second.
        return SharedLinkFilesScreenKt.renderLoadingContainer((LazyPagingItems) first, (SharedLinkFilesViewModel) second, (Function0) third, (Function1) fourth, (Function1) fifth, (BoxScope) $this$invoke, (Composer) $composer, (Integer) $changed);
      case 7:
        // The only branch with a RowScope receiver. Context comes third here but first in case 18.
        return TransactionsDetailScreenKt.transactionsDetailRowContent((TransactionFromType) first, (Transactions) second, (Context) third, (Function1) fourth, (Function0) fifth, (RowScope) $this$invoke, (Composer) $composer, (Integer) $changed);
      case 8:
        // Navigator is first here, as in cases 2, 11, 19, 24 and 25, and the receiver is the
        // standalone books key.
        return BooksNavEntryProviderKt.booksStandaloneEntry((Navigator) first, (Function2) second, (Function0) third, (Function2) fourth, (Function3) fifth, (BooksStandaloneNavKey) $this$invoke, (Composer) $composer, (Integer) $changed);
      case 9:
        // first is cast to g1_2 and passed on as is. fifth is a MutableState, the same slot case
        // 14 uses for one.
        return ReadChooseTimerOverlayKt.bottomSheetContent((g1_2) first, (Function1) second, (Function0) third, (Function0) fourth, (MutableState) fifth, (ColumnScope) $this$invoke, (Composer) $composer, (Integer) $changed);
      case 10:
        // Here a Function3 comes before the Navigator. Case 11 has the reverse order, with
        // Navigator first and Function3 second.
        return PublishArticleEntryProviderKt.invokePublishArticleEntry((Function3) first, (Navigator) second, (Function0) third, (Function1) fourth, (Function1) fifth, (PublishArticleNavKey) $this$invoke, (Composer) $composer, (Integer) $changed);
      case 11:
        return SearchArticleDialogEntryProviderKt.articleDialogContent((Navigator) first, (Function3) second, (Function2) third, (Function2) fourth, (Function2) fifth, (SearchArticleDialogNavKey) $this$invoke, (Composer) $composer, (Integer) $changed);
      case 12:
        return CloudTaskCompleteEntryProviderKt.cloudTaskCompleteContent((CloudTaskCompleteIconSet) first, (Navigator) second, (Function1) third, (Function1) fourth, (Function1) fifth, (CloudTaskCompleteNavKey) $this$invoke, (Composer) $composer, (Integer) $changed);
      case 13:
        // Uses the CloudTaskCompleteIconSet type like case 12, but in the second slot rather than
        // the first, with LazyPagingItems first.
        return CloudTaskCompleteScreenKt.tabContent((LazyPagingItems) first, (CloudTaskCompleteIconSet) second, (Function1) third, (Function1) fourth, (Function1) fifth, (ColumnScope) $this$invoke, (Composer) $composer, (Integer) $changed);
      case 14:
        // The CoroutineScope captured in second is passed straight to the target.
        return DownloadingScreenKt.renderLoadingDialogContent((Function1) first, (CoroutineScope) second, (DownloadingViewModel) third, (State) fourth, (MutableState) fifth, (BoxScope) $this$invoke, (Composer) $composer, (Integer) $changed);
      case 15:
        // The receiver is a FebTransferListItem rather than a layout scope. The four Function1
        // slots are passed on in order after the icon set.
        return FebTransferScreenKt.renderTransferFileRow((FebTransferListIconSet) first, (Function1) second, (Function1) third, (Function1) fourth, (Function1) fifth, (FebTransferListItem) $this$invoke, (Composer) $composer, (Integer) $changed);
      case 16:
        // first and second must be the Success and Error variants of Result respectively. Any
        // other Result subtype in either slot fails the cast.
        return FebTransferFilesScreenKt.invokeTabContent((Result.Success) first, (Result.Error) second, (State) third, (Function1) fourth, (Function1) fifth, (ColumnScope) $this$invoke, (Composer) $composer, (Integer) $changed);
      case 17:
        // Unlike most entry branches, the Navigator is fourth here, after a Function5, a Function0
        // and a Function2.
        return DownloadRuleHintEntryProviderKt.downloadRuleHintContent((Function5) first, (Function0) second, (Function2) third, (Navigator) fourth, (Function1) fifth, (DownloadRuleHintNavKey) $this$invoke, (Composer) $composer, (Integer) $changed);
      case 18:
        // The click handler port in fifth is cast to FileMoreActionClickHandlerPort, so it must
        // implement that type.
        return FileMoreActionEntryProviderKt.fileMoreActionEntryContent((Context) first, (Navigator) second, (Function2) third, (Function4) fourth, (FileMoreActionClickHandlerPort) fifth, (FileMoreActionNavKey) $this$invoke, (Composer) $composer, (Integer) $changed);
      case 19:
        return MoveFileEntryProviderKt.moveFileEntryContent((Navigator) first, (Function1) second, (Function0) third, (Function1) fourth, (Function4) fifth, (MoveFileNavKey) $this$invoke, (Composer) $composer, (Integer) $changed);
      case 20:
        // Cases 20 and the default branch take an AnimatedVisibilityScope as receiver. Case 22
        // instead captures one in its first slot.
        return FilesScreenKt.fileInfoAvatarRow((List) first, (String) second, (String) third, (Function0) fourth, (Function0) fifth, (AnimatedVisibilityScope) $this$invoke, (Composer) $composer, (Integer) $changed);
      case 21:
        // The same slot types as case 1 would not fit here: second and fifth are Function2 and
        // fourth is Function1.
        return HomeDirectoryManagerScreenKt.invokeTabScaffoldContent((List) first, (Function2) second, (Function0) third, (Function1) fourth, (Function2) fifth, (ColumnScope) $this$invoke, (Composer) $composer, (Integer) $changed);
      case 22:
        // second must be a FilePreviewMode. third holds the paging items, unlike cases 6, 13 and
        // 23, which keep them in first.
        return HomeFileListScreenKt.tabScaffoldContent((AnimatedVisibilityScope) first, (FilePreviewMode) second, (LazyPagingItems) third, (Function1) fourth, (Function1) fifth, (ColumnScope) $this$invoke, (Composer) $composer, (Integer) $changed);
      case 23:
        return MoveFileScreenKt.renderLoadingDialogContent((LazyPagingItems) first, (MoveFileViewModel) second, (Function0) third, (androidx.compose.ui.Modifier) fourth, (State) fifth, (BoxScope) $this$invoke, (Composer) $composer, (Integer) $changed);
      case 24:
        // The three Function2 slots are handed on in order. Swapping any two would still cast, yet
        // pass the wrong callback.
        return FileMetadataDetailNavEntryKt.composeDetailScreen((Navigator) first, (FilePreviewStackPlatformPort) second, (Function2) third, (Function2) fourth, (Function2) fifth, (FileMetadataDetailNavKey) $this$invoke, (Composer) $composer, (Integer) $changed);
      case 25:
        // Two Function3 slots are passed in third and fourth. Both cast cleanly, so their order is
        // checked only by the target's behaviour.
        return ImdbBindDetailEntryProviderKt.imdbBindDetailEntryContent((Navigator) first, (Function2) second, (Function3) third, (Function3) fourth, (Function4) fifth, (ImdbBindDetailNavKey) $this$invoke, (Composer) $composer, (Integer) $changed);
      case 26:
        return ImdbBindMovieNativeScreenKt.renderLoadingContent((androidx.compose.ui.Modifier) first, (ImdbBindDetailUiState) second, (Function0) third, (Function0) fourth, (Function1) fifth, (BoxScope) $this$invoke, (Composer) $composer, (Integer) $changed);
      case 27:
        // The two String slots are fourth and fifth here, while case 20 uses second and third.
        return LoginEntryProvidersKt.loginEntry((Function1) first, (Function1) second, (Function0) third, (String) fourth, (String) fifth, (LoginNavKey) $this$invoke, (Composer) $composer, (Integer) $changed);
      case 28:
        // A view model is captured in first here, while the default branch keeps its view model in
        // fifth.
        return AllMusicEntryProviderKt.allMusicEntryContent((AllMusicViewModel) first, (Function4) second, (Function1) third, (Function1) fourth, (Function1) fifth, (AllMusicNavKey) $this$invoke, (Composer) $composer, (Integer) $changed);
     default:
        // Runs for 29 and for any value outside 0 to 28. An unknown dispatchKind therefore calls
        // audioDetailContent instead of failing in the switch, and then needs an
        // AudioDetailViewModel in fifth.
        return AudioDetailActivityNavEntryProviderKt.audioDetailContent((Function0) first, (Navigator) second, (Function3) third, (Function1) fourth, (AudioDetailViewModel) fifth, (AnimatedVisibilityScope) $this$invoke, (Composer) $composer, (Integer) $changed);
    }
  }
}
