/*
 * Routes thirty item functions through one Function4: invoke switches on caseIndex, casts the four
 * untyped arguments to the types the chosen function takes, and calls it with the captured target
 * as the first argument, returning its result unchanged. Both fields are final and set only by the
 * constructor, so one instance always reaches the same function. Cases 0 through 28 are matched
 * exactly, and every other int, negative or above 28, lands in the default search branch. Every
 * branch reads its arguments from the same slots: p1 the itemScope (an int index in case 5), p2
 * the item, p3 the Composer and p4 an int.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.channelsub;

import android.speech.tts.TextToSpeech;

import com.soltetec.diskpanda.model.Coin;
import com.soltetec.diskpanda.feature.account.api.bridge.BlockedUserUi;
import com.soltetec.diskpanda.feature.account.api.bridge.ChannelSubUser;
import com.soltetec.diskpanda.feature.account.api.bridge.FollowSortItem;
import com.soltetec.diskpanda.feature.account.api.bridge.TimezoneItemUi;
import com.soltetec.diskpanda.feature.account.impl.pages.choosetimezone.ChooseTimeZoneScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.febcoinsub.FebCoinSubScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.follow.FollowingScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.myblocklist.MyBlockListScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.read.overlay.ReadChooseVoiceOverlayKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.subcover.SubCoverScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.moretorrent.MoreTorrentScreenKt;
import com.soltetec.diskpanda.feature.file.api.bridge.AddCloudDownloadRecentItem;
import com.soltetec.diskpanda.feature.file.api.bridge.DownloadQualityUrlDto;
import com.soltetec.diskpanda.feature.file.api.navigation.AddFileActionType;
import com.soltetec.diskpanda.feature.file.impl.pages.addclouddownload.AddCloudDownloadScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.addfiledialog.AddFileDialogScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadquality.ChooseDownloadQualityScreenKt;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbRecentItem;
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewModelDto;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail.ImdbBindMovieNativeScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddialog.ImdbBindDialogScreenKt;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabFileItemDto;
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.HomeTabFileContentKt;
import com.soltetec.diskpanda.feature.media.api.bridge.MediaActorDto;
import com.soltetec.diskpanda.feature.media.api.bridge.MediaFestivalDto;
import com.soltetec.diskpanda.feature.media.api.bridge.MediaWorkDto;
import com.soltetec.diskpanda.feature.media.impl.pages.actordetail.ActorDetailScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.actorlist.ActorListScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.mediafestivallist.MediaFestivalListScreenKt;
import com.soltetec.diskpanda.feature.music.api.bridge.AddToMusicListItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListListItem;
import com.soltetec.diskpanda.feature.music.impl.pages.addtomusiclist.AddToMusicListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.artistlist.MusicArtistListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musiclist.MusicListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.offlinemusicartist.OfflineMusicArtistScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.playtimer.PlayTimerDurationChip;
import com.soltetec.diskpanda.feature.music.impl.pages.playtimer.PlayTimerScreenKt;
import com.soltetec.diskpanda.feature.offline.api.bridge.DownloadSubtitleItemDto;
import com.soltetec.diskpanda.feature.offline.impl.pages.downloadsubtitle.DownloadSubtitleScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.choosealbumcover.ChooseAlbumCoverScreenKt;
import com.soltetec.diskpanda.feature.search.api.bridge.SearchFileItem;
import com.soltetec.diskpanda.feature.search.impl.bridge.SearchStackNavBindingsHostPortImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

// Shared item-content lambda; caseIndex selects which screen's item function is called.
public final class ScreenRouteFourArgFunction implements Function4 {
    /**
     * Chooses the branch in invoke. Only 0 to 28 pick a specific function; 29 and any other value
     * all reach the default branch, so a wrong index does not fail here but calls the search item
     * function instead.
     */
    public final int caseIndex;
    /**
     * Callback from the creator, forwarded untouched as the first argument of every target
     * function; invoke never calls it and never checks it for null.
     */
    public final Function1 target;

    /**
     * Takes target before caseIndex and does no range check, so whether caseIndex is valid is only
     * decided when invoke runs.
     */
    public ScreenRouteFourArgFunction(Function1 target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * Each branch casts its arguments before the call, so a p1, p2 or p3 of the wrong type throws
     * ClassCastException. p4 is unboxed from Integer, so a null p4 throws NullPointerException. In
     * either case the target function is never reached.
     */
    @Override // pr.ComposableFunction4
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (caseIndex) {
            // Cases 0 and 1 cast to the same lazy.grid.m_2 and ChannelSubUser types and differ
            // only in the function they call, so swapping these two indices at a call site still
            // runs without error but reaches the other function.
            case 0:
                {
                    androidx.compose.foundation.lazy.grid.m_2 itemScope = (androidx.compose.foundation.lazy.grid.m_2) p1;
                    ChannelSubUser user = (ChannelSubUser) p2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
                    // The int is not interpreted here; its value goes through unchanged as the
                    // last argument of the target, the same as in every branch.
                    int intValue = (Integer) p4;
                    return ChannelSubScreenKt.unSubListItemContent(target, itemScope, user, composer, intValue);
                }
            case 1:
                {
                    androidx.compose.foundation.lazy.grid.m_2 itemScope = (androidx.compose.foundation.lazy.grid.m_2) p1;
                    ChannelSubUser user = (ChannelSubUser) p2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
                    int intValue = (Integer) p4;
                    return ChannelSubScreenKt.pagedUnSubItem(target, itemScope, user, composer, intValue);
                }
            // From here on the branches mix two p1 types: this one casts to lazy.e_2, while cases
            // 0, 1 and 3 use lazy.grid.m_2, so a caller must supply the type that matches the
            // index it chose.
            case 2:
                {
                    androidx.compose.foundation.lazy.e_2 itemScope = (androidx.compose.foundation.lazy.e_2) p1;
                    TimezoneItemUi ui = (TimezoneItemUi) p2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
                    int intValue = (Integer) p4;
                    return ChooseTimeZoneScreenKt.timezoneItemContent(target, itemScope, ui, composer, intValue);
                }
            case 3:
                {
                    androidx.compose.foundation.lazy.grid.m_2 itemScope = (androidx.compose.foundation.lazy.grid.m_2) p1;
                    Coin coin = (Coin) p2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
                    int intValue = (Integer) p4;
                    return FebCoinSubScreenKt.coinItemContent(target, itemScope, coin, composer, intValue);
                }
            case 4:
                {
                    // Case 4 casts p2 to FollowSortItem for sortItemContent in FollowingScreenKt;
                    // a null p2 passes the cast and is forwarded as null.
                    androidx.compose.foundation.lazy.e_2 itemScope = (androidx.compose.foundation.lazy.e_2) p1;
                    FollowSortItem item = (FollowSortItem) p2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
                    int intValue = (Integer) p4;
                    return FollowingScreenKt.sortItemContent(target, itemScope, item, composer, intValue);
                }
            // Case 5 is the only branch whose p1 is not an itemScope: p1 is unboxed as an int
            // index, so here it must be a non-null Integer.
            case 5:
                {
                    int index = (Integer) p1;
                    BlockedUserUi ui = (BlockedUserUi) p2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
                    int intValue = (Integer) p4;
                    return MyBlockListScreenKt.renderBlockedUserItem(target, index, ui, composer, intValue);
                }
            case 6:
                {
                    androidx.compose.foundation.lazy.e_2 itemScope = (androidx.compose.foundation.lazy.e_2) p1;
                    // This branch takes the Android TextToSpeech.EngineInfo type as its item
                    // rather than one of the app's own item types.
                    TextToSpeech.EngineInfo info = (TextToSpeech.EngineInfo) p2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
                    int intValue = (Integer) p4;
                    return ReadChooseVoiceOverlayKt.engineItem(target, itemScope, info, composer, intValue);
                }
            case 7:
                {
                    androidx.compose.foundation.lazy.grid.m_2 itemScope = (androidx.compose.foundation.lazy.grid.m_2) p1;
                    // The item here is a plain String, so any non-String p2 throws
                    // ClassCastException, while a null p2 passes the cast and reaches
                    // presetCoverItem as null.
                    String cover = (String) p2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
                    int intValue = (Integer) p4;
                    return SubCoverScreenKt.presetCoverItem(target, itemScope, cover, composer, intValue);
                }
            // Cases 8 and 9 take the same AddCloudDownloadRecentItem and the same lazy.e_2 type
            // but call recentItemContent in two different classes, so the index alone decides
            // whether the MoreTorrentScreenKt or the AddCloudDownloadScreenKt version runs.
            case 8:
                {
                    androidx.compose.foundation.lazy.e_2 itemScope = (androidx.compose.foundation.lazy.e_2) p1;
                    AddCloudDownloadRecentItem item = (AddCloudDownloadRecentItem) p2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
                    int intValue = (Integer) p4;
                    return MoreTorrentScreenKt.recentItemContent(target, itemScope, item, composer, intValue);
                }
            case 9:
                {
                    androidx.compose.foundation.lazy.e_2 itemScope = (androidx.compose.foundation.lazy.e_2) p1;
                    AddCloudDownloadRecentItem item = (AddCloudDownloadRecentItem) p2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
                    int intValue = (Integer) p4;
                    return AddCloudDownloadScreenKt.recentItemContent(target, itemScope, item, composer, intValue);
                }
            // Cases 10, 11 and 12 all cast p2 to AddFileActionType and call three different
            // functions of AddFileDialogScreenKt, so the same action type value can go through any
            // of the three, chosen by index alone.
            case 10:
                {
                    androidx.compose.foundation.lazy.e_2 itemScope = (androidx.compose.foundation.lazy.e_2) p1;
                    AddFileActionType type = (AddFileActionType) p2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
                    int intValue = (Integer) p4;
                    return AddFileDialogScreenKt.primaryActionItem(target, itemScope, type, composer, intValue);
                }
            case 11:
                {
                    androidx.compose.foundation.lazy.e_2 itemScope = (androidx.compose.foundation.lazy.e_2) p1;
                    AddFileActionType type = (AddFileActionType) p2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
                    int intValue = (Integer) p4;
                    return AddFileDialogScreenKt.secondaryActionItem(target, itemScope, type, composer, intValue);
                }
            case 12:
                {
                    androidx.compose.foundation.lazy.e_2 itemScope = (androidx.compose.foundation.lazy.e_2) p1;
                    AddFileActionType type = (AddFileActionType) p2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
                    int intValue = (Integer) p4;
                    return AddFileDialogScreenKt.extraActionItem(target, itemScope, type, composer, intValue);
                }
            case 13:
                {
                    // The item arrives as DownloadQualityUrlDto. As in the other branches, the
                    // captured target comes before itemScope and the item in the forwarded call.
                    androidx.compose.foundation.lazy.e_2 itemScope = (androidx.compose.foundation.lazy.e_2) p1;
                    DownloadQualityUrlDto dto = (DownloadQualityUrlDto) p2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
                    int intValue = (Integer) p4;
                    return ChooseDownloadQualityScreenKt.qualityItemContent(target, itemScope, dto, composer, intValue);
                }
            case 14:
                {
                    androidx.compose.foundation.lazy.e_2 itemScope = (androidx.compose.foundation.lazy.e_2) p1;
                    FilePreviewModelDto dto = (FilePreviewModelDto) p2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
                    int intValue = (Integer) p4;
                    return ImdbBindMovieNativeScreenKt.previewModelItemContent(target, itemScope, dto, composer, intValue);
                }
            // Case 15 forwards an ImdbRecentItem to recentImdbItemContent. Its argument order
            // matches case 14 exactly; only the item type and the function differ.
            case 15:
                {
                    androidx.compose.foundation.lazy.e_2 itemScope = (androidx.compose.foundation.lazy.e_2) p1;
                    ImdbRecentItem item = (ImdbRecentItem) p2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
                    int intValue = (Integer) p4;
                    return ImdbBindDialogScreenKt.recentImdbItemContent(target, itemScope, item, composer, intValue);
                }
            // Cases 16, 17 and 18 share HomeTabFileItemDto and the lazy.e_2 type and call
            // fileItemContent, fileRowContent and fileEntryContent of HomeTabFileContentKt in that
            // order.
            case 16:
                {
                    androidx.compose.foundation.lazy.e_2 itemScope = (androidx.compose.foundation.lazy.e_2) p1;
                    HomeTabFileItemDto dto = (HomeTabFileItemDto) p2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
                    int intValue = (Integer) p4;
                    return HomeTabFileContentKt.fileItemContent(target, itemScope, dto, composer, intValue);
                }
            case 17:
                {
                    androidx.compose.foundation.lazy.e_2 itemScope = (androidx.compose.foundation.lazy.e_2) p1;
                    HomeTabFileItemDto dto = (HomeTabFileItemDto) p2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
                    int intValue = (Integer) p4;
                    return HomeTabFileContentKt.fileRowContent(target, itemScope, dto, composer, intValue);
                }
            case 18:
                {
                    androidx.compose.foundation.lazy.e_2 itemScope = (androidx.compose.foundation.lazy.e_2) p1;
                    HomeTabFileItemDto dto = (HomeTabFileItemDto) p2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
                    int intValue = (Integer) p4;
                    return HomeTabFileContentKt.fileEntryContent(target, itemScope, dto, composer, intValue);
                }
            // Case 19 is the last lazy.e_2 branch until case 27; cases 20 through 26 all cast p1
            // to lazy.grid.m_2.
            case 19:
                {
                    androidx.compose.foundation.lazy.e_2 itemScope = (androidx.compose.foundation.lazy.e_2) p1;
                    MediaWorkDto dto = (MediaWorkDto) p2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
                    int intValue = (Integer) p4;
                    return ActorDetailScreenKt.workItemContent(target, itemScope, dto, composer, intValue);
                }
            case 20:
                {
                    androidx.compose.foundation.lazy.grid.m_2 itemScope = (androidx.compose.foundation.lazy.grid.m_2) p1;
                    MediaActorDto dto = (MediaActorDto) p2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
                    int intValue = (Integer) p4;
                    // Case 20 takes MediaActorDto, case 19 MediaWorkDto and case 21
                    // MediaFestivalDto, so neighbouring media indices are not interchangeable.
                    return ActorListScreenKt.actorItemContent(target, itemScope, dto, composer, intValue);
                }
            case 21:
                {
                    androidx.compose.foundation.lazy.grid.m_2 itemScope = (androidx.compose.foundation.lazy.grid.m_2) p1;
                    MediaFestivalDto dto = (MediaFestivalDto) p2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
                    int intValue = (Integer) p4;
                    return MediaFestivalListScreenKt.festivalItemContent(target, itemScope, dto, composer, intValue);
                }
            // Cases 22 and 24 both call a function named musicListItemContent, but in different
            // classes and with different item types (AddToMusicListItem versus MusicListListItem),
            // so each item must match its own index.
            case 22:
                {
                    androidx.compose.foundation.lazy.grid.m_2 itemScope = (androidx.compose.foundation.lazy.grid.m_2) p1;
                    AddToMusicListItem item = (AddToMusicListItem) p2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
                    int intValue = (Integer) p4;
                    return AddToMusicListScreenKt.musicListItemContent(target, itemScope, item, composer, intValue);
                }
            case 23:
                {
                    androidx.compose.foundation.lazy.grid.m_2 itemScope = (androidx.compose.foundation.lazy.grid.m_2) p1;
                    MusicArtistListItem item = (MusicArtistListItem) p2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
                    int intValue = (Integer) p4;
                    return MusicArtistListScreenKt.artistItemContent(target, itemScope, item, composer, intValue);
                }
            case 24:
                {
                    androidx.compose.foundation.lazy.grid.m_2 itemScope = (androidx.compose.foundation.lazy.grid.m_2) p1;
                    MusicListListItem item = (MusicListListItem) p2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
                    int intValue = (Integer) p4;
                    return MusicListScreenKt.musicListItemContent(target, itemScope, item, composer, intValue);
                }
            // Case 25 takes the same MusicArtistListItem as case 23 but calls artistItemContent in
            // OfflineMusicArtistScreenKt instead of MusicArtistListScreenKt.
            case 25:
                {
                    androidx.compose.foundation.lazy.grid.m_2 itemScope = (androidx.compose.foundation.lazy.grid.m_2) p1;
                    MusicArtistListItem item = (MusicArtistListItem) p2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
                    int intValue = (Integer) p4;
                    return OfflineMusicArtistScreenKt.artistItemContent(target, itemScope, item, composer, intValue);
                }
            case 26:
                {
                    androidx.compose.foundation.lazy.grid.m_2 itemScope = (androidx.compose.foundation.lazy.grid.m_2) p1;
                    PlayTimerDurationChip chip = (PlayTimerDurationChip) p2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
                    int intValue = (Integer) p4;
                    return PlayTimerScreenKt.durationChipItemContent(target, itemScope, chip, composer, intValue);
                }
            // Case 27 returns to the lazy.e_2 type; case 28 and the default branch go back to
            // lazy.grid.m_2.
            case 27:
                {
                    androidx.compose.foundation.lazy.e_2 itemScope = (androidx.compose.foundation.lazy.e_2) p1;
                    DownloadSubtitleItemDto dto = (DownloadSubtitleItemDto) p2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
                    int intValue = (Integer) p4;
                    return DownloadSubtitleScreenKt.subtitleItemContent(target, itemScope, dto, composer, intValue);
                }
            // Unlike every other branch, p2 is not cast at all and reaches albumCoverGridItem as a
            // plain Object, so its type is not checked here; only p1, p3 and p4 go through casts.
            case 28:
                {
                    androidx.compose.foundation.lazy.grid.m_2 itemScope = (androidx.compose.foundation.lazy.grid.m_2) p1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
                    int intValue = (Integer) p4;
                    return ChooseAlbumCoverScreenKt.albumCoverGridItem(target, itemScope, p2, composer, intValue);
                }
            // Handles caseIndex 29 and every value outside 0 to 28. For example, caseIndex 35 or
            // -1 both cast p2 to SearchFileItem and call searchFileItemContent, so a bad index
            // surfaces as a ClassCastException when the item has another type.
            default:
                {
                    androidx.compose.foundation.lazy.grid.m_2 itemScope = (androidx.compose.foundation.lazy.grid.m_2) p1;
                    SearchFileItem item = (SearchFileItem) p2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
                    int intValue = (Integer) p4;
                    return SearchStackNavBindingsHostPortImpl.searchFileItemContent(target, itemScope, item, composer, intValue);
                }
        }
    }
}
