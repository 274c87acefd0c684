/*
 * Routes a composable call to one of thirty functions spread across the account, book, channel and
 * comment packages. Each instance captures an int index and a kind, and invoke passes the index,
 * the Composer and the unboxed second argument to the function that kind selects. One class serves
 * all these call sites, so the kind values are the only link between a construction site and its
 * target, and they must stay in step with the switch.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.follow;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.account.impl.pages.hidefile.HideFileScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.hidefilepswsetting.HideFilePswSettingScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.newscenter.NewsCenterScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.permissionrequest.ExternalStoragePermissionRequestKt;
import com.soltetec.diskpanda.feature.account.impl.pages.permissionrequest.LocationPermissionRequestKt;
import com.soltetec.diskpanda.feature.account.impl.pages.permissionrequest.PermissionRequestScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.qrcode.QrCodeScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.sortcard.SortCardScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.trafficflow.TrafficFlowScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.usercard.UserCardScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.editbooks.EditBooksScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.articledetail.ArticleDetailRelatedSectionKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channel.ChannelArticleItemKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew.ChannelRenewScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.chat.ChatScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.choosepublishfiles.ChoosePublishFilesScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.choosesendfilepermission.ChooseSendFilePermissionScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel.JoinChannelScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle.PublishArticleScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.rankingarticle.RankingArticleScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.searcharticledialog.SearchArticleDialogScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.subcover.SubCoverScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.CommentDetailScreenContentKt;

import kotlin.jvm.functions.Function2;

/** Shared composable lambda; {@code kind} selects which target is called. */
public final class FollowContentFunction2 implements Function2 {
  /**
   * Forwarded unchanged as the first argument of whichever target runs; this class never reads it
   * otherwise.
   */
  public final int index;
  /**
   * Fixed at construction; values 0 to 28 each name one target, and any other value, negative ones
   * included, falls through to the default branch.
   */
  public final int kind;

  /**
   * Parameters arrive as index then kind; no range check is made, so an unlisted kind silently
   * selects the comment-detail target.
   */
  public FollowContentFunction2(int index, int kind) {
    this.kind = kind;
    this.index = index;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Every branch casts p1 to Composer and unboxes p2 as an Integer, so a null p2 throws
    // NullPointerException and a wrongly typed argument throws ClassCastException before the
    // target is reached.
    switch (this.kind) {
      // Kind 0 is the only target in this class's own follow package.
      case 0: return FollowingScreenKt.sortBottomSheetPreviewEntry(this.index, (Composer) p1, ((Integer) p2).intValue());
      case 1: return HideFileScreenKt.updateBottomHintView(this.index, (Composer) p1, ((Integer) p2).intValue());
      case 2: return HideFilePswSettingScreenKt.previewLambda(this.index, (Composer) p1, ((Integer) p2).intValue());
      case 3: return NewsCenterScreenKt.showNewsCenterPreview(this.index, (Composer) p1, ((Integer) p2).intValue());
      // Kinds 4 and 5 go to the external-storage and location permission-request files, before
      // kind 6 reaches the permission request screen.
      case 4: return ExternalStoragePermissionRequestKt.rehostPermissionRequest(this.index, (Composer) p1, ((Integer) p2).intValue());
      case 5: return LocationPermissionRequestKt.relaunchHost(this.index, (Composer) p1, ((Integer) p2).intValue());
      case 6: return PermissionRequestScreenKt.callScreenPreview(this.index, (Composer) p1, ((Integer) p2).intValue());
      case 7: return QrCodeScreenKt.previewLambda(this.index, (Composer) p1, ((Integer) p2).intValue());
      case 8: return SortCardScreenKt.invokeSortCardScreenPreview(this.index, (Composer) p1, ((Integer) p2).intValue());
      case 9: return TrafficFlowScreenKt.trafficFlowScreenPreview(this.index, (Composer) p1, ((Integer) p2).intValue());
      // Kinds 10 and 11 both target UserCardScreenKt, so swapping their numbers swaps which
      // user-card entry a caller gets.
      case 10: return UserCardScreenKt.userCardScreenPreviewEntry(this.index, (Composer) p1, ((Integer) p2).intValue());
      case 11: return UserCardScreenKt.infoAndSpeedPreviewEntry(this.index, (Composer) p1, ((Integer) p2).intValue());
      // Kind 12 is the only book-package target; kinds 13 to 28 all come from channel pages.
      case 12: return EditBooksScreenKt.LineSpacerRecompose(this.index, (Composer) p1, ((Integer) p2).intValue());
      case 13: return ArticleDetailRelatedSectionKt.relatedSectionPreview(this.index, (Composer) p1, ((Integer) p2).intValue());
      // Kinds 14 and 15, 16 and 17, and 23 to 25 each share a target file and are told apart only
      // by the kind value.
      case 14: return ChannelArticleItemKt.articleChooseItemPreview(this.index, (Composer) p1, ((Integer) p2).intValue());
      case 15: return ChannelArticleItemKt.articleItemPreview(this.index, (Composer) p1, ((Integer) p2).intValue());
      case 16: return ChannelProfileScreenKt.previewScreen(this.index, (Composer) p1, ((Integer) p2).intValue());
      case 17: return ChannelProfileScreenKt.planSectionPreview(this.index, (Composer) p1, ((Integer) p2).intValue());
      case 18: return ChannelRenewScreenKt.channelRenewScreenPreviewContent(this.index, (Composer) p1, ((Integer) p2).intValue());
      case 19: return ChatScreenKt.renderPreview(this.index, (Composer) p1, ((Integer) p2).intValue());
      case 20: return ChoosePublishFilesScreenKt.rebuildChoosePublishFilesScreenPreview(this.index, (Composer) p1, ((Integer) p2).intValue());
      case 21: return ChooseSendFilePermissionScreenKt.invokeChooseSendFilePermissionScreenPreview(this.index, (Composer) p1, ((Integer) p2).intValue());
      // This renderPreview is separate from the one at kind 19, since the two live in different
      // screen files.
      case 22: return JoinChannelScreenKt.renderPreview(this.index, (Composer) p1, ((Integer) p2).intValue());
      case 23: return PublishArticleScreenKt.toolbarIconPreview(this.index, (Composer) p1, ((Integer) p2).intValue());
      case 24: return PublishArticleScreenKt.showPublishArticleScreenPreview(this.index, (Composer) p1, ((Integer) p2).intValue());
      case 25: return PublishArticleScreenKt.textStyleIconButtonContent(this.index, (Composer) p1, ((Integer) p2).intValue());
      case 26: return RankingArticleScreenKt.previewUpdate(this.index, (Composer) p1, ((Integer) p2).intValue());
      case 27: return SearchArticleDialogScreenKt.drawSearchArticleDialogPreview(this.index, (Composer) p1, ((Integer) p2).intValue());
      case 28: return SubCoverScreenKt.restartSubCoverScreenPreview(this.index, (Composer) p1, ((Integer) p2).intValue());
      // Reached by kind 29 and by every value outside 0 to 28. For example, kind 30 or kind -1
      // both render the comment-detail target.
      default: return CommentDetailScreenContentKt.updateCommentDetailPreview(this.index, (Composer) p1, ((Integer) p2).intValue());
    }
  }
}
