/*
 * Routes each call to one of thirty handlers across the app, chosen by the switch id given at
 * construction. The single captured target becomes the first argument of every handler, and the
 * two invoke arguments fill the rest after casts that are fixed per case. Some cases are
 * composable slots that take a Composer and an Integer of changed flags. Others are plain actions
 * that take activities, numbers, strings or list items. Each id must be paired with a target and
 * arguments of the types its case casts to.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.febcoinsub;

import android.app.Activity;
import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.fragment.app.FragmentActivity;

import com.android.read.reader.model.ScrollReadModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltetec.diskpanda.core.model.CardSort;
import com.soltetec.diskpanda.core.model.FilePreviewMode;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountRecycleBinItem;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserInfo;
import com.soltetec.diskpanda.feature.account.api.bridge.NotificationTab;
import com.soltetec.diskpanda.feature.account.impl.pages.filerecyclebin.FileRecycleBinScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.filerecyclebin.FileRecycleBinViewModel;
import com.soltetec.diskpanda.feature.account.impl.pages.notifications.NotificationsScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.sortcard.SortCardScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.usercard.UserCardScreenKt;
import com.soltetec.diskpanda.feature.book.api.model.BookTabGroup;
import com.soltetec.diskpanda.feature.book.impl.pages.booklist.FilterBookUiState;
import com.soltetec.diskpanda.feature.book.impl.pages.books.BooksScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.managebookgroup.ManageBookGroupScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.managebookgroup.ManageBookGroupViewModel;
import com.soltetec.diskpanda.feature.book.impl.pages.read.ScrollReadView;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelChatMessageFileOpenPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMessageDto;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelReviewItem;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelTabArticleDto;
import com.soltetec.diskpanda.feature.channel.impl.navigation.ChannelChatStackNavBindingsKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.articlereviews.ArticleReviewsScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.articlereviews.ArticleReviewsViewModel;
import com.soltetec.diskpanda.feature.channel.impl.pages.channel.ChannelScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channel.ChannelViewModel;
import com.soltetec.diskpanda.feature.channel.impl.pages.searcharticledialog.SearchArticleDialogScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.CommentDetailScreenContentKt;
import com.soltetec.diskpanda.feature.comment.impl.CommentDetailUiState;
import com.soltetec.diskpanda.feature.comment.impl.common.ForumListOrder;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewlist.ReviewListScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.navigation.FebTransferStackNavEntryProviderKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdownloading.CloudTaskDownloadingViewModel;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingTabViewModel;
import com.soltetec.diskpanda.feature.file.impl.pages.homefilelist.HomeFileListScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.sharefilelist.ShareFileListScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.sharefilelist.ShareFileListState;
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FilePreviewStackPlatformPortImpl;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.apk.ApkNativePreviewViewModel;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata.VideoFileDetailPaneKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata.VideoFileDetailViewModel;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.other.OtherNativePreviewViewModel;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail.ImdbBindMovieNativeViewModel;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail.ImdbBindTvNativeScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.metadatadetail.FileMetadataDetailPhase;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.metadatadetail.FileMetadataDetailScreenKt;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabFileItemDto;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabUiCallbacks;
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.ComposableSingletons$HomeTabFileItemsKt;
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.HomeTabScreenContentKt;
import com.soltetec.diskpanda.feature.main.impl.pages.message.MessageScreenKt;
import com.soltetec.diskpanda.feature.main.impl.pages.message.MessageViewModel;
import com.soltetec.diskpanda.feature.media.impl.pages.metadatadetail.VideoMetadataDetailPhase;
import com.soltetec.diskpanda.feature.media.impl.pages.metadatadetail.VideoMetadataDetailScreenKt;

import java.util.List;

import androidx.paging.compose.LazyPagingItems;

import kotlinx.coroutines.flow.d3_2;

import kotlin.jvm.functions.Function2;

public final class ScreenContentDispatcher implements Function2 {
  /**
   * Picks the case. Ids 0 through 28 have explicit branches, and every other value, including
   * negatives, runs the video metadata error renderer.
   */
  public final int switchId;
  /**
   * The receiver is held as Object and each case casts it to its own type. A target that does not
   * match the id throws ClassCastException when invoke runs, not at construction.
   */
  public final Object target;

  public ScreenContentDispatcher(Object target, int switchId) {
    this.switchId = switchId;
    this.target = target;
  }

  @Override
  public final Object invoke(final Object composer, final Object index) {
    switch (this.switchId) {
      case 0:
        // Case 0 hands the coin-subscription view model, an Activity and a String to the pay-start
        // helper.
        return FebCoinSubScreenKt.startPayForPackage((FebCoinSubViewModel)this.target, (Activity)composer, (String)index);
      case 1:
        return FileRecycleBinScreenKt.performSingleFileAction((FileRecycleBinViewModel)this.target, (String)composer, (AccountRecycleBinItem)index);
      case 2:
        // In the composable cases the second argument is unboxed from an Integer, so a null there
        // throws NullPointerException.
        return NotificationsScreenKt.tabLabel((NotificationTab)this.target, (Composer)composer, (Integer)index);
      case 3:
        return SortCardScreenKt.cardVisibilityIcon((CardSort)this.target, (Composer)composer, (Integer)index);
      case 4:
        return UserCardScreenKt.premiumCardContentSlot((AccountUserInfo)this.target, (Composer)composer, (Integer)index);
      case 5:
        return BooksScreenKt.filterIcon((FilterBookUiState)this.target, (Composer)composer, (Integer)index);
      case 6:
        return BooksScreenKt.tabTitle((BookTabGroup)this.target, (Composer)composer, (Integer)index);
      case 7:
        return ManageBookGroupScreenKt.applyGroupAction((ManageBookGroupViewModel)this.target, (Integer)composer, (Integer)index);
      case 8:
        // Case 8 works with adapter view holders rather than Compose. The first argument is a
        // BaseViewHolder and the second is the row model, handed to the read view's binder.
        return ScrollReadView.bindItemView((ScrollReadView)this.target, (BaseViewHolder)composer, (ScrollReadModel)index);
      case 9:
        // Case 9 needs a FragmentActivity as the first argument, not a plain Activity as in case
        // 0.
        return ChannelChatStackNavBindingsKt.openChatMessageFile((ChannelChatMessageFileOpenPort)this.target, (FragmentActivity)composer, (ChannelMessageDto)index);
      case 10:
        return ArticleReviewsScreenKt.likeReviewAt((ArticleReviewsViewModel)this.target, (ChannelReviewItem)composer, (Integer)index);
      case 11:
        // Case 11 takes a LazyPagingItems as its second argument, while the article DTO comes
        // first.
        return ChannelScreenKt.onArticleLike((ChannelViewModel)this.target, (ChannelTabArticleDto)composer, (LazyPagingItems)index);
      case 12:
        // Case 12's target is cast to d3_2 and passed unchanged to the preview renderer.
        return SearchArticleDialogScreenKt.drawSearchArticleDialogPreviewWithFlow((d3_2)this.target, (Composer)composer, (Integer)index);
      case 13:
        return CommentDetailScreenContentKt.SortToggleContent((CommentDetailUiState)this.target, (Composer)composer, (Integer)index);
      case 14:
        return ReviewListScreenKt.SortOrderLabel((ForumListOrder)this.target, (Composer)composer, (Integer)index);
      case 15:
        return FebTransferStackNavEntryProviderKt.uploadingTabContent((UploadingTabViewModel)this.target, (Composer)composer, (Integer)index);
      case 16:
        // Cases 16, 20 and 22 call static methods on view model classes with the target as the
        // first argument. Case 16 unboxes both values as Integer, and cases 20 and 22 as Long.
        return CloudTaskDownloadingViewModel.updateCounts((CloudTaskDownloadingViewModel)this.target, (Integer)composer, (Integer)index);
      case 17:
        return HomeFileListScreenKt.previewModeIconContent((FilePreviewMode)this.target, (Composer)composer, (Integer)index);
      case 18:
        return ShareFileListScreenKt.renderPreviewModeIcon((ShareFileListState.Success)this.target, (Composer)composer, (Integer)index);
      case 19:
        // Case 19 passes the port implementation itself as the receiver, followed by a Context and
        // a String.
        return FilePreviewStackPlatformPortImpl.invokeMediaCommentClick((FilePreviewStackPlatformPortImpl)this.target, (Context)composer, (String)index);
      case 20:
        return ApkNativePreviewViewModel.updateDownloadProgress((ApkNativePreviewViewModel)this.target, (Long)composer, (Long)index);
      case 21:
        return VideoFileDetailPaneKt.startTranscode((VideoFileDetailViewModel)this.target, (Integer)composer, (Integer)index);
      case 22:
        return OtherNativePreviewViewModel.updateDownloadProgress((OtherNativePreviewViewModel)this.target, (Long)composer, (Long)index);
      case 23:
        // Case 23 takes an Integer followed by a String, not the two Integers of case 21.
        return ImdbBindTvNativeScreenKt.onSeasonItemSelected((ImdbBindMovieNativeViewModel)this.target, (Integer)composer, (String)index);
      case 24:
        return FileMetadataDetailScreenKt.invokeContentPaneRouter((FileMetadataDetailPhase)this.target, (Composer)composer, (Integer)index);
      case 25:
        // Cases 25 and the default need the Error subtype of their phase class, whereas case 24
        // accepts any FileMetadataDetailPhase.
        return FileMetadataDetailScreenKt.invokeErrorMessageText((FileMetadataDetailPhase.Error)this.target, (Composer)composer, (Integer)index);
      case 26:
        // Case 26 stores an AnimatedVisibilityScope as its target and renders the file items
        // within that scope.
        return ComposableSingletons$HomeTabFileItemsKt.renderFileItemsContent((AnimatedVisibilityScope)this.target, (Composer)composer, (Integer)index);
      case 27:
        // Case 27 passes the clicked file item together with a List to the sibling-click callback.
        return HomeTabScreenContentKt.onSiblingFileClick((HomeTabUiCallbacks)this.target, (HomeTabFileItemDto)composer, (List)index);
      case 28:
        return MessageScreenKt.onReadAllConfirm((MessageViewModel)this.target, (Integer)composer, (String)index);
      // Any id not listed lands here, not only 29, and it needs a VideoMetadataDetailPhase.Error
      // target.
      default:
        return VideoMetadataDetailScreenKt.renderErrorMessage((VideoMetadataDetailPhase.Error)this.target, (Composer)composer, (Integer)index);
    }
  }
}
