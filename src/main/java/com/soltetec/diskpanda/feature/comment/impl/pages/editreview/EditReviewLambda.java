/*
 * Sends one Function2 type to thirty fixed targets, chosen by an integer id set at construction,
 * so many comment and transfer screens can reuse one class for their two-argument callbacks. Two
 * argument shapes share the same switch. Screen-content ids take a Composer and then an Integer.
 * Item ids take an Integer and then a list item, and return whatever the key or content-type
 * function builds. Callers must pair each id with its own argument types, because every branch
 * casts without checking.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.editreview;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.comment.impl.pages.fullreply.ComposableSingletons$FullReplyScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewdetail.ComposableSingletons$ReviewDetailScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewdialog.ComposableSingletons$ReviewDialogScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewlist.ComposableSingletons$ReviewListScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.sendreview.ComposableSingletons$SendReviewScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.singlereview.ComposableSingletons$SingleReviewScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDetailFileItem;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferFilesItem;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinkItem;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdetail.CloudTaskDetailScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdetail.ComposableSingletons$CloudTaskDetailScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.createfebtransfer.CreateFebTransferScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.downloading.DownloadingItemState;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.downloading.DownloadingScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfer.ComposableSingletons$FebTransferScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferfiles.ComposableSingletons$FebTransferFilesScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferfiles.FebTransferFilesScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfersendemail.ComposableSingletons$FebTransferSendEmailScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.moretorrent.MoreTorrentScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.torrentcontent.ComposableSingletons$TorrentContentScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.torrentcontent.TorrentContentScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.torrentcontent.TorrentFileUiNode;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail.ComposableSingletons$TransferDetailScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail.TransferDetailScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferroot.ComposableSingletons$TransferScreenKt;
import com.soltetec.diskpanda.feature.file.api.bridge.AddCloudDownloadRecentItem;

import kotlin.jvm.functions.Function2;

// Shared body of several two-argument lambdas; the id selects which one runs.
public final class EditReviewLambda implements Function2 {
  /**
   * The id is stored without range checks, and the field is final, so an instance calls the same
   * target for its whole life.
   */
  public EditReviewLambda(int id) {
    this.id = id;
  }

  /**
   * Cases cover 0 through 28 explicitly; 29 and any other value, negatives included, reach the
   * default branch.
   */
  public final int id;

  @Override
  public final Object invoke(Object object, Object object1) {
    // Each branch casts its own arguments, so a wrong pairing fails only when invoked. For
    // example, passing (Composer, Integer) with id 11 throws ClassCastException when the Composer
    // is cast to Integer.
    switch (this.id) {
      case 0:
        return ComposableSingletons$EditReviewScreenKt.editReviewScreenContent((Composer)object, (Integer)object1);
      // Ids 1 to 10 cover the other comment screens. Some screens appear under two or three ids,
      // one per content function, so ids 5, 6 and 7 all belong to the review list, and 2 and 3 to
      // the review detail.
      case 1:
        return ComposableSingletons$FullReplyScreenKt.fullReplyScreenContent((Composer)object, (Integer)object1);
      case 2:
        return ComposableSingletons$ReviewDetailScreenKt.reviewDetailScreenContent((Composer)object, (Integer)object1);
      case 3:
        return ComposableSingletons$ReviewDetailScreenKt.reviewDetailScreenSecondaryContent((Composer)object, (Integer)object1);
      case 4:
        return ComposableSingletons$ReviewDialogScreenKt.reviewDialogScreenContent((Composer)object, (Integer)object1);
      case 5:
        return ComposableSingletons$ReviewListScreenKt.reviewListScreenContent((Composer)object, (Integer)object1);
      case 6:
        return ComposableSingletons$ReviewListScreenKt.reviewListScreenSecondaryContent((Composer)object, (Integer)object1);
      case 7:
        return ComposableSingletons$ReviewListScreenKt.reviewListScreenTertiaryContent((Composer)object, (Integer)object1);
      case 8:
        return ComposableSingletons$SendReviewScreenKt.sendReviewScreenContent((Composer)object, (Integer)object1);
      case 9:
        return ComposableSingletons$SingleReviewScreenKt.singleReviewScreenContent((Composer)object, (Integer)object1);
      case 10:
        return ComposableSingletons$SingleReviewScreenKt.singleReviewScreenSecondaryContent((Composer)object, (Integer)object1);
      // Item shape: the first argument is cast to Integer and the second to the item type, the
      // reverse of the content branches around it, and the key function's result is returned as
      // is.
      case 11:
        return CloudTaskDetailScreenKt.cloudTaskDetailFileItemKey((Integer)object, (CloudTaskDetailFileItem)object1);
      case 12:
        return ComposableSingletons$CloudTaskDetailScreenKt.cloudTaskDetailScreenContent((Composer)object, (Integer)object1);
      // Ids 13 and 26 both accept a FebTransferLinkItem but call different functions on different
      // screens, so they are not interchangeable even though their argument types match.
      case 13:
        return CreateFebTransferScreenKt.febTransferLinkItemKey((Integer)object, (FebTransferLinkItem)object1);
      // Ids 14 to 17 form two key and content-type pairs over DownloadingItemState: 14 and 15 use
      // the first pair, 16 and 17 the secondary functions.
      case 14:
        return DownloadingScreenKt.downloadingItemKey((Integer)object, (DownloadingItemState)object1);
      case 15:
        return DownloadingScreenKt.downloadingItemContentType((Integer)object, (DownloadingItemState)object1);
      case 16:
        return DownloadingScreenKt.secondaryDownloadingItemKey((Integer)object, (DownloadingItemState)object1);
      case 17:
        return DownloadingScreenKt.secondaryDownloadingItemContentType((Integer)object, (DownloadingItemState)object1);
      case 18:
        return ComposableSingletons$FebTransferScreenKt.febTransferScreenContent((Composer)object, (Integer)object1);
      case 19:
        return ComposableSingletons$FebTransferFilesScreenKt.febTransferFilesScreenContent((Composer)object, (Integer)object1);
      case 20:
        return FebTransferFilesScreenKt.febTransferFilesItemKey((Integer)object, (FebTransferFilesItem)object1);
      case 21:
        return ComposableSingletons$FebTransferSendEmailScreenKt.febTransferSendEmailScreenContent((Composer)object, (Integer)object1);
      // Id 22 is the only branch typed for AddCloudDownloadRecentItem.
      case 22:
        return MoreTorrentScreenKt.recentItemKey((Integer)object, (AddCloudDownloadRecentItem)object1);
      case 23:
        return ComposableSingletons$TorrentContentScreenKt.torrentContentScreenContent((Composer)object, (Integer)object1);
      case 24:
        return TorrentContentScreenKt.torrentFileNodeKey((Integer)object, (TorrentFileUiNode)object1);
      case 25:
        return ComposableSingletons$TransferDetailScreenKt.transferDetailScreenContent((Composer)object, (Integer)object1);
      case 26:
        return TransferDetailScreenKt.transferLinkItemKey((Integer)object, (FebTransferLinkItem)object1);
      // Ids 27, 28 and the default share the transfer root screen, picking its first, second and
      // third content function in that order.
      case 27:
        return ComposableSingletons$TransferScreenKt.transferScreenContent((Composer)object, (Integer)object1);
      case 28:
        return ComposableSingletons$TransferScreenKt.transferScreenSecondaryContent((Composer)object, (Integer)object1);
      // As the fallback, this branch renders the tertiary transfer content for any unknown id
      // instead of throwing, so a new target needs its own case placed before default.
      default:
        return ComposableSingletons$TransferScreenKt.transferScreenTertiaryContent((Composer)object, (Integer)object1);
    }
  }
}
