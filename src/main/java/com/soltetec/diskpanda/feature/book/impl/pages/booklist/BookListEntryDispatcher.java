/*
 * Forwards a clicked paged item to one of four click handlers, chosen by the variant fixed at
 * construction: book list, channel profile articles, all photos or all videos. Each handler
 * receives the stored two-argument navigator callback and the LazyPagingItems, along with the item
 * cast to the type it expects.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.booklist;

import androidx.paging.compose.LazyPagingItems;

import com.soltetec.diskpanda.feature.book.api.bridge.BookItem;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileArticleItem;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileScreenKt;
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoItemDto;
import com.soltetec.diskpanda.feature.photo.impl.pages.allphotos.AllPhotosEntryProviderKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.allvideos.AllVideosEntryProviderKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BookListEntryDispatcher implements Function1 {
    // Selects which paged item click handler this instance forwards to.
    public final int variant;
    public final Function2 navigator;
    public final LazyPagingItems pagingItems;

    @Override
    public final Object invoke(Object p0) {
        // Variant 2 and the default branch both take a PhotoItemDto but reach the photo and video
        // handlers respectively. Any variant above 2 or below 0 is treated as the video case.
        switch (this.variant) {
            case 0:
                return BookListScreenKt.invokeFileClick(this.navigator, this.pagingItems, (BookItem) p0);
            case 1:
                return ChannelProfileScreenKt.pagedArticles(this.navigator, this.pagingItems, (ChannelProfileArticleItem) p0);
            case 2:
                return AllPhotosEntryProviderKt.dispatchPhotoClick(this.navigator, this.pagingItems, (PhotoItemDto) p0);
            default:
                return AllVideosEntryProviderKt.handleVideoClick(this.navigator, this.pagingItems, (PhotoItemDto) p0);
        }
    }

    public BookListEntryDispatcher(Function2 function2, LazyPagingItems pagingItems, int i) {
        this.variant = i;
        this.navigator = function2;
        this.pagingItems = pagingItems;
    }
}
