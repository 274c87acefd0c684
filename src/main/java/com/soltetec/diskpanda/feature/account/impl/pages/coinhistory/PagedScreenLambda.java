/*
 * Routes one captured LazyPagingItems into any of thirteen paging-list callbacks spread over the
 * coin history, news, transactions, channel, cloud task, music, photo, video and sharing screens.
 * The int selector given at construction fixes the target. On each call, invoke casts its two
 * untyped arguments and forwards them along with the paging items. Most targets take a Composer
 * and an int, while the grid targets take a span scope in its place.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.coinhistory;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.runtime.Composer;
import androidx.paging.compose.LazyPagingItems;

import com.soltetec.diskpanda.feature.account.impl.pages.newscenter.NewsCenterScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.transactions.TransactionsScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskcomplete.CloudTaskCompleteScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdownloading.CloudTaskDownloadingScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.recentlist.MusicRecentListScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.allphotos.AllPhotosScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.allvideos.AllVideosScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.copylink.CopyLinkScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedlink.SharedLinkScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharemembers.ShareMembersScreenKt;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class PagedScreenLambda implements Function2 {
    public final /* synthetic */ int $r8$classId;
    /**
     * The same paging items are passed to whichever target the selector picks, and the call leaves
     * the field unchanged.
     */
    public final /* synthetic */ LazyPagingItems f$0;

    /**
     * The selector arrives second. For example, new PagedScreenLambda(items, 5) always calls
     * completedTaskList, and a value outside 0 to 11 reaches shareMembersList.
     */
    public /* synthetic */ PagedScreenLambda(LazyPagingItems pagingItems, int i) {
        this.$r8$classId = i;
        this.f$0 = pagingItems;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        LazyPagingItems pagingItems = this.f$0;
        // Each branch casts and unboxes the arguments itself. A null or non-Integer second
        // argument therefore throws inside whichever branch is taken, and a first argument of the
        // wrong type throws ClassCastException there as well.
        switch (i) {
            case 0:
                // Selector 0 serves the coin history list, which is the only target in this
                // package.
                return CoinHistoryScreenKt.CoinHistoryList$lambda$3(pagingItems, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return NewsCenterScreenKt.NewsCenterFullScreen$lambda$3(pagingItems, (Composer) obj, ((Integer) obj2).intValue());
            // Cases 2, 7, 8 and 9 cast the first argument to LazyGridItemSpanScope rather than Composer, so the
            // caller must pass the matching type for the selector.
            case 2:
                return TransactionsScreenKt.PagedContent$lambda$14$lambda$11$lambda$10$lambda$0(pagingItems, (LazyGridItemSpanScope) obj, ((Integer) obj2).intValue());
            case 3:
                // Selectors 3 and 4 call two different channel profile functions with the same
                // paging items. Swapping the numbers swaps which of the two renders.
                return ChannelProfileScreenKt.channelPagedList(pagingItems, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return ChannelProfileScreenKt.channelPagedListFooter(pagingItems, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                // Selectors 5 and 6 both belong to cloud task screens but call different
                // functions, one for completed tasks and one for downloading tasks.
                return CloudTaskCompleteScreenKt.completedTaskList(pagingItems, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return CloudTaskDownloadingScreenKt.downloadingTaskList(pagingItems, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return MusicRecentListScreenKt.MusicRecentGrid$lambda$16$lambda$18$lambda$15(pagingItems, (LazyGridItemSpanScope) obj, ((Integer) obj2).intValue());
            case 8:
                return AllPhotosScreenKt.AllPhotosGrid$lambda$17$lambda$15(pagingItems, (LazyGridItemSpanScope) obj, ((Integer) obj2).intValue());
            case 9:
                return AllVideosScreenKt.VideoGrid$lambda$18$lambda$16$lambda$14(pagingItems, (LazyGridItemSpanScope) obj, ((Integer) obj2).intValue());
            case 10:
                // Selectors 10, 11 and the default all lead to sharing screens.
                return CopyLinkScreenKt.copyLinkList(pagingItems, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return SharedLinkScreenKt.sharedLinkList(pagingItems, (Composer) obj, ((Integer) obj2).intValue());
            // Default catches 12 and any other unlisted value, negatives included, so a mistyped
            // selector still renders the share members list instead of failing.
            default:
                return ShareMembersScreenKt.shareMembersList(pagingItems, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
