/*
 * Maps a list position to an item key by sending the paged list and that position to one of thirty
 * static key functions, each in a different screen's file. The branch is fixed by the index given
 * to the constructor, so one class serves many lists, with a separate instance created per list.
 * Nothing is cached or shared between calls. Each call reads the two final fields, unboxes the
 * position and returns whatever the chosen function returns.
 */
package app.compose.screens;

import androidx.paging.compose.LazyPagingItems;

import com.soltetec.diskpanda.feature.account.api.ui.ShareFileUpdateNoticeListKt;
import com.soltetec.diskpanda.feature.account.impl.pages.channelsub.ChannelSubScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.coinhistory.CoinHistoryScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.febcoin.FebCoinScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.filerecyclebin.FileRecycleBinScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.hidefile.HideFileScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.myblocklist.MyBlockListScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.newscenter.NewsCenterScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.notificationlist.NotificationListScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.sharedlinkfiles.SharedLinkFilesScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.articlereviews.ArticleReviewsScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channel.ChannelScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.choosemyarticle.ChooseMyArticleScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.searcharticledialog.SearchArticleDialogScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.CommentDetailScreenContentKt;
import com.soltetec.diskpanda.feature.comment.impl.CommentListScreenContentKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.mediacomment.MediaCommentListContentKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewdetail.ReviewDetailScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewdialog.ReviewDialogScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewlist.ReviewListScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskcomplete.CloudTaskCompleteScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdownloading.CloudTaskDownloadingScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfer.FebTransferScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferlinks.FebTransferLinksScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.filehistory.FileHistoryScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.fileselect.FileSelectScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.movefile.MoveFileScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.recent.RecentScreenKt;

import kotlin.jvm.functions.Function1;

/**
 * Implements the raw one-argument function type, so the caller sees an untyped Object-to-Object
 * function. The argument must be a boxed int position and the result is passed back without a type
 * check.
 */
public final class PagingKeyLambda implements Function1 {
    /**
     * Set once and never changed. It alone decides which branch invoke takes, so an instance keeps
     * using the same key function for its whole life.
     */
    public final int index;
    /**
     * Handed unchanged as the first argument to whichever key function the index selects.
     */
    public final LazyPagingItems pagingState;

    /**
     * The list comes first and the branch number second, although the fields are assigned in the
     * other order. Callers must keep this argument order.
     */
    public PagingKeyLambda(LazyPagingItems pagingState, int index) {
        this.index = index;
        this.pagingState = pagingState;
    }

    @Override
    public final Object invoke(Object value) {
        Object key;
        int which = this.index;
        // A non-Integer argument throws ClassCastException, and a null argument throws
        // NullPointerException when it is unboxed, before any key function runs.
        int position = (Integer) value;
        switch(which) {
            case 0: {
                key = ShareFileUpdateNoticeListKt.pagingKey(this.pagingState, position);
                break;
            }
            // Branches 1 and 2 call two different functions from the same screen file, so the same
            // list type can be keyed in two ways depending on the index.
            case 1: {
                key = ChannelSubScreenKt.subItemKey(this.pagingState, position);
                break;
            }
            case 2: {
                key = ChannelSubScreenKt.unSubUidKey(this.pagingState, position);
                break;
            }
            // Branches 3 and 4 are separate functions in separate files, so changing one leaves
            // the other's keys unchanged.
            case 3: {
                key = CoinHistoryScreenKt.pagingItemKey(this.pagingState, position);
                break;
            }
            case 4: {
                key = FebCoinScreenKt.CoinHistoryListKey(this.pagingState, position);
                break;
            }
            case 5: {
                key = FileRecycleBinScreenKt.uniqueItemKey(this.pagingState, position);
                break;
            }
            case 6: {
                key = HideFileScreenKt.getItemKey(this.pagingState, position);
                break;
            }
            case 7: {
                key = MyBlockListScreenKt.pagingItemKey(this.pagingState, position);
                break;
            }
            case 8: {
                key = NewsCenterScreenKt.newsItemKey(this.pagingState, position);
                break;
            }
            case 9: {
                key = NotificationListScreenKt.itemKeyAt(this.pagingState, position);
                break;
            }
            case 10: {
                key = SharedLinkFilesScreenKt.pagingItemKey(this.pagingState, position);
                break;
            }
            case 11: {
                key = ArticleReviewsScreenKt.reviewKeyAt(this.pagingState, position);
                break;
            }
            case 12: {
                key = ChannelScreenKt.articleKey(this.pagingState, position);
                break;
            }
            case 13: {
                key = ChannelProfileScreenKt.pagingItemKey(this.pagingState, position);
                break;
            }
            // Branches 14 and 15 call functions with the same name from two different files. The
            // import decides which one runs, so a mistaken import would swap behaviour without a
            // compile error.
            case 14: {
                key = ChooseMyArticleScreenKt.articleItemKey(this.pagingState, position);
                break;
            }
            case 15: {
                key = SearchArticleDialogScreenKt.articleItemKey(this.pagingState, position);
                break;
            }
            // Branches 16 and 19 likewise share the name replyKey but come from different files.
            case 16: {
                key = CommentDetailScreenContentKt.replyKey(this.pagingState, position);
                break;
            }
            case 17: {
                key = CommentListScreenContentKt.reviewKey(this.pagingState, position);
                break;
            }
            case 18: {
                key = MediaCommentListContentKt.reviewItemKey(this.pagingState, position);
                break;
            }
            case 19: {
                key = ReviewDetailScreenKt.replyKey(this.pagingState, position);
                break;
            }
            case 20: {
                key = ReviewDialogScreenKt.invokeReviewKey(this.pagingState, position);
                break;
            }
            case 21: {
                key = ReviewListScreenKt.itemKey(this.pagingState, position);
                break;
            }
            case 22: {
                key = CloudTaskCompleteScreenKt.getItemKey(this.pagingState, position);
                break;
            }
            case 23: {
                key = CloudTaskDownloadingScreenKt.itemKeyOf(this.pagingState, position);
                break;
            }
            case 24: {
                key = FebTransferScreenKt.getTransferItemKey(this.pagingState, position);
                break;
            }
            case 25: {
                key = FebTransferLinksScreenKt.linkKeyAt(this.pagingState, position);
                break;
            }
            case 26: {
                key = FileHistoryScreenKt.versionKeyAt(this.pagingState, position);
                break;
            }
            case 27: {
                key = FileSelectScreenKt.fidKeyAt(this.pagingState, position);
                break;
            }
            case 28: {
                key = MoveFileScreenKt.fileKey(this.pagingState, position);
                break;
            }
            // Handles index 29 and also any value outside 0 to 29, negative ones included. For
            // example, index 42 silently produces a recent-list key instead of failing.
            default: {
                key = RecentScreenKt.recentItemKey(this.pagingState, position);
                break;
            }
        }
        // Returned as is. A null from the key function reaches the caller unchanged.
        return key;
    }
}
