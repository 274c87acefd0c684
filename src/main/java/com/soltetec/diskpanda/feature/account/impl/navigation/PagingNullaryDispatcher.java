/*
 * Captures one LazyPagingItems and exposes it as a no-argument function that runs one of
 * twenty-two refresh or retry actions from several feature screens, chosen by classId. Every
 * branch passes only the captured list and returns the target's result unchanged, so the same list
 * object is acted on whichever branch runs. The mapping from number to action is fixed by the
 * switch order, so inserting or reordering cases changes what each existing caller's number means.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation;

import androidx.paging.compose.LazyPagingItems;

import com.soltetec.diskpanda.feature.account.impl.pages.channelsub.ChannelSubScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.ignoredfilefolder.IgnoredFileFolderScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.sharedlinkfiles.SharedLinkFilesScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channel.ChannelScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.navigation.CloudTaskDownloadingHostKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskcomplete.CloudTaskCompleteScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfer.FebTransferScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.allmusic.AllMusicScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.createalbum.CreateAlbumScreenKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.createmovielist.CreateMovieListScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.copylink.CopyLinkScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.addmediatomovielist.AddMediaToMovieListScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfavorite.TheaterFavoriteScreenKt;
import kotlin.jvm.functions.Function0;

public final class PagingNullaryDispatcher implements Function0 {
    // Selects which paging action invoke() runs.
    public final int classId;

    /**
     * Final and shared by all branches; this class itself never reads or changes its contents.
     */
    public final LazyPagingItems pagingItems;

    /**
     * There is no range check on i: values above 20 or below 0 are accepted and later reach the
     * default branch.
     */
    public PagingNullaryDispatcher(LazyPagingItems pagingItems, int i) {
        this.classId = i;
        this.pagingItems = pagingItems;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Cases 0 to 2 refresh the three follow lists and 3 the block list; 4 onward belong to
        // channel, file, transfer, music, photo, playlist, share and theater screens. Retry
        // variants sit right after their refresh counterparts, such as 4 and 5 for channel
        // subscriptions.
        switch (this.classId) {
            case 0:
                result = FollowEntryProviderKt.refreshFollowing(this.pagingItems);
                return result;
            case 1:
                result = FollowEntryProviderKt.refreshFollowers(this.pagingItems);
                return result;
            case 2:
                result = FollowEntryProviderKt.refreshFriends(this.pagingItems);
                return result;
            case 3:
                result = MyBlockListEntryProviderKt.refreshBlockList(this.pagingItems);
                return result;
            case 4:
                result = ChannelSubScreenKt.refreshChannelSubs(this.pagingItems);
                return result;
            case 5:
                result = ChannelSubScreenKt.retryChannelSubs(this.pagingItems);
                return result;
            case 6:
                result = IgnoredFileFolderScreenKt.refreshIgnoredFiles(this.pagingItems);
                return result;
            case 7:
                result = SharedLinkFilesScreenKt.refreshSharedLinkFiles(this.pagingItems);
                return result;
            case 8:
                result = ChannelScreenKt.refreshChannel(this.pagingItems);
                return result;
            case 9:
                result = ChannelProfileScreenKt.refreshChannelProfile(this.pagingItems);
                return result;
            case 10:
                result = ChannelProfileScreenKt.retryChannelProfile(this.pagingItems);
                return result;
            case 11:
                result = CloudTaskDownloadingHostKt.refreshDownloadingTasks(this.pagingItems);
                return result;
            case 12:
                result = CloudTaskCompleteScreenKt.refreshCompletedTasks(this.pagingItems);
                return result;
            case 13:
                result = CloudTaskCompleteScreenKt.retryCompletedTasks(this.pagingItems);
                return result;
            case 14:
                result = FebTransferScreenKt.refreshFebTransfer(this.pagingItems);
                return result;
            case 15:
                result = AllMusicScreenKt.refreshAllMusic(this.pagingItems);
                return result;
            case 16:
                result = CreateAlbumScreenKt.refreshAlbumPhotos(this.pagingItems);
                return result;
            case 17:
                result = CreateMovieListScreenKt.refreshMovieListItems(this.pagingItems);
                return result;
            case 18:
                result = CopyLinkScreenKt.refreshCopyLinks(this.pagingItems);
                return result;
            case 19:
                result = CopyLinkScreenKt.retryCopyLinks(this.pagingItems);
                return result;
            case 20:
                result = AddMediaToMovieListScreenKt.refreshMovieLists(this.pagingItems);
                return result;
            // Reached for 21 and for any other unmatched value, such as -1 or 100, all of which
            // refresh theater favorites.
            default:
                result = TheaterFavoriteScreenKt.refreshTheaterFavorites(this.pagingItems);
                return result;
        }
    }
}
